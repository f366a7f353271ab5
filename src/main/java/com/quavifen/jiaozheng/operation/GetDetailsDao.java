/*
 * Fetches the signed-in user's rating from the user API. The constructor copies the user id and
 * user name from MainFragmentActivity.data. GetUserRate stores the listener, POSTs through OkGo
 * tagged with this instance, and passes the raw body plus a parsed GetUserRate bean to the
 * listener.
 */
package com.quavifen.jiaozheng.operation;

import android.content.Context;

import com.quavifen.jiaozheng.MainFragmentActivity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import dao.ApiDao.GetUserRate;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 操作处理类
 */
public class GetDetailsDao {

    private Context mContext;

    private OkGoFinishListener mListener;
    private int UID;
    private String UserName;

    public GetDetailsDao(Context context) {
        mContext = context;
        // A missing shared user data is only logged, so UserName stays null and the request sends
        // it that way.
        try {
            UID = MainFragmentActivity.data.getUID();
            UserName = MainFragmentActivity.data.getUserName();
        } catch (Exception ex) {
            Logger.e(ex.toString());
        }
    }

    /**
     * 获取用户评级
     * @param listener 回调监听
     */
    public void GetUserRate(OkGoFinishListener listener) {
        mListener = listener;
        OkGo.<String>post("http://api.example/MApi/UserApi.asmx/GetUserRate")
                .tag(this)
                .params("username", UserName)
                .params("overstatus", -1)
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
                        // Parsed as GetUserRate; listeners cast the Object they receive back to
                        // this type.
                        GetUserRate bean = new Gson().fromJson(s, GetUserRate.class);
                        if (mListener != null) {
                            mListener.onSuccess(s, bean);
                        }
                    }
                });
    }



    public interface OkGoFinishListener {
        void onSuccess(String s, Object o);//s 是原始字符串

        void onError(Call call, Response response, Exception e);
    }

}
