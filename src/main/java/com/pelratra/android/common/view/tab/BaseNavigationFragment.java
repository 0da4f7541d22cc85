package com.pelratra.android.common.view.tab;

/**
 * Base for fragments that are destinations of a navigation graph: the navigation helpers of
 * BaseFragment (results between destinations, navigate to/up) are on.
 */
public abstract class BaseNavigationFragment extends BaseFragment {

    @Override
    protected boolean isNavigable() {
        return true;
    }
}
