/*
 * Binds MyMsgActivity's four annotated fields by id from source, casting each found view into its
 * field. Only the left header layout gets a click listener, which forwards to onClick through a
 * debouncing wrapper. unbind nulls the four fields so the activity stops holding the views.
 */
package com.quavifen.jiaozheng.fragment3;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavifen.jiaozheng.R;

public class MyMsgActivity$$ViewBinder<T extends MyMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when ll_left is missing, with the quoted text naming both the field
    // and the handler that need it.
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // The debouncing wrapper ignores a rapid second tap, so onClick calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lv_main, "field 'lvMain'");
    target.lvMain = finder.castView(view, R.id.lv_main, "field 'lvMain'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srl_refresh, "field 'srlRefresh'");
  }

  @Override
  public void unbind(T target) {
    // The click listener set in bind is not removed; only the field references are cleared.
    target.llLeft = null;
    target.tvTitle = null;
    target.lvMain = null;
    target.srlRefresh = null;
  }
}
