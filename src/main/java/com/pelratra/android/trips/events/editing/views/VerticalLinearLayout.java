/*
 * Gives every constructor the same setup: the LinearLayout constructor runs first and init then
 * sets the orientation to vertical. Because init runs after the parent has read its attributes, an
 * orientation given in XML is replaced by vertical. TripsTravelersEditContainer extends this class
 * and so always stacks its rows vertically.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that sets vertical orientation
 */
public class VerticalLinearLayout extends LinearLayout {

    public VerticalLinearLayout(Context context) {
        super(context);
        init();
    }

    public VerticalLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public VerticalLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Shared by all four constructors so that each construction path ends with vertical
     * orientation.
     */
    private void init() {
        setOrientation(VERTICAL);
    }
}
