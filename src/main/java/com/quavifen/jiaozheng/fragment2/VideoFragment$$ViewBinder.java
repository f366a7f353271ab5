/*
 * Binds VideoFragment's indicator and pager fields to views found by id in its layout, casting
 * each one. unbind clears both so the fragment keeps no view references.
 */
package com.quavifen.jiaozheng.fragment2;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.quavifen.jiaozheng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoFragment$$ViewBinder<T extends VideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Binding stops with this description if the layout has no such id.
    view = finder.findRequiredView(source, R.id.video_magic_indicator, "field 'videoMagicIndicator'");
    target.videoMagicIndicator = finder.castView(view, R.id.video_magic_indicator, "field 'videoMagicIndicator'");
    view = finder.findRequiredView(source, R.id.video_view_pager, "field 'videoViewPager'");
    target.videoViewPager = finder.castView(view, R.id.video_view_pager, "field 'videoViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.videoMagicIndicator = null;
    target.videoViewPager = null;
  }
}
