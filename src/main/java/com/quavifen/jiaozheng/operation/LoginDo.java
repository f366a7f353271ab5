/*
 * Checks the typed credentials, posts the login with the password MD5-hashed, and on a success
 * code opens MainFragmentActivity carrying the parsed UserLogin bean. Everything starts from the
 * constructor. Invalid input only shows a toast and sends nothing. Valid input shows the supplied
 * progress dialog, which every reply path dismisses. On success the username and password are
 * saved through PUB before the current activity finishes; a refusal shows the server's message,
 * and a network error shows a dialog whose confirm button closes the activity.
 */
package com.quavifen.jiaozheng.operation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.quavifen.jiaozheng.MainFragmentActivity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import config.Urls;
import dao.ApiDao.UserLogin;

import okhttp3.Call;
import okhttp3.Response;

import tool.MD5Util;
import tool.PUB;
import tool.ToastUtil;

//登陆dao
public class LoginDo {
    String username, pwd;
    Activity mActivity;
    Button mBtnClick;
    /**
     * Parsed login reply; it is also passed to MainFragmentActivity as the serializable "login"
     * extra.
     */
    UserLogin bean;
    Dialog pDialog;

    public LoginDo(Activity mActivity,String username, String pwd,Dialog pdialog) {
        this.mActivity = mActivity;
        this.username = username;
        this.pwd = pwd;
        this.pDialog=pdialog;
        // The password must be 6 to 16 characters long: length 5 fails the <= 5 test and 17 fails
        // the >= 17 test, while 6 and 16 pass through to the request.
        if (username.length() == 0) {
            ToastUtil.show(mActivity, "用户名不能为空");
        } else if (pwd.length() <= 5 || pwd.length() >= 17) {
            ToastUtil.show(mActivity, "密码不正确");
        } else {
            // Shown only when a request is really sent; each reply path below dismisses it.
            pDialog.show();
            OkGo.post(Urls.UserLogin)
                    .tag(this)
                    .params("username", username)
                    .params("password", MD5Util.string2MD5(pwd))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            Logger.d(s);
                            try {
                                //成功数据
                                bean = new Gson().fromJson(s, UserLogin.class);
                                // Only a message value of 1 counts as success; any other value is
                                // treated as a refusal, and its text comes from messagestr.
                                if (bean.getMessage() == 1) {
                                    // Credentials are stored only after the server has accepted
                                    // them.
                                    DoRemember(username, pwd);
                                    pDialog.dismiss();
                                    //跳转->用户中心
                                    Intent mIntent = new Intent(mActivity, MainFragmentActivity.class);
                                    Bundle mBundle = new Bundle();
                                    mBundle.putSerializable("login",bean);//序列化
                                    mIntent.putExtras(mBundle);

                                    mActivity.startActivity(mIntent);
                                    // Finishing removes this screen, so pressing back from the
                                    // user centre does not return to it.
                                    mActivity.finish();
                                } else {
                                    ToastUtil.show(mActivity, bean.getMessagestr());
                                    pDialog.dismiss();
                                }
                            } catch (Exception e) {
                                ToastUtil.show(mActivity, e.toString());
                                pDialog.dismiss();
                            }

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            pDialog.dismiss();
                            new MaterialDialog.Builder(mActivity)
                                    .title("温馨提示")
                                    .content("接口或网络异常,请退出检查网络后再试")
                                    .positiveText("确定")
                                    .cancelable(true)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // Only the confirm button finishes the activity;
                                            // cancelling the dialog, which cancelable(true)
                                            // allows, leaves the activity open.
                                            mActivity.finish();
                                        }
                                    })
                                    .show();
                        }
                    });
        }
    }

    /**
     * Stores the username and the password as typed under the keys "username" and "password"
     * through PUB's preferences helper.
     */
    private void DoRemember(String username, String pwd) {
        PUB.SharedPreferences(mActivity, "username", username);
        PUB.SharedPreferences(mActivity, "password", pwd);
    }

}
