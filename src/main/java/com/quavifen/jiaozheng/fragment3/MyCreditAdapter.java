package com.quavifen.jiaozheng.fragment3;

import adapter.RefreshPagerAdapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

/**
 * The three credit record pages; the page index is the tid given to MycreditLvAdapter. Pull to
 * reload, the next page when scrolling stops on the last row.
 */
public class MyCreditAdapter extends RefreshPagerAdapter {

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    protected View newPage(Context context, int position) {
        final MycreditLvAdapter adapter = new MycreditLvAdapter(context, position);
        final SwipeRefreshLayout page = listPage(context, adapter, new Loader() {
            @Override
            public void getData(int type) {
                adapter.getData(type);
            }
        });
        adapter.setListener(new MycreditLvAdapter.OnGetDataListener() {
            @Override
            public void onFinish() {
                page.setRefreshing(false);
            }
        });
        return page;
    }
}
