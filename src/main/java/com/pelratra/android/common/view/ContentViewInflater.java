package com.pelratra.android.common.view;

import android.view.ViewStub;

import com.pelratra.android.AppResources;

/**
 * Sets the toolbar layout as the activity's content view and inflates the given
 * layout into its view stub.
 */
public class ContentViewInflater {

    /**
     * The order matters. The stub exists only after the content view is set, and toolbar setup
     * runs once the inner layout is in place.
     */
    public static void setContentView(final BaseActivity activity, final int layoutResId) {
        activity.setContentView(AppResources.LayoutIds.base_phoenix_toolbar_search_results_activity);
        final ViewStub viewStub = activity.findViewById(AppResources.ViewIds.base_phoenix_toolbar_activity_view_stub);
        viewStub.setLayoutResource(layoutResId);
        viewStub.inflate();
        activity.setUpToolbar();
    }

}
