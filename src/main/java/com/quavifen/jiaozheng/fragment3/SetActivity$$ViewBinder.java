/*
 * Binds SetActivity's seven annotated fields and its click handler. For each id, bind finds the
 * view in source with findRequiredView, which throws when the id is missing and uses the quoted
 * text to name what needed it. castView stores the view in the matching field. Five of those
 * views, plus the password row, get a DebouncingOnClickListener that forwards to onClick. The
 * cache-size and title views only receive fields. The password row only receives a listener.
 * unbind nulls the seven fields and leaves the listeners on the views.
 */
package com.quavifen.jiaozheng.fragment3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavifen.jiaozheng.R;

public class SetActivity$$ViewBinder<T extends SetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The left header layout is needed both as a field and as the back button, so one lookup
    // serves both.
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // The debouncing wrapper drops a repeat tap that comes before the first has been handled. This
    // keeps a double tap from, for example, opening two logout dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onClick'");
    target.llAbout = finder.castView(view, R.id.ll_about, "field 'llAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onClick'");
    target.llUpdate = finder.castView(view, R.id.ll_update, "field 'llUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cache label gets a field only; SetActivity writes the size into it and it has no click
    // handler.
    view = finder.findRequiredView(source, R.id.tv_catch_size, "field 'tvCatchSize'");
    target.tvCatchSize = finder.castView(view, R.id.tv_catch_size, "field 'tvCatchSize'");
    view = finder.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onClick'");
    target.llClear = finder.castView(view, R.id.ll_clear, "field 'llClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logout button is stored as a field and also routed to onClick, which opens the
    // confirmation dialog.
    view = finder.findRequiredView(source, R.id.btn_click, "field 'btnClick' and method 'onClick'");
    target.btnClick = finder.castView(view, R.id.btn_click, "field 'btnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The password row has no field, only a listener, so it does not appear in unbind.
    view = finder.findRequiredView(source, R.id.ll_pwd, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Each field that bind assigned is cleared here so the activity no longer holds its views.
    target.llLeft = null;
    target.tvTitle = null;
    target.llAbout = null;
    target.llUpdate = null;
    target.tvCatchSize = null;
    target.llClear = null;
    target.btnClick = null;
  }
}
