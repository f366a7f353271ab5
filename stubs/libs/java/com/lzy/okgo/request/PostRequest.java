// Stand-in for OkGo's PostRequest (com.lzy.okgo.request): a form POST sent with OkHttp,
// answered on the Android main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class PostRequest<T> {
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();
    private Object tag;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        // Each call appends another field, so a repeated key is sent twice; OkGo's params replaces
        // an earlier value for the same key by default.
        form.add(key, value == null ? "" : value);
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public void execute(final StringCallback callback) {
        Request request = new Request.Builder().url(url).tag(tag).post(form.build()).build();
        final Handler handler = new Handler(Looper.getMainLooper());
        OkGo.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                String body = null;
                IOException error = null;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    error = e;
                } finally {
                    response.close();
                }
                final String s = body;
                final Exception e = !response.isSuccessful()
                        ? new IllegalStateException("HTTP " + response.code()) : error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (e != null) {
                            callback.onError(call, response, e);
                        } else {
                            callback.onSuccess(s, call, response);
                        }
                    }
                });
            }
        });
    }
}
