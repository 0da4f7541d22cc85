package com.pelratra.android.trips.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A copyable row for phone numbers: after the base initRow, the content text is forced to
 * left-to-right direction and aligned to the view's start, even when the base call hid the row.
 */
public class TripPhoneCopyableRow extends TripCopyableRow {
    public TripPhoneCopyableRow(Context context) {
        super(context);
    }

    public TripPhoneCopyableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initRow(String title, String content) {
        super.initRow(title, content);
        // phone numbers are always laid out left-to-right, aligned to the view start
        textView.setTextDirection(View.TEXT_DIRECTION_LTR);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }
}
