/*
 * Static view helpers for filters. Horizontal margins and padding always use
 * filtersHorizontalSpace. A span builder strips pilcrow markers from a string and styles the text
 * between the first two markers.
 */
package com.pelratra.android.elvavo.results.filters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.android.R;

public final class FilterViews {

    private FilterViews() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /**
     * Needs the view's layout params to be MarginLayoutParams.
     */
    public static void adjustHorizontalMargins(View targetView) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();

        int margin = getHorizontalSpacingPx(targetView.getContext());

        lp.setMargins(margin, lp.topMargin, margin, lp.bottomMargin);
        targetView.setLayoutParams(lp);
    }

    public static void adjustHorizontalPadding(View targetView) {
        int padding = getHorizontalSpacingPx(targetView.getContext());

        targetView.setPadding(padding, targetView.getPaddingTop(),
                padding, targetView.getPaddingBottom());
    }

    public static SpannableStringBuilder applyFiltersAirportCodeSpan(Context context, String filtersText) {
        final String PILCROW = "\u00b6";

        // Expects at least two markers. Example "a¶XYZ¶b": start is 1 and the second marker is at
        // 5, so end is 4.
        int start = filtersText.indexOf(PILCROW, 0);
        int end = filtersText.indexOf(PILCROW, start + 1) - 1;

        // Removing the markers shifts later characters left by one, which the -1 above allows for.
        // "aXYZb" with span 1 to 4 styles exactly "XYZ". Any markers after the second are also
        // removed.
        filtersText = filtersText.replace(PILCROW, "");
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(filtersText);
        ssBuilder.setSpan(new TextAppearanceSpan(context, R.style.FilterAirportCodeText), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssBuilder;
    }

    private static int getHorizontalSpacingPx(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.filtersHorizontalSpace);
    }

}
