/*
 * Shows the local search history, one item_search_history row per SearchDao with only its keyword.
 * Order and contents are those of the caller's list, which is held by reference.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavifen.jiaozheng.R;

import dao.SearchDao;

import java.util.List;

/**
 * 搜索历史: one row per stored keyword, in the order of the list it is given.
 */
public class SearchHistoryAdapter extends BaseAdapter {
    private Context mContext;
    private List<SearchDao> mList;

    public SearchHistoryAdapter(Context context, List<SearchDao> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView index the list directly.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public SearchDao getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled row is given.
            convertView = View.inflate(mContext, R.layout.item_search_history, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_keywords)).setText(mList.get(position).getKeywords());
        return convertView;
    }
}
