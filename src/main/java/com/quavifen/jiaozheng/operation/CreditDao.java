/*
 * Fetches one page of a user's credit records from the user API. It POSTs the type, page, user id
 * and page size through OkGo and parses the reply with Gson into GetXueFenList for the caller's
 * listener.
 */
package com.quavifen.jiaozheng.operation;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import dao.ApiDao.GetXueFenList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 学分
 */
public class CreditDao {

    /**
     * 学分列表
     *
     * @param tid      类型
     * @param page     页码
     * @param uid      用户id
     * @param pagesize 页面大小
     * @param listener 回调监听
     */
    public void getXueFenList(int tid, int page, int uid, int pagesize, final OnConnectFinishListener listener) {
        // Tagged with this instance so OkGo can cancel the request by that tag.
        OkGo.<String>post("http://api.example/MApi/UserApi.asmx/GetXueFenList")
                .tag(this)
                .params("tid", tid)
                .params("page", page)
                .params("uid", uid)
                .params("pagesize", pagesize)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A body that does not parse as GetXueFenList throws here, and the
                        // listener is not called.
                        GetXueFenList bean = new Gson().fromJson(s, GetXueFenList.class);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Same shape as CourseDao's listener but a separate type, so one implementation cannot serve
     * both.
     */
    public interface OnConnectFinishListener<T> {
        void onSuccess(T bean);

        void onError(Exception e);
    }
}
