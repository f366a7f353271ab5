/*
 * Feeds the home course grid from a caller-owned list. Each item_course cell shows a course title
 * and loads its image with Picasso from a fixed host prefix joined to the row's image path.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavifen.jiaozheng.R;
import com.squareup.picasso.Picasso;

import dao.ApiDao.GetKeChengList;

import java.util.List;

/**
 * 首页课程网格: shows the list it is given, which the home screen fills page by page.
 */
public class Fragment1Adapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference, so pages the caller appends appear after notifyDataSetChanged.
     */
    private List<GetKeChengList.DataBean> mList;

    public Fragment1Adapter(Context context, List<GetKeChengList.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public GetKeChengList.DataBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when there is no recycled cell to reuse.
            convertView = View.inflate(mContext, R.layout.item_course, null);
        }
        GetKeChengList.DataBean dataBean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(dataBean.getTitle());
        // The image path is appended exactly as given, with nothing inserted between host and
        // path. A reused cell's ImageView gets a new request, which Picasso uses in place of the
        // earlier one for that view.
        Picasso.with(mContext).load("http://app.example" + dataBean.getImgPath())
                .into((ImageView) convertView.findViewById(R.id.img_pic));
        return convertView;
    }
}
