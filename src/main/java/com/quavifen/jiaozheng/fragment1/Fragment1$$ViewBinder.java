/*
 * Connects Fragment1 to its inflated layout. bind looks up each view by id in source and stores it
 * in the matching field of target. For the search box and the four buttons, it also adds a
 * listener that passes the click to target.onClick. unbind clears the same fields so the fragment
 * no longer holds the old views. ButterKnife.bind and ButterKnife.unbind in Fragment1 drive these
 * two methods, once per view lifetime.
 */
package com.quavifen.jiaozheng.fragment1;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavifen.jiaozheng.R;

/**
 * T is Fragment1 or a subtype. The fields written here have package access in Fragment1, so this
 * class must stay in the same package.
 */
public class Fragment1$$ViewBinder<T extends Fragment1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup; each pair of lines below finds a view and then
    // writes its field.
    View view;
    // findRequiredView fails if the id is absent from the layout. The text names the field and the
    // method, so the error says which binding broke.
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onClick'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    // DebouncingOnClickListener filters out rapid repeated clicks. doClick passes the clicked view
    // on, so Fragment1.onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding only get their field assigned.
    view = finder.findRequiredView(source, R.id.banner_index, "field 'bannerIndex'");
    target.bannerIndex = finder.castView(view, R.id.banner_index, "field 'bannerIndex'");
    view = finder.findRequiredView(source, R.id.tv_btn1, "field 'tvBtn1' and method 'onClick'");
    target.tvBtn1 = finder.castView(view, R.id.tv_btn1, "field 'tvBtn1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2' and method 'onClick'");
    target.tvBtn2 = finder.castView(view, R.id.tv_btn2, "field 'tvBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn3, "field 'tvBtn3' and method 'onClick'");
    target.tvBtn3 = finder.castView(view, R.id.tv_btn3, "field 'tvBtn3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn4, "field 'tvBtn4' and method 'onClick'");
    target.tvBtn4 = finder.castView(view, R.id.tv_btn4, "field 'tvBtn4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Next come the status text and then the four progress rows in order 1 to 4, each with its
    // bar, done-count text and required-count text.
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.pbar_1, "field 'pbar1'");
    target.pbar1 = finder.castView(view, R.id.pbar_1, "field 'pbar1'");
    view = finder.findRequiredView(source, R.id.tv_pb1, "field 'tvPb1'");
    target.tvPb1 = finder.castView(view, R.id.tv_pb1, "field 'tvPb1'");
    view = finder.findRequiredView(source, R.id.tv_pbmax1, "field 'tvPbmax1'");
    target.tvPbmax1 = finder.castView(view, R.id.tv_pbmax1, "field 'tvPbmax1'");
    view = finder.findRequiredView(source, R.id.pbar_2, "field 'pbar2'");
    target.pbar2 = finder.castView(view, R.id.pbar_2, "field 'pbar2'");
    view = finder.findRequiredView(source, R.id.tv_pb2, "field 'tvPb2'");
    target.tvPb2 = finder.castView(view, R.id.tv_pb2, "field 'tvPb2'");
    view = finder.findRequiredView(source, R.id.tv_pbmax2, "field 'tvPbmax2'");
    target.tvPbmax2 = finder.castView(view, R.id.tv_pbmax2, "field 'tvPbmax2'");
    view = finder.findRequiredView(source, R.id.pbar_3, "field 'pbar3'");
    target.pbar3 = finder.castView(view, R.id.pbar_3, "field 'pbar3'");
    view = finder.findRequiredView(source, R.id.tv_pb3, "field 'tvPb3'");
    target.tvPb3 = finder.castView(view, R.id.tv_pb3, "field 'tvPb3'");
    view = finder.findRequiredView(source, R.id.tv_pbmax3, "field 'tvPbmax3'");
    target.tvPbmax3 = finder.castView(view, R.id.tv_pbmax3, "field 'tvPbmax3'");
    view = finder.findRequiredView(source, R.id.pbar_4, "field 'pbar4'");
    target.pbar4 = finder.castView(view, R.id.pbar_4, "field 'pbar4'");
    view = finder.findRequiredView(source, R.id.tv_pb4, "field 'tvPb4'");
    target.tvPb4 = finder.castView(view, R.id.tv_pb4, "field 'tvPb4'");
    view = finder.findRequiredView(source, R.id.tv_pbmax4, "field 'tvPbmax4'");
    target.tvPbmax4 = finder.castView(view, R.id.tv_pbmax4, "field 'tvPbmax4'");
    // The grid and the scroll view are looked up last; Fragment1 attaches their adapter and bottom
    // listener after binding.
    view = finder.findRequiredView(source, R.id.gridview_main, "field 'gridviewMain'");
    target.gridviewMain = finder.castView(view, R.id.gridview_main, "field 'gridviewMain'");
    view = finder.findRequiredView(source, R.id.sv_main, "field 'svMain'");
    target.svMain = finder.castView(view, R.id.sv_main, "field 'svMain'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views themselves.
    target.edtSearch = null;
    target.bannerIndex = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.tvBtn3 = null;
    target.tvBtn4 = null;
    target.tvStatus = null;
    target.pbar1 = null;
    target.tvPb1 = null;
    target.tvPbmax1 = null;
    target.pbar2 = null;
    target.tvPb2 = null;
    target.tvPbmax2 = null;
    target.pbar3 = null;
    target.tvPb3 = null;
    target.tvPbmax3 = null;
    target.pbar4 = null;
    target.tvPb4 = null;
    target.tvPbmax4 = null;
    target.gridviewMain = null;
    target.svMain = null;
  }
}
