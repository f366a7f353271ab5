/*
 * Supplies the three course tabs to a ViewPager as fragments: a video page, a must-learn page and
 * a law knowledge page. The must-learn page reuses page 4 of LawFragmentAdapter.
 */
package com.quavifen.jiaozheng.fragment2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The three course pages, in Fragment2's title order: 视频资料, 必学法律, 法律知识.
 */
public class Fragment2Adapter extends FragmentPagerAdapter {

    public Fragment2Adapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its manager holds no fragment for the position
        // yet, so each call returns a new instance. Every position past 1 gets the law knowledge
        // page.
        switch (position) {
            case 0:
                return new VideoFragment();
            case 1:
                return new MustLearnFragment();
            default:
                return new LegalknowledgeFragment();
        }
    }

    @Override
    public int getCount() {
        // Must stay 3 to match the switch and Fragment2's titles.
        return 3;
    }

    /**
     * 必学法律: the course list of LayFragmentAdapter position 4 (source 12, profession 16).
     */
    public static class MustLearnFragment extends Fragment {
        @Override
        @Nullable
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
                savedInstanceState) {
            // A throwaway LawFragmentAdapter only builds the page, and the returned refresh layout
            // is the fragment's whole view. newPage is reachable here because both classes share a
            // package.
            return new LawFragmentAdapter().newPage(getActivity(), 4);
        }
    }
}
