/*
 * Builds a five-tab view: after onCreateView inflates the layout and binds its two fields,
 * initView gives the pager a LawFragmentAdapter and a tab strip whose titles come from the titles
 * array. ViewPagerHelper keeps strip and pager in step, and tapping a title moves the pager to
 * that page. onDestroyView unbinds the fields, so the click handlers rely on the view still
 * existing.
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

public class LegalknowledgeFragment extends Fragment {
    @Bind(R.id.legal_magic_indicator)
    MagicIndicator legalMagicIndicator;
    @Bind(R.id.legal_view_pager)
    ViewPager legalViewPager;
    /**
     * Tab count and text come from this array, and entry i labels pager page i.
     */
    private String[] titles = {"全部", "管理条例", "法律法规", "法律讲堂", "必学法律"};

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.legal_konwledge_layout, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        legalViewPager.setAdapter(new LawFragmentAdapter());
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode is not turned on here, so titles keep their own widths.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setTextColor(Color.GRAY);
                // The clip colour fills the gray text as the page scrolls, marking the current tab
                // without a line.
                clipPagerTitleView.setClipColor(Color.parseColor("#d43d3d"));
                clipPagerTitleView.setText(titles[index]);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        legalViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null adds no indicator view under the titles.
                return null;
            }
        });
        legalMagicIndicator.setNavigator(commonNavigator);
        // Without this link, swiping the pager would not move the strip.
        ViewPagerHelper.bind(legalMagicIndicator, legalViewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
