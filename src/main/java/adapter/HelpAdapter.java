/*
 * Lists help entries in item_text3 rows with the content line hidden. A tap builds a WebCoreAction
 * with the entry's title and a page address formed from a fixed host prefix plus the row's URL
 * path.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavifen.jiaozheng.R;

import dao.ApiDao.GetHelpList;

import java.util.List;

import open.tbs.WebCoreAction;

/**
 * 帮助中心: title and time of each help entry; a tap opens its page.
 */
public class HelpAdapter extends BaseAdapter {
    /**
     * Must be an Activity, since the tap handler casts it; any other Context fails only when a row
     * is tapped.
     */
    private Context mContext;
    private List<GetHelpList.DataBean> mList;

    public HelpAdapter(Context context, List<GetHelpList.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public GetHelpList.DataBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_text3, null);
            // Hidden once at inflation; the content line stays hidden when this adapter's rows are
            // recycled.
            convertView.findViewById(R.id.tv_content).setVisibility(View.GONE);
        }
        final GetHelpList.DataBean dataBean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(dataBean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(dataBean.getAddTime());
        // Set anew on every bind, replacing the listener for the row's earlier entry, so a
        // recycled row opens the entry it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new WebCoreAction((Activity) mContext, "http://app.example" + dataBean.getUrl(), dataBean.getTitle());
            }
        });
        return convertView;
    }
}
