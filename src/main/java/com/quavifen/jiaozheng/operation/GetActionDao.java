/*
 * Sends account changes to the user API: a password change, a new consultation and a new avatar.
 * The constructor copies the user id and names from MainFragmentActivity.data once. Each method
 * stores its listener in the shared mListener field, POSTs through OkGo tagged with this instance
 * and parses the reply into PubStatus. It passes both the raw body and the bean to the listener.
 */
package com.quavifen.jiaozheng.operation;

import android.content.Context;

import com.quavifen.jiaozheng.MainFragmentActivity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import dao.ApiDao.PubStatus;

import okhttp3.Call;
import okhttp3.Response;

import tool.MD5Util;

/**
 * 操作处理类
 */
public class GetActionDao {

    private Context mContext;

    /**
     * Each call overwrites this field, and the callbacks read it when they fire. If two requests
     * overlap on one instance, both replies go to the listener set last.
     */
    private OkGoFinishListener mListener;
    private int UID;
    private String UserName;
    private String RealName;

    public GetActionDao(Context context) {
        mContext = context;
        // If the shared user data is missing, the error is only logged; UID stays 0 and the names
        // stay null, and later requests send those values.
        try {
            UID = MainFragmentActivity.data.getUID();
            UserName = MainFragmentActivity.data.getUserName();
            RealName = MainFragmentActivity.data.getRealName();
        } catch (Exception ex) {
            Logger.e(ex.toString());
        }
    }

    /**
     * 更改密码
     *
     * @param listener    回调监听
     * @param OldPassword 旧密码
     * @param NewPassword 新密码
     */
    public void PasswordChange(OkGoFinishListener listener, String OldPassword, String NewPassword) {
        mListener = listener;
        OkGo.<String>post("http://api.example/MApi/UserApi.asmx/PasswordChange")
                .tag(this)
                .params("uid", UID)
                .params("password", MD5Util.string2MD5(OldPassword).toUpperCase())
                .params("newpassword", MD5Util.string2MD5(NewPassword).toUpperCase())
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (mListener != null) {
                            mListener.onError(call, response, e);
                        }
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        PubStatus bean = new Gson().fromJson(s, PubStatus.class);
                        if (mListener != null) {
                            mListener.onSuccess(s, bean);
                        }
                    }
                });
    }

    /**
     * 发布咨询
     *
     * @param listener 回调监听
     * @param title    标题
     * @param content  内容
     */
    public void AddConsulting(OkGoFinishListener listener, String title, String content) {
        mListener = listener;
        OkGo.<String>post("http://api.example/MApi/UserApi.asmx/AddConsulting")
                .tag(this)
                .params("uid", UID)
                .params("realname", RealName)
                .params("title", title)
                .params("content", content)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (mListener != null) {
                            mListener.onError(call, response, e);
                        }
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        PubStatus bean = new Gson().fromJson(s, PubStatus.class);
                        if (mListener != null) {
                            mListener.onSuccess(s, bean);
                        }
                    }
                });
    }

    /**
     * 更新用户头像
     *
     * @param listener     回调监听
     * @param base64value  头像的Base64编码
     */
    public void MeansChange(OkGoFinishListener listener, String base64value) {
        mListener = listener;
        // dotype 5 chooses which field MeansChange updates, and value carries the avatar text
        // built by the caller.
        OkGo.<String>post("http://api.example/MApi/UserApi.asmx/MeansChange")
                .tag(this)
                .params("uid", UID)
                .params("dotype", 5)
                .params("value",base64value)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (mListener != null) {
                            mListener.onError(call, response, e);
                        }
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        PubStatus bean = new Gson().fromJson(s, PubStatus.class);
                        if (mListener != null) {
                            mListener.onSuccess(s, bean);
                        }
                    }
                });
    }

    /**
     * onSuccess gets the raw response string and the parsed bean as Object; callers cast it to the
     * type the called method parses.
     */
    public interface OkGoFinishListener {
        void onSuccess(String s, Object o);//s 是原始字符串

        void onError(Call call, Response response, Exception e);
    }

}
