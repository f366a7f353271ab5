/*
 * Hosts a three-tab screen: onCreateView inflates the layout and binds the indicator and pager
 * fields, then initView builds the pager and its tab strip, so the fields must be bound before
 * initView runs. Tab titles, pager pages and a red underline stay in step through ViewPagerHelper,
 * and tapping a title or calling show moves the pager. onDestroyView clears the bound views, so
 * show and the title click handlers only work between onCreateView and onDestroyView. A tap on the
 * search view opens SearchActivity.
 */
package com.quavifen.jiaozheng.fragment2;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import com.quavifen.jiaozheng.R;
import com.quavifen.jiaozheng.SearchActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class Fragment2 extends Fragment {
    @Bind(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab count and tab text both come from this array, and entry i labels pager page i.
     */
    private String[] titles = {"视频资料", "必学法律", "法律知识"};
    private Fragment2Adapter mAdapter;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment2_layout, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        // The pages are this fragment's children, so they follow its view when it is remade.
        mAdapter = new Fragment2Adapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the three titles across the strip's full width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                // Normal and selected colours are both gray, so only the red line below shows
                // which tab is current.
                simplePagerTitleView.setSelectedColor(Color.GRAY);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final, so this listener keeps the tab's own position.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
               LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line spans the whole width of the selected title.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(Color.parseColor("#ff0000"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links pager scrolling to the strip so the line follows swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public void show(int index) {
        // Needs the bound pager, so call it only while the fragment's view exists.
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.fragment2_search)
    public void onClick() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }
}
