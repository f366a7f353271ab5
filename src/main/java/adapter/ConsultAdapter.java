/*
 * Feeds a ListView with consulting questions from a list the caller owns and may refill. Each
 * item_text3 row shows the title, the time and a body that joins the question with its reply when
 * there is one.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavifen.jiaozheng.R;

import dao.ApiDao.GetFeedBackList;

import java.util.List;

/**
 * 在线咨询: each earlier question with its time, its content and the reply once there is one.
 */
public class ConsultAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied, so rows follow the caller's changes once notifyDataSetChanged
     * runs.
     */
    private List<GetFeedBackList.DataBean> mList;

    public ConsultAdapter(Context context, List<GetFeedBackList.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list reads as empty. getItem and getView index the list directly, so they are
        // only asked for positions below this count.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public GetFeedBackList.DataBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a fresh row is inflated; a recycled one keeps its views, and all three texts
            // are overwritten below.
            convertView = View.inflate(mContext, R.layout.item_text3, null);
        }
        GetFeedBackList.DataBean dataBean = mList.get(position);
        // Null content becomes "" so the concatenation below never prints "null".
        String content = dataBean.getContent() == null ? "" : dataBean.getContent();
        // The reply line is added only for a non-empty reply: content "问题" with reply "答复" shows
        // "问题\n回复：答复", while an empty reply shows just "问题".
        if (!TextUtils.isEmpty(dataBean.getReplyContent())) {
            content += "\n回复：" + dataBean.getReplyContent();
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(dataBean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(dataBean.getAddTime());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(content);
        return convertView;
    }
}
