/*
 * Fetches pages of notices for one menu id from NewsDao and shows each as a row with its title and
 * check-in time. The constructor starts a refresh at once. getData(0) replaces the list and
 * getData(1) appends to it. Both share the page counter, and both call the listener's onFinish
 * whether the request succeeds or fails.
 */
package com.quavifen.jiaozheng.fragment1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.operation.NewsDao;

import dao.ApiDao.GetNewsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知列表适配器
 */

public class NoticeListAdapter extends BaseAdapter {
	/**
	 * Sent with every request to select which notice list is fetched; the constructor replaces the
	 * default.
	 */
	private int menuId = 1;

	private List<GetNewsList.DataBean> mList = new ArrayList<>();
	private NewsDao newsDao;
	/**
	 * Next page number to request: a refresh resets it to 1, and only successful responses move it
	 * forward.
	 */
	private int page = 1;
	private int pagesize = 20;
	private OnGetDataListener listener;

	public void setListener(OnGetDataListener listener) {
		this.listener = listener;
	}

	/**
	 * 获取网络数据的接口
	 */
	public interface OnGetDataListener {

		/**
		 * 当数据加载完成的方法
		 */
		public void onFinish();
	}

	public NoticeListAdapter(int id) {
		this.menuId = id;
		newsDao = new NewsDao();
		getData(0);
	}

	/**
	 * 获取通告数据
	 *
	 * @param type 0刷新，1加载更多
	 */
	public void getData(final int type) {

		page = type == 0 ? 1 : page;

		newsDao.getNewsList(menuId, page, pagesize, new NewsDao.OnConnectFinishListener<GetNewsList>() {
			@Override
			public void onSuccess(GetNewsList statu) {

				if (type == 0) {
					// Refresh replaces the list with the server data; no data leaves it empty.
					mList = statu.getData() != null ? statu.getData() : new ArrayList<GetNewsList.DataBean>();
				} else {
					// A message other than 1 leaves the list and page untouched, so the next
					// load-more asks for the same page again.
					if (statu.getMessage() == 1) {
						mList.addAll(statu.getData());
					}

				}
				if (listener != null) {
					listener.onFinish();
				}
				// Advances after a refresh or a page that came: a refresh fetches page 1 and leaves
				// page 2, so load-more asks rows 21–40.
				if (type == 0 || statu.getMessage() == 1) {
					page++;
				}
				notifyDataSetChanged();
			}

			@Override
			public void onError(Exception e) {
				// Failure still reports onFinish, so a caller waiting on it is told in both
				// outcomes.
				if (listener != null) {
					listener.onFinish();
				}
			}
		});
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public GetNewsList.DataBean getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Recycled row views are reused; a new row is inflated only when there is none to recycle.
		if (convertView == null) {
			convertView = View.inflate(parent.getContext(), R.layout.notice_list_item, null);
		}

		TextView title = (TextView) convertView.findViewById(R.id.notice_item_title);
		TextView time = (TextView) convertView.findViewById(R.id.notice_item_time);

		GetNewsList.DataBean item = mList.get(position);
		title.setText(item.getTitle());
		time.setText(item.getCheckInTime());

		return convertView;
	}


}
