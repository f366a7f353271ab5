/*
 * Feeds a RecyclerView with course search results fetched page by page for one fixed title
 * keyword. The constructor requests the first page through CourseDao. Each successful response is
 * appended to mList, advances page and refreshes the list, so calling getData again loads the next
 * page. Rows show a course title and image, and tapping a row opens CourseDetailActivity with that
 * course's KCID.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.fragment2.CourseDetailActivity;
import com.quavifen.jiaozheng.operation.CourseDao;
import com.squareup.picasso.Picasso;

import dao.ApiDao.GetKeChengList;

import java.util.ArrayList;
import java.util.List;

import tool.ToastUtil;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private String title;
    private Context mContext;
    private final CourseDao courseDao;
    /**
     * Starts non-null and is only ever appended to, so results from successive pages build up
     * instead of replacing earlier ones.
     */
    private List<GetKeChengList.DataBean> mList = new ArrayList<>();
    /**
     * Next page to request. It stays at 1 until the first successful response, then becomes 2, 3
     * and so on.
     */
    private int page = 1;
    private int pagesize = 20;

    public SearchAdapter(Context context, String title) {
        mContext = context;
        this.title = title;
        courseDao = new CourseDao();
        // Loading starts here, so a new adapter reports 0 items until the first response arrives.
        getData();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_course, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // dataBean is final so the click listener below captures this row's item. A recycled
        // holder gets a new listener on each bind, which replaces the old one.
        final GetKeChengList.DataBean dataBean = mList.get(position);
        holder.title.setText(dataBean.getTitle());
        Picasso.with(mContext).load("http://img.example" + dataBean.getImgPath()).into(holder.pic);
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("kcid", dataBean.getKCID());
                mContext.startActivity(intent);
            }
        });
    }

    public void getData() {
        courseDao.getCourseList(0, 0, title, page, pagesize, new CourseDao.OnConnectFinishListener<GetKeChengList>() {
            @Override
            public void onSuccess(GetKeChengList statu) {
                // Only message code 1 counts as success. Any other code shows the server's message
                // text and leaves page and the list unchanged, so the next call asks for the same
                // page again.
                if (statu.getMessage() == 1) {
                    mList.addAll(statu.getData());
                } else {
                    ToastUtil.show(mContext, statu.getMessagestr());
                    return;
                }
                page++;
                notifyDataSetChanged();
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView pic;
        private TextView title;
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.img_pic);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            view = itemView;
        }
    }
}
