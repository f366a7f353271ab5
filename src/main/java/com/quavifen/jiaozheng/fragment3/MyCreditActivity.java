/*
 * Shows the user's credit total above a three-tab pager. onCreate inflates the layout, lets
 * ButterKnife fill the annotated view fields, then runs initView. initView reads the credit count
 * from the static MainFragmentActivity.data and attaches a MyCreditAdapter to the ViewPager. It
 * also builds a MagicIndicator tab strip with one title per entry in titles. Tapping a title moves
 * the pager to that page. ViewPagerHelper.bind makes the red indicator line follow swipes.
 */
package com.quavifen.jiaozheng.fragment3;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.jiaozheng.MainFragmentActivity;
import com.quavifen.jiaozheng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import open.tbs.WebCoreAction;

public class MyCreditActivity extends AppCompatActivity{
    @Bind(R.id.mycredity_back)
    ImageView mycredityBack;
    @Bind(R.id.mycredity_point)
    TextView mycredityPoint;
    @Bind(R.id.mycredity_indicator)
    MagicIndicator mycredityIndicator;
    @Bind(R.id.mycredity_view_pager)
    ViewPager mycredityViewPager;

    /**
     * Tab titles in display order. getCount returns this array's length, and tapping title i
     * selects pager page i, so the order here is the order of the pages the tabs lead to.
     */
    private String[] titles={"视频资料","法律知识","必学法律"};

    /**初始化**/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycredity);
        // Must run after setContentView and before initView, because initView uses the bound
        // fields at once and they are null until this call fills them.
        ButterKnife.bind(this);
        initView();
    }

    /**初始化**/
    public void initView() {

        // Needs MainFragmentActivity.data to be set before this screen opens. Appending "" turns
        // the value into a String. If getCredits returns an int, plain setText would treat the
        // number as a string resource id instead of showing it.
        mycredityPoint.setText(MainFragmentActivity.data.getCredits()+"");

        //给viewpager绑定adapter
        mycredityViewPager.setAdapter(new MyCreditAdapter());
        //创建CommonNavigator
        CommonNavigator commonNavigator=new CommonNavigator(this);
        // Adjust mode makes the titles share the navigator's width instead of scrolling, which
        // suits a fixed set of three titles.
        commonNavigator.setAdjustMode(true);
        //设置标题和游标
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView=new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                // Normal and selected colours are both gray, so the title text never changes with
                // selection. Only the indicator line marks the current tab.
                simplePagerTitleView.setSelectedColor(Color.GRAY);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setText(titles[index]);
                /**点击标题实现滑动viewpager**/
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the final parameter captured for this title, so each title's
                        // listener jumps to its own page.
                        mycredityViewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator=new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#ff0000"));
                return indicator;
            }
        });
        // The navigator must be set on the indicator before ViewPagerHelper.bind links the
        // indicator to the pager.
        mycredityIndicator.setNavigator(commonNavigator);
        //mycredityViewPager与mycredityIndicator绑定
        ViewPagerHelper.bind(mycredityIndicator,mycredityViewPager);
    }

    /**
     * A single handler serves both ids. The binder class attaches it to each view as a click
     * listener.
     */
    @OnClick({R.id.mycredity_back, R.id.mycredity_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mycredity_back:
                finish();
                break;
            case R.id.mycredity_rule:
                // The WebCoreAction instance is not kept. Only its constructor call, with the rule
                // page address and its title, is used.
                new WebCoreAction(this,"http://app.example/M/HelpBody.aspx?id=15","学分规则");
                break;
        }
    }
}
