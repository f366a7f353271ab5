/*
 * Pages through the user's messages with pull-to-refresh and load-more. mList is the same list
 * object that MyMsgAdapter shows. getData asks GetListDao for page number page and, on success,
 * appends the results and advances page. Pull-to-refresh and onResume both reset page to 1 and
 * clear mList before fetching, so the list reloads from the start every time the screen comes to
 * the front. That includes its first display, because onResume follows onCreate. When scrolling
 * stops on the last row, the next page is fetched, with a footer row shown while it loads.
 */
package com.quavifen.jiaozheng.fragment3;

import adapter.MyMsgAdapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.operation.GetListDao;

import dao.ApiDao.GetMsgList;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import tool.ToastUtil;

/**
 * 我的消息
 */

public class MyMsgActivity extends AppCompatActivity {
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lv_main)
    ListView lvMain;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * Passed by reference to MyMsgAdapter, so clear and addAll here change what the list shows.
     * notifyDataSetChanged must follow a change for the list to redraw.
     */
    private List<GetMsgList.DataBean> mList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and grows only after a response with message 1. A
     * failed request therefore leaves it unchanged and the same page is asked for again.
     */
    private int page = 1;
    private int pagesize = 10;
    private MyMsgAdapter mAdapter;
    /**
     * mFooterView is inflated once in init and reused for every load-more.
     */
    private View mFooterView, mFooterFinishView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msg);
        ButterKnife.bind(this);
        tvTitle.setText("我的消息");
        init();
    }

    private void init() {
        // Inflated without a parent so that the same view can be added and removed as a list
        // footer many times.
        mFooterView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.listview_footer, null);
        initListView();
        initRefresh();
        // The adapter is set before the refresh and scroll listeners, so any fetch they start
        // fills an attached list.
        initLoad();
    }

    private void initLoad() {
        lvMain.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // Example: after one page of 10 messages, mList.size() - 1 is 9. When
                    // scrolling stops with row 9 visible, page 2 is requested.
                    case SCROLL_STATE_IDLE:
                        /**已经停止滑动**/
                        // 如果最后一个可见的与列表的总项数相同时，即已经滑到最底端
                        if (lvMain.getLastVisiblePosition() == mList.size() - 1)
                            getData();
                        break;
                    case SCROLL_STATE_FLING:
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void initRefresh() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset to the first page and empty the list before fetching; otherwise the new
                // first page would be appended after the old rows.
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });
        srlRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorFragmentBtn));
    }

    private void initListView() {
        mAdapter = new MyMsgAdapter(this, mList);
        lvMain.setAdapter(mAdapter);
    }

    public void getData() {
        // Only later pages add the footer, once. The selection jumps to the last row so the footer
        // comes into view while the request runs.
        final int asked = page;
        if (page > 1 && lvMain.getFooterViewsCount() == 0) {
            lvMain.addFooterView(mFooterView);
            lvMain.setSelection(mAdapter.getCount());
        }
        new GetListDao(this).GetMsgList(new GetListDao.OkGoFinishListener() {
            @Override
            public void onSuccess(String message, Object bean) {
                GetMsgList mBean = (GetMsgList) bean;
                // message 1 marks success: rows are appended and page advances. Any other value
                // shows the server's messagestr and keeps the current page.
                if (asked != page) {
                    // asked for an earlier page (a second ask, or one from before a refresh): adds nothing
                } else if (mBean.getMessage() == 1) {
                    mList.addAll(mBean.getData());
                    mAdapter.notifyDataSetChanged();
                    page++;
                } else {
                    ToastUtil.show(getApplicationContext(), mBean.getMessagestr());
                }
                // Both callbacks stop the refresh spinner and remove the footer.
                // ListView.removeFooterView only returns false when the footer was never added, as
                // on page 1.
                srlRefresh.setRefreshing(false);
                lvMain.removeFooterView(mFooterView);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtil.show(getApplicationContext(), e.toString());
                srlRefresh.setRefreshing(false);
                lvMain.removeFooterView(mFooterView);
            }
        }, page, pagesize);
    }

    @OnClick(R.id.ll_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The same reset as pull-to-refresh, so returning to this screen always reloads from page
        // 1.
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }
}
