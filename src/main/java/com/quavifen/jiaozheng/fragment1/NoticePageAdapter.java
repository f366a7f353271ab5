package com.quavifen.jiaozheng.fragment1;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import dao.ApiDao.GetMenuList;

import java.util.List;

/**
 * One page per notice category of the list it is given (the screen's own list, so pages follow
 * it after notifyDataSetChanged). Each page lists NoticeListAdapter(menu id): pull to reload, the
 * next page when scrolling stops on the last row.
 */
public class NoticePageAdapter extends PagerAdapter {
    private List<GetMenuList.DataBean> mList;

    public NoticePageAdapter(List<GetMenuList.DataBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        final SwipeRefreshLayout refresh = new SwipeRefreshLayout(context);
        final NoticeListAdapter adapter = new NoticeListAdapter(mList.get(position).getMenuID());
        adapter.setListener(new NoticeListAdapter.OnGetDataListener() {
            @Override
            public void onFinish() {
                refresh.setRefreshing(false);
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.getData(0);
            }
        });
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && adapter.getCount() > 0
                        && view.getLastVisiblePosition() == adapter.getCount() - 1) {
                    adapter.getData(1);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        refresh.addView(list);
        container.addView(refresh);
        return refresh;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
