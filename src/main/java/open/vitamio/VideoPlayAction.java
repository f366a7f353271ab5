package open.vitamio;

import android.app.Activity;
import android.content.Intent;

/**
 * 播放课程视频; 关闭播放器时以 MessageEvent 发出观看的秒数
 */
public class VideoPlayAction {

    public VideoPlayAction(Activity activity, String url, String title, int xueshi) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("xueshi", xueshi);
        activity.startActivity(intent);
    }
}
