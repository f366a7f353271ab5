/*
 * Lists courses for one video tab in a RecyclerView, loading them a page at a time through
 * CourseDao. getData chooses a profession id from the tab position. Its callback replaces or
 * extends mList, reports completion to the optional listener, rebinds every row and steps page
 * forward. Each row shows a title and a Picasso image, and a tap opens CourseDetailActivity with
 * that course's id. The constructor already starts the first load, so a listener set later only
 * hears of it if the callback has not run.
 */
package com.quavifen.jiaozheng.fragment2;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.operation.CourseDao;
import com.squareup.picasso.Picasso;

import dao.ApiDao.GetKeChengList;

import java.util.ArrayList;
import java.util.List;

public class VideoRecAdapter extends RecyclerView.Adapter<VideoRecAdapter.ViewHolder> {
    /**
     * Page to request next; only a successful load increments it.
     */
    private int page = 1;
    private int pagesize = 20;
    private List<GetKeChengList.DataBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * One CourseDao per adapter serves the first load and every later page.
     */
    private final CourseDao courseDao;
    private int mPosition;
    private OnGetDataListener listener;

    public void setListener(OnGetDataListener listener) {
        this.listener = listener;
    }

    public VideoRecAdapter(Context context, int position) {
        mContext = context;
        courseDao = new CourseDao();
        mPosition = position;
        getData(0);
    }

    // type 0 reloads from the first page, any other value appends the next page
    public void getData(final int type) {
        // Example: getData(0) asks for page 1 and success moves page to 2, then getData(1) asks
        // for page 2 and moves it to 3. On error page is unchanged, so a retry asks for the same
        // page.
        page = type == 0 ? 1 : page;
        int professionid = 0;
        // Position 0 sends profession id 0; other positions add 17, so position 3 sends 20.
        if (mPosition == 0) {
            professionid = 0;
        } else {
            professionid = mPosition+17;
        }
        courseDao.getCourseList(17, professionid, "", page,
                pagesize, new CourseDao.OnConnectFinishListener<GetKeChengList>() {
                    @Override
                    public void onSuccess(GetKeChengList statu) {
                        if (type == 0) {
                            // The list is replaced; no data leaves it empty.
                            mList = statu.getData() != null ? statu.getData() : new ArrayList<GetKeChengList.DataBean>();
                        } else {
                            if (statu.getData()!=null){
                                mList.addAll(statu.getData());
                            }
                        }
                        if (listener != null) {
                            listener.onFinish();
                        }
                        notifyDataSetChanged();
                        page++;
                    }

                    @Override
                    public void onError(Exception e) {
                        if (listener != null) {
                            listener.onFinish();
                        }
                    }
                });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_course, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GetKeChengList.DataBean dataBean = mList.get(position);
        holder.title.setText(dataBean.getTitle());
        // The URL is a fixed prefix followed by the item's image path.
        Picasso.with(mContext).load("http://media.example"+dataBean.getImgPath()).into(holder.pic);

        // Setting the listener on each bind keeps a recycled row's tap tied to the course it now
        // shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent  = new Intent(mContext,CourseDetailActivity.class);
                intent.putExtra("kcid",dataBean.getKCID());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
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
    public interface OnGetDataListener {
        void onFinish();
    }
}
