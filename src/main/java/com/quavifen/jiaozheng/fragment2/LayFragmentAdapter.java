/*
 * Feeds a RecyclerView with a paged list of courses for one tab, chosen by the position passed in.
 * getData asks CourseDao for a page. The callback either replaces or extends mList, tells the
 * optional listener the load finished, redraws all rows and advances page. Rows show a title and a
 * Picasso-loaded image, and a tap opens CourseDetailActivity with the row's course id. The first
 * load starts inside the constructor, so a listener set afterwards hears about it only if the
 * callback has not run yet.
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

public class LayFragmentAdapter extends RecyclerView.Adapter<LayFragmentAdapter.ViewHolder> {
    /**
     * Next page to request; it starts at 1 and only a successful load moves it forward.
     */
    private int page = 1;
    private int pagesize = 20;
    private List<GetKeChengList.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private CourseDao courseDao;
    /**
     * Tab position from the constructor, used to pick the profession id in getData.
     */
    private int mPosition;
    private OnGetDataListener listener;

    public void setListener(OnGetDataListener listener) {
        this.listener = listener;
    }

    public LayFragmentAdapter(Context context, int position) {
        mContext = context;
        courseDao = new CourseDao();
        mPosition = position;
        getData(0);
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
        // The image path from the data is appended to a fixed host prefix to form the URL.
        Picasso.with(mContext).load("http://media.example"+dataBean.getImgPath()).into(holder.pic);

        // A recycled row gets a new listener on every bind, so a tap always opens the course now
        // shown in it.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent  = new Intent(mContext,CourseDetailActivity.class);
                intent.putExtra("kcid",dataBean.getKCID());
                mContext.startActivity(intent);
            }
        });

    }

    // type 0 reloads from the first page, any other value appends the next page
    public void getData(final int type) {
        // Worked example: getData(0) requests page 1 and success sets page to 2; a later
        // getData(1) requests page 2 and leaves page at 3. A failed load leaves page alone, so the
        // same page is asked for again.
        page = type == 0 ? 1 : page;
        int professionid = 0;
        // Position 0 sends profession id 0; any other position adds 12, so position 2 sends 14.
        if (mPosition == 0) {
            professionid = 0;
        } else {
            professionid = mPosition+12;
        }
        courseDao.getCourseList(12, professionid, "", page,
                pagesize, new CourseDao.OnConnectFinishListener<GetKeChengList>() {
                    @Override
                    public void onSuccess(GetKeChengList statu) {
                        if (type == 0) {
                            // A reload replaces the list wholesale; no data leaves it empty.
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
