package adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * Pager of list pages: each page is a list that reloads on pull (getData(0)) and asks for its next
 * page (getData(1)) at its end. Subclasses build page i with listPage or recyclerPage.
 */
public abstract class RefreshPagerAdapter extends PagerAdapter {

    /**
     * The list adapter's paging: 0 reloads, 1 appends the next page.
     */
    public interface Loader {
        void getData(int type);
    }

    protected abstract View newPage(Context context, int position);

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
     * A ListView page: the next page when scrolling stops on the last row.
     */
    public static SwipeRefreshLayout listPage(Context context, final BaseAdapter adapter, final Loader loader) {
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && adapter.getCount() > 0
                        && view.getLastVisiblePosition() == adapter.getCount() - 1) {
                    loader.getData(1);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        return refreshing(list, loader);
    }

    /**
     * A RecyclerView page: the next page when the list end shows.
     */
    public static SwipeRefreshLayout recyclerPage(Context context, final RecyclerView.Adapter<?> adapter, final Loader loader) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // also called after a layout that changed the shown rows, so a short list asks once
                if (adapter.getItemCount() > 0 && !recyclerView.canScrollVertically(1)) {
                    loader.getData(1);
                }
            }
        });
        return refreshing(list, loader);
    }

    private static SwipeRefreshLayout refreshing(View list, final Loader loader) {
        SwipeRefreshLayout refresh = new SwipeRefreshLayout(list.getContext());
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loader.getData(0);
            }
        });
        refresh.addView(list);
        return refresh;
    }
}
