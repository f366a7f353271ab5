package open.tbs;

import android.app.Activity;
import android.content.Intent;

/**
 * 在应用内打开网页
 */
public class WebCoreAction {

    public WebCoreAction(Activity activity, String url) {
        this(activity, url, "");
    }

    public WebCoreAction(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebCoreActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}
