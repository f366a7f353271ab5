/*
 * Binds SearchActivity's search box, action label and history list by id, failing with the quoted
 * description if a view is missing. Only the action label gets a click listener, which sends
 * debounced clicks to the activity's onClick. unbind clears all three fields.
 */
package com.quavifen.jiaozheng;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SearchActivity$$ViewBinder<T extends com.quavifen.jiaozheng.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onClick'");
    target.tvClick = finder.castView(view, R.id.tv_click, "field 'tvClick'");
    // Debouncing keeps a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_main, "field 'lvMain'");
    target.lvMain = finder.castView(view, R.id.lv_main, "field 'lvMain'");
  }

  @Override
  public void unbind(T target) {
    target.edtSearch = null;
    target.tvClick = null;
    target.lvMain = null;
  }
}
