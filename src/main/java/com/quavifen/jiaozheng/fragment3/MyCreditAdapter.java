package com.quavifen.jiaozheng.fragment3;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * The three credit record pages; the page index is the tid given to MycreditLvAdapter. Pull to
 * reload, the next page when scrolling stops on the last row.
 */
public class MyCreditAdapter extends PagerAdapter {

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        final SwipeRefreshLayout refresh = new SwipeRefreshLayout(context);
        final MycreditLvAdapter adapter = new MycreditLvAdapter(context, position);
        adapter.setListener(new MycreditLvAdapter.OnGetDataListener() {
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
