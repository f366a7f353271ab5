/*
 * Wires Fragment3's fields to the views of its layout and releases them again. bind takes the root
 * view as source, looks up eighteen views by id, casts each one to its field's type and stores it
 * on the fragment. Seven of them, the head image and six rows, also get a debounced click listener
 * that forwards to the fragment's onClick, which branches on the clicked view's id. unbind nulls
 * the same eighteen fields, and Fragment3's reply callbacks check tvStatus to tell that this has
 * happened.
 */
package com.quavifen.jiaozheng.fragment3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavifen.jiaozheng.R;

public class Fragment3$$ViewBinder<T extends Fragment3> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so each anonymous listener can capture it; every listener keeps a reference to
   * the fragment for as long as its view holds on to that listener.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, so each setOnClickListener call must come
    // right after its own view's lookup and before the next findRequiredView overwrites the
    // variable.
    View view;
    // If the layout lacks this id, findRequiredView throws and names both the field and the method
    // in the message; castView fails in the same way if the view found is not an ImageView.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    // The eight number views are looked up in pairs, tvPbN and then tvPbmaxN for N from 1 to 4.
    // Fragment3 fills the first view of each pair from one getter and the second from the getter
    // whose name adds a trailing s.
    view = finder.findRequiredView(source, R.id.tv_pb1, "field 'tvPb1'");
    target.tvPb1 = finder.castView(view, R.id.tv_pb1, "field 'tvPb1'");
    view = finder.findRequiredView(source, R.id.tv_pbmax1, "field 'tvPbmax1'");
    target.tvPbmax1 = finder.castView(view, R.id.tv_pbmax1, "field 'tvPbmax1'");
    view = finder.findRequiredView(source, R.id.tv_pb2, "field 'tvPb2'");
    target.tvPb2 = finder.castView(view, R.id.tv_pb2, "field 'tvPb2'");
    view = finder.findRequiredView(source, R.id.tv_pbmax2, "field 'tvPbmax2'");
    target.tvPbmax2 = finder.castView(view, R.id.tv_pbmax2, "field 'tvPbmax2'");
    view = finder.findRequiredView(source, R.id.tv_pb3, "field 'tvPb3'");
    target.tvPb3 = finder.castView(view, R.id.tv_pb3, "field 'tvPb3'");
    view = finder.findRequiredView(source, R.id.tv_pbmax3, "field 'tvPbmax3'");
    target.tvPbmax3 = finder.castView(view, R.id.tv_pbmax3, "field 'tvPbmax3'");
    view = finder.findRequiredView(source, R.id.tv_pb4, "field 'tvPb4'");
    target.tvPb4 = finder.castView(view, R.id.tv_pb4, "field 'tvPb4'");
    view = finder.findRequiredView(source, R.id.tv_pbmax4, "field 'tvPbmax4'");
    target.tvPbmax4 = finder.castView(view, R.id.tv_pbmax4, "field 'tvPbmax4'");
    view = finder.findRequiredView(source, R.id.ll_my_xf, "field 'llMyXf' and method 'onClick'");
    target.llMyXf = finder.castView(view, R.id.ll_my_xf, "field 'llMyXf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imageView4 is bound as a field only and gets no click handler.
    view = finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = finder.castView(view, R.id.imageView4, "field 'imageView4'");
    view = finder.findRequiredView(source, R.id.ll_my_xx, "field 'llMyXx' and method 'onClick'");
    target.llMyXx = finder.castView(view, R.id.ll_my_xx, "field 'llMyXx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_msg, "field 'llMyMsg' and method 'onClick'");
    target.llMyMsg = finder.castView(view, R.id.ll_my_msg, "field 'llMyMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_zx, "field 'llMyZx' and method 'onClick'");
    target.llMyZx = finder.castView(view, R.id.ll_my_zx, "field 'llMyZx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_set, "field 'llMySet' and method 'onClick'");
    target.llMySet = finder.castView(view, R.id.ll_my_set, "field 'llMySet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_help, "field 'llMyHelp' and method 'onClick'");
    target.llMyHelp = finder.castView(view, R.id.ll_my_help, "field 'llMyHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Called through ButterKnife.unbind from Fragment3.onDestroyView. Once it returns, every field
   * here reads null, so any later access to a field without a null check throws
   * NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.imgHead = null;
    target.tvNickname = null;
    target.tvStatus = null;
    target.tvPb1 = null;
    target.tvPbmax1 = null;
    target.tvPb2 = null;
    target.tvPbmax2 = null;
    target.tvPb3 = null;
    target.tvPbmax3 = null;
    target.tvPb4 = null;
    target.tvPbmax4 = null;
    target.llMyXf = null;
    target.imageView4 = null;
    target.llMyXx = null;
    target.llMyMsg = null;
    target.llMyZx = null;
    target.llMySet = null;
    target.llMyHelp = null;
  }
}
