/*
 * Fetches pages of comments for one course id from CourseDao and shows each with user icon, name,
 * star rating, time and text. getCommentList(0) replaces the list and getCommentList(1) appends to
 * it. A shared page counter and the end flag control which page is asked for next, and appends
 * stop once a page returns empty. Rows cache their child views in a ViewHolder stored as the
 * view's tag.
 */
package com.quavifen.jiaozheng.fragment2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.operation.CourseDao;
import com.facebook.drawee.view.SimpleDraweeView;

import dao.ApiDao.KeChengCommentList;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程满意度评价适配器
 */

public class CommentAdapter extends BaseAdapter {
	private Context mContext;

	private List<KeChengCommentList.DataBean> mList = new ArrayList<>();
	private CourseDao courseDao;
	/**
	 * Course id sent with every comment request.
	 */
	private int kcid;
	private int page = 1;
	private int pagesize = 20;
	/**
	 * Set when an appended page comes back empty; load-more requests return early while it is
	 * true.
	 */
	private boolean end;

	public CommentAdapter(Context context, int id) {
		this.mContext = context;
		courseDao = new CourseDao();
		this.kcid = id;
		getCommentList(0);

	}

	/**
	 * 得到课程评论信息
	 *
	 * @param type 0刷新，1加载更多
	 */
	public void getCommentList(final int type) {

		// Type 0 restarts at page 1; any other value reuses the page left by the last success,
		// and asks nothing once a page has come back empty.
		if (type != 0 && end) {
			return;
		}
		// Cleared before each request that goes ahead, so a refresh allows load-more again.
		end = false;
		page = type == 0 ? 1 : page;

		courseDao.keChengCommentList(kcid, page, pagesize, new CourseDao.OnConnectFinishListener<KeChengCommentList>() {
			@Override
			public void onSuccess(KeChengCommentList statu) {
				// Only type 1 appends and updates end; any other value replaces the whole list.
				if (type == 1) {
					mList.addAll(statu.getData());
					end = statu.getData().isEmpty();
				} else {
					mList = statu.getData() != null ? statu.getData() : new ArrayList<KeChengCommentList.DataBean>();
				}
				// Advances after every success, including an empty page. After a refresh and two
				// load-mores it is 4.
				page++;
				notifyDataSetChanged();
			}

			@Override
			public void onError(Exception e) {

			}
		});
	}


	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, so items cannot be read back through the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The holder is created only when a row is inflated; recycled rows return the same holder
		// through getTag.
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(parent.getContext(), R.layout.comment_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		holder = (ViewHolder) convertView.getTag();
		KeChengCommentList.DataBean item = mList.get(position);
		// The icon path from the server is appended to a fixed host prefix to build the full image
		// address.
		holder.sdv.setImageURI("http://app-server.example" + item.getUserIcon());
		holder.username.setText(item.getRealName());
		holder.rb.setRating(item.getRateStar());
		holder.time.setText(item.getAddTime());
		holder.content.setText(item.getContent());
		return convertView;
	}

	/**
	 * Looks up the five row views once per inflated row so that binding skips findViewById.
	 */
	public class ViewHolder {
		public SimpleDraweeView sdv;
		public TextView username;
		public TextView time;
		public RatingBar rb;
		public TextView content;

		public ViewHolder(View v) {
			sdv = (SimpleDraweeView) v.findViewById(R.id.comment_img);
			username = (TextView) v.findViewById(R.id.comment_username);
			time = (TextView) v.findViewById(R.id.comment_time);
			rb = (RatingBar) v.findViewById(R.id.comment_rb);
			content = (TextView) v.findViewById(R.id.comment_content);
		}
	}
}
