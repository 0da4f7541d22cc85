/*
 * Wraps NestedScrollView with a flag that turns touch-driven scrolling off and on. While the flag
 * is false, both touch hooks return false without reaching the parent's scroll logic, so drags are
 * neither intercepted nor consumed.
 */
package com.pelratra.android.appbase.ui.component.scrollview;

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

    public DisablableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void disableScrolling() {
        scrollable = false;
    }

    public void enableScrolling() {
        scrollable = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When scrolling is disabled, the short-circuit skips the parent call entirely, so child
        // views keep receiving the gesture.
        return scrollable && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollable && super.onTouchEvent(event);
    }
}
