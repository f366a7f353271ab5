/*
 * Connects Fragment2 to its inflated layout. bind looks up the indicator and pager by id, casts
 * them into the fragment's fields, and routes taps on the search view to onClick. unbind clears
 * the two fields again.
 */
package com.quavifen.jiaozheng.fragment2;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavifen.jiaozheng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class Fragment2$$ViewBinder<T extends Fragment2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails, naming this description, when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.fragment2_search, "method 'onClick'");
    // The debouncing listener drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
