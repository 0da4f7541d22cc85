/*
 * Applies equal left and right margin or padding to a view while keeping the top and bottom
 * values. It uses filtersHorizontalSpace when the host is dual pane and responsiveMargin
 * otherwise.
 */
package com.pelratra.android.elvavo.results.filters;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.android.R;

public class FilterSpacing {

    private FilterSpacing() {}

    public static void adjustHorizontalMargins(StreamingFilterHost host, View targetView) {
        // The cast needs the view's layout params to be MarginLayoutParams, otherwise it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();

        Resources res = targetView.getResources();
        int margin = getHorizontalSpacingPx(host, res);

        lp.setMargins(margin, lp.topMargin, margin, lp.bottomMargin);
        // The params are set again so the view lays itself out with the new margins.
        targetView.setLayoutParams(lp);
    }

    public static void adjustHorizontalPadding(StreamingFilterHost host, View targetView) {
        Resources res = targetView.getResources();
        int padding = getHorizontalSpacingPx(host, res);

        targetView.setPadding(padding, targetView.getPaddingTop(),
                padding, targetView.getPaddingBottom());
    }

    private static int getHorizontalSpacingPx(StreamingFilterHost host, Resources res) {
        return res.getDimensionPixelSize(host.isDualPane() ? R.dimen.filtersHorizontalSpace : R.dimen.responsiveMargin);
    }
}
