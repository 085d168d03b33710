package com.almetia.interviewer.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of pages; only the current page is resumed, so each page's
 * lazyLoad runs when it is first shown.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept as given. The position is the index into this list.
     */
    private final List<BaseFragment> list;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
        // Pages other than the current one stay at STARTED, so onResume, and with it lazyLoad,
        // runs only for the page being shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
