package com.quavifen.jiaozheng.fragment2;

import adapter.RefreshPagerAdapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

/**
 * The five law knowledge pages: page i lists LayFragmentAdapter(context, i). Page 4 (source 12,
 * profession 16) is also the must-learn page of Fragment2Adapter.
 */
public class LawFragmentAdapter extends RefreshPagerAdapter {

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    protected View newPage(Context context, int position) {
        final LayFragmentAdapter adapter = new LayFragmentAdapter(context, position);
        final SwipeRefreshLayout page = recyclerPage(context, adapter, new Loader() {
            @Override
            public void getData(int type) {
                adapter.getData(type);
            }
        });
        adapter.setListener(new LayFragmentAdapter.OnGetDataListener() {
            @Override
            public void onFinish() {
                page.setRefreshing(false);
            }
        });
        return page;
    }
}
