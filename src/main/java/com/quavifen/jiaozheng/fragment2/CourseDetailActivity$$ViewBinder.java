/*
 * Binds the course detail screen's views to its activity fields and wires its click handling. bind
 * looks up each view by id in the source, casts it to the field's type and stores it on the
 * target. Six of those views also get a debounced click listener, and every listener forwards to
 * the target's single onClick, which tells the clicks apart by view id. unbind sets the same 23
 * fields back to null so the activity no longer holds the view tree; it removes no listeners.
 */
package com.quavifen.jiaozheng.fragment2;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavifen.jiaozheng.R;

import view.MyListView;

/**
 * The bound type T must be CourseDetailActivity or a subclass, because each field written here is
 * declared on that activity.
 */
public class CourseDetailActivity$$ViewBinder<T extends CourseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup, before the next lookup overwrites view.
    View view;
    // The description names the field and method that need the view; findRequiredView puts it in
    // the error it throws when the id is not found, so a layout missing any of these ids fails at
    // bind time rather than later with a null field.
    view = finder.findRequiredView(source, R.id.ditail_back, "field 'ditailBack' and method 'onClick'");
    target.ditailBack = finder.castView(view, R.id.ditail_back, "field 'ditailBack'");
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a quick double tap on back or submit calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view bound only as a field gets no listener, so taps on it do nothing through this binder.
    view = finder.findRequiredView(source, R.id.detail_img, "field 'detailImg'");
    target.detailImg = finder.castView(view, R.id.detail_img, "field 'detailImg'");
    view = finder.findRequiredView(source, R.id.mTitle, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.mTitle, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.mRatingBar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.mRatingBar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.course_num, "field 'courseNum'");
    target.courseNum = finder.castView(view, R.id.course_num, "field 'courseNum'");
    view = finder.findRequiredView(source, R.id.course_point, "field 'coursePoint'");
    target.coursePoint = finder.castView(view, R.id.course_point, "field 'coursePoint'");
    view = finder.findRequiredView(source, R.id.btnCeshi, "field 'btnCeshi' and method 'onClick'");
    target.btnCeshi = finder.castView(view, R.id.btnCeshi, "field 'btnCeshi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.course_tab_left, "field 'courseTabLeft'");
    target.courseTabLeft = finder.castView(view, R.id.course_tab_left, "field 'courseTabLeft'");
    view = finder.findRequiredView(source, R.id.course_view_left, "field 'courseViewLeft'");
    // These two indicator views are declared as plain View, so they are stored without castView;
    // castView is only needed to narrow to a widget type.
    target.courseViewLeft = view;
    view = finder.findRequiredView(source, R.id.course_ll_left, "field 'courseLlLeft' and method 'onClick'");
    target.courseLlLeft = finder.castView(view, R.id.course_ll_left, "field 'courseLlLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.course_tab_right, "field 'courseTabRight'");
    target.courseTabRight = finder.castView(view, R.id.course_tab_right, "field 'courseTabRight'");
    view = finder.findRequiredView(source, R.id.course_view_right, "field 'courseViewRight'");
    target.courseViewRight = view;
    view = finder.findRequiredView(source, R.id.course_ll_right, "field 'courseLlRight' and method 'onClick'");
    target.courseLlRight = finder.castView(view, R.id.course_ll_right, "field 'courseLlRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mWebView1, "field 'mWebView1'");
    target.mWebView1 = finder.castView(view, R.id.mWebView1, "field 'mWebView1'");
    view = finder.findRequiredView(source, R.id.mRatingBar2, "field 'mRatingBar2'");
    target.mRatingBar2 = finder.castView(view, R.id.mRatingBar2, "field 'mRatingBar2'");
    view = finder.findRequiredView(source, R.id.CommontContent, "field 'CommontContent'");
    target.CommontContent = finder.castView(view, R.id.CommontContent, "field 'CommontContent'");
    view = finder.findRequiredView(source, R.id.btnConmont, "field 'btnConmont' and method 'onClick'");
    target.btnConmont = finder.castView(view, R.id.btnConmont, "field 'btnConmont'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.course_this_time, "field 'courseThisTime'");
    target.courseThisTime = finder.castView(view, R.id.course_this_time, "field 'courseThisTime'");
    view = finder.findRequiredView(source, R.id.course_total_time, "field 'courseTotalTime'");
    target.courseTotalTime = finder.castView(view, R.id.course_total_time, "field 'courseTotalTime'");
    view = finder.findRequiredView(source, R.id.course_start_study, "field 'courseStartStudy' and method 'onClick'");
    target.courseStartStudy = finder.castView(view, R.id.course_start_study, "field 'courseStartStudy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // chrTimer is bound last, and its tick listener is attached later by the activity when course
    // data arrives.
    view = finder.findRequiredView(source, R.id.ll_study, "field 'llStudy'");
    target.llStudy = finder.castView(view, R.id.ll_study, "field 'llStudy'");
    view = finder.findRequiredView(source, R.id.chr_timer, "field 'chrTimer'");
    target.chrTimer = finder.castView(view, R.id.chr_timer, "field 'chrTimer'");
  }

  @Override
  public void unbind(T target) {
    target.ditailBack = null;
    target.detailImg = null;
    target.mTitle = null;
    target.mRatingBar = null;
    target.courseNum = null;
    target.coursePoint = null;
    target.btnCeshi = null;
    target.courseTabLeft = null;
    target.courseViewLeft = null;
    target.courseLlLeft = null;
    target.courseTabRight = null;
    target.courseViewRight = null;
    target.courseLlRight = null;
    target.mWebView1 = null;
    target.mRatingBar2 = null;
    target.CommontContent = null;
    target.btnConmont = null;
    target.mListView = null;
    target.courseThisTime = null;
    target.courseTotalTime = null;
    target.courseStartStudy = null;
    target.llStudy = null;
    target.chrTimer = null;
  }
}
