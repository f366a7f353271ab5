/*
 * Binds MainActivity's tvDemo field to the view with id tv_demo, failing with the quoted
 * description if that view is missing, and clears the field again in unbind.
 */
package com.quavifen.jiaozheng;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends com.quavifen.jiaozheng.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_demo, "field 'tvDemo'");
    target.tvDemo = finder.castView(view, R.id.tv_demo, "field 'tvDemo'");
  }

  @Override
  public void unbind(T target) {
    target.tvDemo = null;
  }
}
