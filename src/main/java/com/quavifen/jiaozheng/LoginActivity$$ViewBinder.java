/*
 * Binds LoginActivity's user field, password field and login button by id, failing with the quoted
 * description if a view is missing. Debounced button clicks are sent to the activity's onClick,
 * and unbind clears all three fields.
 */
package com.quavifen.jiaozheng;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LoginActivity$$ViewBinder<T extends com.quavifen.jiaozheng.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_user, "field 'edtUser'");
    target.edtUser = finder.castView(view, R.id.edt_user, "field 'edtUser'");
    view = finder.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd'");
    target.edtPwd = finder.castView(view, R.id.edt_pwd, "field 'edtPwd'");
    view = finder.findRequiredView(source, R.id.btn_click, "field 'btnClick' and method 'onClick'");
    target.btnClick = finder.castView(view, R.id.btn_click, "field 'btnClick'");
    // The debounced listener ignores a repeat click that arrives before the previous one is
    // handled, so one tap starts one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.edtUser = null;
    target.edtPwd = null;
    target.btnClick = null;
  }
}
