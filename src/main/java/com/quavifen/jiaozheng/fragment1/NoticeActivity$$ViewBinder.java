/*
 * Connects NoticeActivity to its content view. bind finds the back image, indicator and pager by
 * id, stores them in the target's fields and sends back-image clicks to target.onClick. unbind
 * clears those fields again.
 */
package com.quavifen.jiaozheng.fragment1;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavifen.jiaozheng.R;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notice_back, "field 'noticeBack' and method 'onClick'");
    target.noticeBack = finder.castView(view, R.id.notice_back, "field 'noticeBack'");
    // Repeated rapid taps are filtered, and the no-argument onClick is called, so the clicked view
    // is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.notice_indicator, "field 'noticeIndicator'");
    target.noticeIndicator = finder.castView(view, R.id.notice_indicator, "field 'noticeIndicator'");
    view = finder.findRequiredView(source, R.id.notice_view_pager, "field 'noticeViewPager'");
    target.noticeViewPager = finder.castView(view, R.id.notice_view_pager, "field 'noticeViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listener stays on the back image.
    target.noticeBack = null;
    target.noticeIndicator = null;
    target.noticeViewPager = null;
  }
}
