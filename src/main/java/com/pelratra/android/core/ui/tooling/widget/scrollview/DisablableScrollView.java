/*
 * Wraps NestedScrollView with a flag that, once disableScrolling clears it, makes both touch
 * handlers return false without calling the parent, so drags neither scroll the view nor get
 * claimed from child views; enableScrolling restores the inherited handling.
 */
package com.pelratra.android.core.ui.tooling.widget.scrollview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class DisablableScrollView extends NestedScrollView {

    private boolean scrollable = true;

    public DisablableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisablableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void disableScrolling() {
        scrollable = false;
    }

    public void enableScrolling() {
        scrollable = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit keeps the parent from seeing any event while disabled, so none of its
        // drag logic runs until scrolling is enabled again.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
