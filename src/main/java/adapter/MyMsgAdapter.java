/*
 * Shows messages in item_text3 rows: the title, time and body of each entry in a list the caller
 * owns and fills. The list is read by reference, so refills show after notifyDataSetChanged.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavifen.jiaozheng.R;

import dao.ApiDao.GetMsgList;

import java.util.List;

/**
 * 我的消息: title, time and body of each message in the list the screen fills.
 */
public class MyMsgAdapter extends BaseAdapter {
    private Context mContext;
    private List<GetMsgList.DataBean> mList;

    public MyMsgAdapter(Context context, List<GetMsgList.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView index the list directly.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public GetMsgList.DataBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Fresh rows only; recycled ones keep their views and get all three texts replaced.
            convertView = View.inflate(mContext, R.layout.item_text3, null);
        }
        // Unlike ConsultAdapter, the body is passed unchanged, so a null body leaves the content
        // line empty.
        GetMsgList.DataBean dataBean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(dataBean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(dataBean.getAddTime());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(dataBean.getBody());
        return convertView;
    }
}
