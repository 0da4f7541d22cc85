/*
 * Extends ViewPager with a paging flag: while disablePaging is in effect, both touch handlers
 * return false before the parent runs, so swipes neither change pages nor get intercepted from
 * child views. The flag only gates touch events, so calls such as setCurrentItem still change
 * pages.
 */
package com.pelratra.android.core.ui.tooling.widget.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Provides the ability to enable and disable horizontal scrolling for a ViewPager.
 */
public class ToggleableViewPager extends ViewPager {

    /**
     * Starts true, so paging works until disablePaging is called.
     */
    private boolean isPagingEnabled = true;

    public ToggleableViewPager(Context context) {
        super(context);
    }

    public ToggleableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disablePaging() {
        isPagingEnabled = false;
    }

    public void enablePaging() {
        isPagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isPagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isPagingEnabled && super.onTouchEvent(ev);
    }

}
