/*
 * Binds LegalknowledgeFragment's indicator and pager fields from its layout by id, casting each to
 * its declared type. unbind sets both fields back to null so the fragment holds no views after its
 * view is gone.
 */
package com.quavifen.jiaozheng.fragment2;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.quavifen.jiaozheng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LegalknowledgeFragment$$ViewBinder<T extends LegalknowledgeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id makes this required lookup fail with the field description.
    view = finder.findRequiredView(source, R.id.legal_magic_indicator, "field 'legalMagicIndicator'");
    target.legalMagicIndicator = finder.castView(view, R.id.legal_magic_indicator, "field 'legalMagicIndicator'");
    view = finder.findRequiredView(source, R.id.legal_view_pager, "field 'legalViewPager'");
    target.legalViewPager = finder.castView(view, R.id.legal_view_pager, "field 'legalViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.legalMagicIndicator = null;
    target.legalViewPager = null;
  }
}
