/*
 * Connects ConsultActivity's view fields to the views of its layout and clears them again. bind
 * looks up seven views by id and stores each in the matching field of the activity. Clicks on the
 * back row and on the submit button both go to the activity's own onClick, which tells them apart
 * by id. unbind sets each of the seven fields back to null.
 */
package com.quavifen.jiaozheng.fragment3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavifen.jiaozheng.R;

import view.NoScrollListView;
import view.ScrollBottomScrollView;

public class ConsultActivity$$ViewBinder<T extends ConsultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, and puts the quoted
    // description into the error message, so a renamed id fails at bind time instead of showing up
    // later as a null field.
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // The listener is debounced: a second tap that arrives before it re-enables itself is dropped,
    // so a quick double tap on submit reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.etTitle, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.etTitle, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_faq, "field 'lvFaq'");
    target.lvFaq = finder.castView(view, R.id.lv_faq, "field 'lvFaq'");
    view = finder.findRequiredView(source, R.id.sv_main, "field 'svMain'");
    target.svMain = finder.castView(view, R.id.sv_main, "field 'svMain'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to their views.
    target.llLeft = null;
    target.tvTitle = null;
    target.etTitle = null;
    target.etContent = null;
    target.btnSubmit = null;
    target.lvFaq = null;
    target.svMain = null;
  }
}
