/*
 * Binds MyCreditActivity's annotated fields and click handler. bind looks up each id in source
 * with findRequiredView, casts the view into the matching field, and wraps onClick in a
 * DebouncingOnClickListener for the back and rule views. The quoted descriptions name the field or
 * method in the error that findRequiredView raises when an id is missing from the layout. unbind
 * clears the fields but leaves the listeners on the views.
 */
package com.quavifen.jiaozheng.fragment3;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavifen.jiaozheng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCreditActivity$$ViewBinder<T extends MyCreditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view object is used both for the field and for the click listener, so the back
    // image must exist in the layout.
    view = finder.findRequiredView(source, R.id.mycredity_back, "field 'mycredityBack' and method 'onClick'");
    target.mycredityBack = finder.castView(view, R.id.mycredity_back, "field 'mycredityBack'");
    // ButterKnife's debouncing wrapper ignores a repeat click that arrives before the first one
    // has been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mycredity_point, "field 'mycredityPoint'");
    target.mycredityPoint = finder.castView(view, R.id.mycredity_point, "field 'mycredityPoint'");
    view = finder.findRequiredView(source, R.id.mycredity_indicator, "field 'mycredityIndicator'");
    target.mycredityIndicator = finder.castView(view, R.id.mycredity_indicator, "field 'mycredityIndicator'");
    view = finder.findRequiredView(source, R.id.mycredity_view_pager, "field 'mycredityViewPager'");
    target.mycredityViewPager = finder.castView(view, R.id.mycredity_view_pager, "field 'mycredityViewPager'");
    // The rule view has only a click handler and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.mycredity_rule, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the listeners set in bind stay attached to their views.
    target.mycredityBack = null;
    target.mycredityPoint = null;
    target.mycredityIndicator = null;
    target.mycredityViewPager = null;
  }
}
