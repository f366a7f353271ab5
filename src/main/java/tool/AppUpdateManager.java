/*
 * Fetches a small XML version document from the given URL with OkHttp on a background thread, then
 * moves to the main looper to parse it and compare its version with the installed package's
 * versionCode. checkUpdate starts the request, and onFinish receives the body, or null when the
 * call fails or the status is not a success. A null body makes parsing throw, so it ends in the
 * failure toast. parseXml keeps the text of each direct child of the root, and a higher version
 * opens a dialog whose positive button hands the url to an ACTION_VIEW intent. The stored context
 * is used later for the toast, the package lookup and the dialog.
 */
package tool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Xml;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;

/**
 * 检查更新: 读取服务器的版本文件
 * &lt;update&gt;&lt;version&gt;2&lt;/version&gt;&lt;name&gt;..&lt;/name&gt;&lt;url&gt;..apk&lt;/url&gt;&lt;/update&gt;,
 * 版本号大于本机 versionCode 时提示下载
 */
public class AppUpdateManager {
    private Context mContext;
    private String mUrl;
    /**
     * When true, a check that finds no newer version still shows a toast; when false it stays
     * silent.
     */
    private boolean mShowLatest;
    /**
     * Bound to the main looper so that results from OkHttp's callback thread run where toasts and
     * dialogs can be shown.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * @param showLatest 已是最新版本时是否提示
     */
    public AppUpdateManager(Context ctx, String url, boolean showLatest) {
        this.mContext = ctx;
        this.mUrl = url;
        this.mShowLatest = showLatest;
    }

    public void checkUpdate() {
        Request request = new Request.Builder().url(mUrl).build();
        // enqueue returns at once; both callbacks run on an OkHttp thread, which is why they only
        // hand off to onFinish.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFinish(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                onFinish(response.isSuccessful() ? body : null);
            }
        });
    }

    /**
     * 回到主线程处理结果, xml 为 null 表示请求失败
     */
    private void onFinish(final String xml) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> info = parseXml(xml);
                    // A missing version tag makes trim throw on null, and non-numeric text throws
                    // NumberFormatException; both reach the catch below. For example, version "2"
                    // against versionCode 1 opens the dialog, while against versionCode 2 it shows
                    // a toast only if mShowLatest is set.
                    int version = Integer.parseInt(info.get("version").trim());
                    int current = mContext.getPackageManager()
                            .getPackageInfo(mContext.getPackageName(), 0).versionCode;
                    if (version > current) {
                        showUpdateDialog(info.get("name"), info.get("url"));
                    } else if (mShowLatest) {
                        ToastUtil.show(mContext, "已是最新版本");
                    }
                } catch (Exception e) {
                    // Reached for a failed request (new StringReader(null) throws), malformed XML,
                    // a bad version value or a failed package lookup.
                    ToastUtil.show(mContext, "检查更新失败");
                }
            }
        });
    }

    /**
     * 读取根节点下各个子节点的文本
     */
    private Map<String, String> parseXml(String xml) throws Exception {
        Map<String, String> info = new HashMap<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            // Depth 2 means direct children of the root, so the sample gives version, name and
            // url; a repeated tag name overwrites the earlier value in the map.
            if (type == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                // nextText leaves the parser on the element's END_TAG, so the loop's next()
                // carries on after this element.
                info.put(parser.getName(), parser.nextText());
            }
        }
        return info;
    }

    private void showUpdateDialog(String name, final String apkUrl) {
        new MaterialDialog.Builder(mContext)
                .title("发现新版本")
                .content("检测到新版本 " + name + "，是否下载更新？")
                .positiveText("下载")
                .negativeText("以后再说")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // A missing url tag gives Uri.parse a null; a missing name shows as "null"
                        // in the dialog text.
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
                    }
                })
                .show();
    }
}
