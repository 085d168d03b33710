package com.almetia.interviewer.base;

/**
 * Calls lazyLoad once, the first time the fragment is resumed while visible to the user (the
 * current pager page or a shown tab).
 */
public class LazyLoadFragment extends BaseFragment {

    /**
     * Set before lazyLoad runs and never reset, so it runs at most once per instance.
     */
    private boolean isLoaded = false;

    protected void lazyLoad() {
    }

    private void tryLazyLoad() {
        // Resume, visibility hint and hidden changes can arrive in any order, so each of them
        // checks all conditions again.
        if (!isLoaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }
}
