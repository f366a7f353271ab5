/*
 * Calls five course endpoints of the user API: the course list, credit changes, course details,
 * the comment list and adding a comment. Each method POSTs its arguments as form fields through
 * OkGo and parses the response body with Gson into the bean type for that endpoint. It then hands
 * the bean to the caller's OnConnectFinishListener. The listener is passed per call and held only
 * by that call's callback, so concurrent requests do not share state. Because the listener is used
 * raw, the caller must know which bean type each method delivers.
 */
package com.quavifen.jiaozheng.operation;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import dao.ApiDao.GetKeChengDetail;
import dao.ApiDao.GetKeChengList;
import dao.ApiDao.KeChengCommentList;
import dao.ApiDao.PubStatus;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 课程
 */
public class CourseDao {

    /**
     * 获取课程列表
     *
     * @param sourceid     分类id
     * @param professionid 专业方向大类id
     * @param title        名称搜索
     * @param page         页码
     * @param pagesize     页面大小
     * @param listener     回调监听
     */
    public void getCourseList(int sourceid, int professionid, String title, int page, int pagesize, final OnConnectFinishListener listener) {
        // Only this request is tagged with this instance, so OkGo can cancel it by that tag; the
        // other requests here carry no tag.
        OkGo.<String>post("http://api.example/MApi/UserApi.asmx/GetKeChengList")
                .tag(this)
                .params("sourceid", sourceid)
                .params("professionid", professionid)
                .params("title", title)
                .params("page", page)
                .params("pagesize", pagesize)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Lets StringCallback run its own error handling before the error reaches
                        // the caller.
                        super.onError(call, response, e);
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // If the body is not JSON matching GetKeChengList, Gson throws inside this
                        // callback and the listener receives neither onSuccess nor onError.
                        GetKeChengList bean = new Gson().fromJson(s, GetKeChengList.class);
                        // A null listener is allowed; the request still runs and its result is
                        // dropped.
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * 课程学分变动
     * @param kcid        课程id
     * @param uid        用户id
     * @param credits    学分
     */
    public void kCCreditsAdd(int kcid, int uid, int credits,final OnConnectFinishListener listener) {
        // Sends the course id, user id and credit amount; the reply is a PubStatus status object,
        // not course data.
        OkGo.<String>post("http://api.example/MApi/UserApi.asmx/KCCreditsAdd")
                .params("kcid", kcid)
                .params("uid", uid)
                .params("credits", credits)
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
                        PubStatus bean = new Gson().fromJson(s, PubStatus.class);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * 获取课程详情
     *
     * @param kcid     课程编号
     * @param uid      用户id
     * @param listener 回调监听
     */
    public void getKeChengDetail(int kcid, int uid, final OnConnectFinishListener listener) {
        OkGo.<String>post("http://api.example/MApi/UserApi.asmx/GetKeChengDetail")
                .params("kcid", kcid)
                .params("uid", uid)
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
                        // Parses into GetKeChengDetail; callers cast the bean they receive to this
                        // type.
                        GetKeChengDetail bean = new Gson().fromJson(s, GetKeChengDetail.class);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }
                });
    }


    /**
     * 获取课程评论列表
     *
     * @param kcid     课程id
     * @param page     页码
     * @param pagesize 页面大小
     * @param listener 回调监听
     */
    public void keChengCommentList(int kcid, int page, int pagesize, final OnConnectFinishListener listener) {
        // The comment list is paged like the course list: page and pagesize are sent unchanged.
        OkGo.<String>post("http://api.example/MApi/UserApi.asmx/KeChengCommentList")
                .params("kcid", kcid)
                .params("page", page)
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
                        KeChengCommentList bean = new Gson().fromJson(s, KeChengCommentList.class);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * 添加课程评论
     *
     * @param uid      用户编号
     * @param kcid     课程编号
     * @param content  评论内容
     * @param starnum  星级数量
     * @param listener 回调监听
     */
    public void addComment(int uid, int kcid, String content, int starnum, final OnConnectFinishListener listener) {
        // The comment text and star count go as form fields; the reply is a PubStatus, as with
        // kCCreditsAdd.
        OkGo.<String>post("http://api.example/MApi/UserApi.asmx/KeChengCommentAdd")
                .params("uid", uid)
                .params("kcid", kcid)
                .params("content", content)
                .params("starnum", starnum)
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
                        PubStatus bean = new Gson().fromJson(s, PubStatus.class);
                        if (listener != null) {
                            listener.onSuccess(bean);
                        }
                    }
                });

    }

    /**
     * Generic listener used raw by every method here; onSuccess receives the parsed bean and
     * onError the exception from OkGo.
     */
    public interface OnConnectFinishListener<T> {
        void onSuccess(T bean);

        void onError(Exception e);
    }
}
