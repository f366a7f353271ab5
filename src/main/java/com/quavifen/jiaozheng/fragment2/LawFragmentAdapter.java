package com.quavifen.jiaozheng.fragment2;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * The five law knowledge pages: page i lists LayFragmentAdapter(context, i).
 */
public class LawFragmentAdapter extends PagerAdapter {

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = newPage(container.getContext(), position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * A course list of LayFragmentAdapter(context, position): pull to reload, the next page when
     * the list end shows. Also the must-learn page of Fragment2Adapter (position 4).
     */
    static View newPage(Context context, int position) {
        final SwipeRefreshLayout refresh = new SwipeRefreshLayout(context);
        final LayFragmentAdapter adapter = new LayFragmentAdapter(context, position);
        adapter.setListener(new LayFragmentAdapter.OnGetDataListener() {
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
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // also called after a layout that changed the shown rows, so a short list asks once
                if (adapter.getItemCount() > 0 && !recyclerView.canScrollVertically(1)) {
                    adapter.getData(1);
                }
            }
        });
        refresh.addView(list);
        return refresh;
    }
}
