package com.quavifen.jiaozheng.fragment1;

import adapter.RefreshPagerAdapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import dao.ApiDao.GetMenuList;

import java.util.List;

/**
 * One page per notice category of the list it is given (the screen's own list, so pages follow
 * it after notifyDataSetChanged). Each page lists NoticeListAdapter(menu id): pull to reload, the
 * next page when scrolling stops on the last row.
 */
public class NoticePageAdapter extends RefreshPagerAdapter {
    private List<GetMenuList.DataBean> mList;

    public NoticePageAdapter(List<GetMenuList.DataBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected View newPage(Context context, int position) {
        final NoticeListAdapter adapter = new NoticeListAdapter(mList.get(position).getMenuID());
        final SwipeRefreshLayout page = listPage(context, adapter, new Loader() {
            @Override
            public void getData(int type) {
                adapter.getData(type);
            }
        });
        adapter.setListener(new NoticeListAdapter.OnGetDataListener() {
            @Override
            public void onFinish() {
                page.setRefreshing(false);
            }
        });
        return page;
    }
}
