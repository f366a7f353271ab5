/*
 * Shows notice categories as a row of tabs over a ViewPager. onCreate binds the views. initView
 * then wires a single shared mList into both the pager adapter and the tab navigator. getMenuData
 * fetches the categories, fills mList with an extra leading entry and refreshes both views. The
 * tab bar and the pager are linked, so tapping a tab changes the page and paging moves the
 * indicator. The back image closes the screen.
 */
package com.quavifen.jiaozheng.fragment1;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.operation.CourseDao;
import com.quavifen.jiaozheng.operation.NewsDao;

import dao.ApiDao.GetMenuList;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

//最新通知
public class NoticeActivity extends AppCompatActivity {
    @Bind(R.id.notice_back)
    ImageView noticeBack;
    @Bind(R.id.notice_indicator)
    MagicIndicator noticeIndicator;
    @Bind(R.id.notice_view_pager)
    ViewPager noticeViewPager;
    /**
     * A single list shared by the pager adapter and the tab navigator, so both always show the
     * same count and order.
     */
    private List<GetMenuList.DataBean> mList = new ArrayList<>();
    private NoticePageAdapter adapter;
    private NewsDao newsDao;
    private CommonNavigator commonNavigator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        initView();
        // Must follow initView, which creates newsDao and the adapter that the callback uses.
        getMenuData();
    }

    public void getMenuData() {
        newsDao.getMenuList(new CourseDao.OnConnectFinishListener<GetMenuList>() {
            @Override
            public void onSuccess(GetMenuList statu) {
                // Only a message of 1 adds entries; otherwise both views are still refreshed with
                // the list unchanged.
                if (statu.getMessage() == 1) {
                    mList.addAll(statu.getData());
                    // A local entry named 全部 with menu id 1 is inserted at index 0, so it is
                    // always the first tab and the server items shift right by one. For example,
                    // three server items give four tabs.
                    GetMenuList.DataBean dataBean = new GetMenuList.DataBean();
                    dataBean.setMenuID(1);
                    dataBean.setMenuName("全部");
                    mList.add(0, dataBean);
                }
                // Both the tabs and the pages must be told, because each reads mList on its own.
                commonNavigator.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    public void initView() {
        newsDao = new NewsDao();
        adapter = new NoticePageAdapter(mList);
        noticeViewPager.setAdapter(adapter);
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mList == null ? 0 : mList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                // The normal and selected colours are the same gray, so only the indicator line
                // marks the current tab.
                simplePagerTitleView.setSelectedColor(Color.GRAY);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setText(mList.get(i).getMenuName());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // i is captured as final, so each title moves the pager to its own page.
                        noticeViewPager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#ff0000"));
                return indicator;
            }
        });
        noticeIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager swipes and page changes.
        ViewPagerHelper.bind(noticeIndicator, noticeViewPager);
    }


    @OnClick(R.id.notice_back)
    public void onClick() {
        finish();
    }
}
