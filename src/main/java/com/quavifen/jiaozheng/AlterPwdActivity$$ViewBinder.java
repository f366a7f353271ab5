/*
 * Connects AlterPwdActivity's annotated view fields to the views in its layout and sends clicks on
 * the back area and the submit button to the activity's onClick. bind looks up each view by id
 * through the Finder, which fails with the quoted field description if a required view is missing,
 * then casts it to the field's type. unbind clears the same six fields, so the activity no longer
 * holds its views.
 */
package com.quavifen.jiaozheng;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AlterPwdActivity$$ViewBinder<T extends com.quavifen.jiaozheng.AlterPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_click, "field 'btnClick' and method 'onClick'");
    target.btnClick = finder.castView(view, R.id.btn_click, "field 'btnClick'");
    // Uses the same debounced forwarding as the back area, so onClick tells the two views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_old_pwd, "field 'edtOldPwd'");
    target.edtOldPwd = finder.castView(view, R.id.edt_old_pwd, "field 'edtOldPwd'");
    view = finder.findRequiredView(source, R.id.edt_new_pwd, "field 'edtNewPwd'");
    target.edtNewPwd = finder.castView(view, R.id.edt_new_pwd, "field 'edtNewPwd'");
    view = finder.findRequiredView(source, R.id.edt_new_pwd2, "field 'edtNewPwd2'");
    target.edtNewPwd2 = finder.castView(view, R.id.edt_new_pwd2, "field 'edtNewPwd2'");
  }

  @Override
  public void unbind(T target) {
    target.llLeft = null;
    target.tvTitle = null;
    target.btnClick = null;
    target.edtOldPwd = null;
    target.edtNewPwd = null;
    target.edtNewPwd2 = null;
  }
}
