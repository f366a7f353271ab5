package com.quavifen.jiaozheng.fragment2;

import adapter.RefreshPagerAdapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

/**
 * The seven video pages: page i lists VideoRecAdapter(context, i); pull to reload, the next page
 * when the list end shows.
 */
public class VideoFragmentAdapter extends RefreshPagerAdapter {

    @Override
    public int getCount() {
        return 7;
    }

    @Override
    protected View newPage(Context context, int position) {
        final VideoRecAdapter adapter = new VideoRecAdapter(context, position);
        final SwipeRefreshLayout page = recyclerPage(context, adapter, new Loader() {
            @Override
            public void getData(int type) {
                adapter.getData(type);
            }
        });
        adapter.setListener(new VideoRecAdapter.OnGetDataListener() {
            @Override
            public void onFinish() {
                page.setRefreshing(false);
            }
        });
        return page;
    }
}
