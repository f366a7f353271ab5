/*
 * Builds a seven-tab view: onCreateView inflates the layout, binds its two fields and then runs
 * initView, which needs them. initView gives the pager a VideoFragmentAdapter and a matching tab
 * strip. ViewPagerHelper links strip and pager, and tapping a title moves the pager to its page.
 * ButterKnife.unbind in onDestroyView clears the fields, so the title handlers depend on the view
 * being alive.
 */
package com.quavifen.jiaozheng.fragment2;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavifen.jiaozheng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class VideoFragment extends Fragment {
    @Bind(R.id.video_magic_indicator)
    MagicIndicator videoMagicIndicator;
    @Bind(R.id.video_view_pager)
    ViewPager videoViewPager;
    /**
     * The seven entries set both the tab count and the tab labels, and entry i names pager page i.
     */
    private String[] titles = {"全部", "法律讲堂", "庭审纪实", "今日说法", "经济与法", "法制在线", "案件聚焦"};


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.video_fragment_layout, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        videoViewPager.setAdapter(new VideoFragmentAdapter());
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode stays off, so the seven titles keep natural widths and the strip can scroll.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setTextColor(Color.GRAY);
                // The clip colour covers the gray text as the pager scrolls, which marks the
                // current tab.
                clipPagerTitleView.setClipColor(Color.parseColor("#d43d3d"));
                clipPagerTitleView.setText(titles[index]);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per title, so each tap selects its own page.
                        videoViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator, the clip colour alone shows the selection.
                return null;
            }
        });
        videoMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(videoMagicIndicator, videoViewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
