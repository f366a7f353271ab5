/*
 * ListView adapter that fetches its own rows. The constructor starts a page-1 request through
 * CreditDao for the given tid and the user id from MainFragmentActivity.data. On success, getData
 * either replaces or extends mList, calls the optional listener, advances page and redraws.
 * getData(0) reloads from page 1, and any other type requests the next page. getView shows each
 * record with a signed score: "+" in green for an addition, "-" in the primary colour otherwise.
 */
package com.quavifen.jiaozheng.fragment3;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavifen.jiaozheng.MainFragmentActivity;
import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.operation.CreditDao;

import dao.ApiDao.GetXueFenList;

import java.util.ArrayList;
import java.util.List;

public class MycreditLvAdapter extends BaseAdapter{
    private Context mContext;
    /**
     * On refresh this is swapped for the list taken from the response, not filled in place.
     * getCount therefore guards against a null list.
     */
    private  List<GetXueFenList.DataBean> mList=new ArrayList<>();
    private OnGetDataListener listener;

    /**
     * After each successful response this holds the next page to request. For example, after the
     * constructor's load it is 2, so getData(1) asks for page 2.
     */
    private int page=1;
    /**
     * Twenty records per request.
     */
    private int pagesize=20;
    private CreditDao creditDao=new CreditDao();

    /**
     * Sent as-is with every request, so one adapter always lists a single tid.
     */
    private int tid;

    public MycreditLvAdapter(Context context, int tid) {
        this.mContext=context;
        this.tid=tid;
        // The request is started before any listener can be set. A listener set afterwards hears
        // only about responses that arrive after setListener.
        getData(0);
    }

    public void setListener(OnGetDataListener listener) {
        this.listener=listener;
    }

    @Override
    public int getCount() {
        return mList==null?0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void getData(final int type){
        // Example: getData(0) sets page to 1; getData(1) leaves it at its current value, such as
        // 2.
        page=type==0?1:page;
        creditDao.getXueFenList(tid, page, MainFragmentActivity.data.getUID(), pagesize, new CreditDao.OnConnectFinishListener<GetXueFenList>() {
            @Override
            public void onSuccess(GetXueFenList statu) {
                // Refresh replaces the list whatever message says (no data leaves it empty).
                // Load-more appends only when message is 1. page advances after a refresh or an
                // appended page.
                if(type==0){//刷新
                    mList=statu.getData()!=null?statu.getData():new ArrayList<GetXueFenList.DataBean>();
                }else if(statu.getMessage()==1){//加载更多
                    mList.addAll(statu.getData());
                }
                if(listener!=null){
                    listener.onFinish();
                }
                if(type==0||statu.getMessage()==1){
                    page++;
                }
                notifyDataSetChanged();
            }

            // On error the list and page are left untouched; the listener hears that loading ended.
            @Override
            public void onError(Exception e) {
                if(listener!=null){
                    listener.onFinish();
                }
            }
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view gets its holder stored as its tag. Recycled rows reuse that holder
        // instead of looking up the four text views again.
        if(convertView==null){
            convertView=View.inflate(parent.getContext(), R.layout.mycredit_lv_item,null);
            ViewHolder holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder= (ViewHolder) convertView.getTag();
        GetXueFenList.DataBean dataBean=mList.get(position);
        holder.content.setText(dataBean.getIntro());
        holder.time.setText(dataBean.getAddtime());
        // Only isADD 1 counts as an addition; every other value is shown with a minus sign.
        if(dataBean.getIsADD()==1){//增加
            holder.point.setText("+"+ dataBean.getScore());
            holder.point.setTextColor(Color.parseColor("#00ff00"));
        }else {
            holder.point.setText("-"+dataBean.getScore());
            holder.point.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
        holder.title.setText(dataBean.getScoreType());

        return convertView;
    }

    private class  ViewHolder{
        public TextView content;
        public TextView point;
        public TextView title;
        public TextView time;

        public ViewHolder(View view){
            content=(TextView) view.findViewById(R.id.credit_content);
            point=(TextView) view.findViewById(R.id.credit_point);
            title=(TextView) view.findViewById(R.id.credit_title);
            time=(TextView) view.findViewById(R.id.credit_time);
        }
    }

    /**
     * Called after each response, before the list redraws, and after an error, for example to stop
     * a refresh indicator.
     */
    public interface  OnGetDataListener{
        void onFinish();
    }
}
