// Stand-in for the OkGo HTTP library (com.lzy.okgo): only the calls the app makes.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkHttpClient client = new OkHttpClient();
    private static Application context;

    public static void init(Application app) {
        context = app;
    }

    public static OkHttpClient getClient() {
        return client;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<T>(url);
    }
}
