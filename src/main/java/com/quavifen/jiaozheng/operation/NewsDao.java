/*
 * Fetches the news categories and the news list of one category, parsing each JSON reply with Gson
 * and passing the bean to a listener supplied by the caller. Each call keeps its own listener as a
 * final parameter, so overlapping calls do not replace each other's callback.
 */
package com.quavifen.jiaozheng.operation;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import config.Urls;
import dao.ApiDao.GetMenuList;
import dao.ApiDao.GetNewsList;

import okhttp3.Call;
import okhttp3.Response;

public class NewsDao {
    /**
     * menuid, page and pagesize are posted as form parameters with no range check.
     */
    public void getNewsList(int menuid, int page, int pagesize, final OnConnectFinishListener listener) {
        OkGo.post(Urls.GetNewsList).tag(this)
                .params("menuid", menuid)
                .params("page", page)
                .params("pagesize", pagesize)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        GetNewsList mGetNewsList = new Gson().fromJson(s, GetNewsList.class);
                        if (listener != null) {
                            listener.onSuccess(mGetNewsList);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The listener gets only the exception, without the call or the response.
                        super.onError(call, response, e);
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }
                });
    }

    /**
     * Takes CourseDao's listener type instead of this class's, and posts without parameters or a
     * tag, so cancelling this instance's tag does not stop it.
     */
    public void getMenuList(final CourseDao.OnConnectFinishListener listener) {
        OkGo.post(Urls.GetMenuList).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                GetMenuList mGetMenuList = new Gson().fromJson(s, GetMenuList.class);
                if (listener != null) {
                    listener.onSuccess(mGetMenuList);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (listener != null) {
                    listener.onError(e);
                }
            }
        });
    }

    /**
     * T is the parsed bean type, such as GetNewsList from getNewsList.
     */
    public interface OnConnectFinishListener<T> {
        void onSuccess(T mModel);

        void onError(Exception ex);
    }
}
