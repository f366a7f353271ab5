/*
 * Fetches three server lists (common help questions, the user's feedback and the user's messages)
 * by posting to the matching Urls endpoint, parsing the JSON reply with Gson into the matching
 * ApiDao bean, and passing both the raw text and the bean to an OkGoFinishListener. The user id is
 * read once from MainFragmentActivity.data in the constructor and sent with the feedback and
 * message requests, together with the page and page size. All three calls store their listener in
 * the single mListener field, so whichever call ran last receives the result of any request still
 * in flight. Each request is tagged with this instance, so OkGo can cancel them by that tag.
 */
package com.quavifen.jiaozheng.operation;

import android.content.Context;

import com.quavifen.jiaozheng.MainFragmentActivity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import config.Urls;
import dao.ApiDao.GetFeedBackList;
import dao.ApiDao.GetHelpList;
import dao.ApiDao.GetMsgList;

import okhttp3.Call;
import okhttp3.Response;

public class GetListDao {
    private Context mContext;
    private OkGoFinishListener mListener;
    /**
     * Stays 0 if reading MainFragmentActivity.data throws in the constructor; GetFeedBackList and
     * GetMsgList then send uid 0.
     */
    private int UID;
    private String UserName;

    public GetListDao(Context mContext) {
        this.mContext = mContext;
        // A failure here is only logged, so construction always succeeds, leaving UID at 0 and
        // UserName null.
        try {
            UID = MainFragmentActivity.data.getUID();
            UserName = MainFragmentActivity.data.getUserName();
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * onSuccess gets the raw JSON and the parsed bean typed as Object; the caller casts it to
     * GetHelpList, GetFeedBackList or GetMsgList to match the method it called.
     */
    public interface OkGoFinishListener {
        void onSuccess(String s, Object o);

        void onError(Call call, Response response, Exception ex);
    }

    /**
     * Posts no parameters, so the reply does not depend on UID.
     */
    public void GetHelpList(OkGoFinishListener Listener) {
        mListener = Listener;
        OkGo.post(Urls.GetHelpList).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The bean is parsed before mListener is checked, so parsing runs even
                        // when no listener is set.
                        GetHelpList bean = new Gson().fromJson(s, GetHelpList.class);
                        // mListener is read when the reply arrives, not when the request was sent,
                        // so it holds the listener of the latest call on this instance.
                        if (mListener != null) {
                            mListener.onSuccess(s, bean);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (mListener != null) {
                            mListener.onError(call, response, e);
                        }
                    }
                });
    }

    /**
     * Sends the stored UID with the caller's page and pagesize unchanged; for example page 2 and
     * pagesize 10 post uid, page=2 and pagesize=10 as form parameters.
     */
    public void GetFeedBackList(OkGoFinishListener Listener,int page,int pagesize) {
        mListener = Listener;
        OkGo.post(Urls.GetFeedBackList).tag(this)
                .params("uid",UID)
                .params("page",page)
                .params("pagesize",pagesize)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        GetFeedBackList bean = new Gson().fromJson(s, GetFeedBackList.class);
                        if (mListener != null) {
                            mListener.onSuccess(s, bean);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (mListener != null) {
                            mListener.onError(call, response, e);
                        }
                    }
                });
    }
    /**
     * Same request shape as GetFeedBackList, sent to the message endpoint and parsed into
     * GetMsgList.
     */
    public void GetMsgList(OkGoFinishListener Listener,int page,int pagesize) {
        mListener = Listener;
        OkGo.post(Urls.GetMsgList).tag(this)
                .params("uid",UID)
                .params("page",page)
                .params("pagesize",pagesize)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        GetMsgList bean = new Gson().fromJson(s, GetMsgList.class);
                        if (mListener != null) {
                            mListener.onSuccess(s, bean);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (mListener != null) {
                            mListener.onError(call, response, e);
                        }
                    }
                });
    }
}
