/*
 * ViewPager that sizes its height to its content. After the normal measure pass it measures
 * children at a fraction of its own width, childWidth from XML, which defaults to 1. It then
 * measures itself again with the tallest child's height as an upper bound, or with the height of
 * one page chosen through usePositionHeight.
 */
package com.pelratra.android.trips.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelratra.android.AppResources;

public class MeasuredViewPager extends ViewPager {

    private float childWidth = 1.0f;
    /**
     * -1 means no page was chosen, so the tallest child decides the height.
     */
    private int useHeightPosition = -1;

    public MeasuredViewPager(Context context) {
        super(context);
    }

    public MeasuredViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.MeasuredViewPager);
        childWidth = typedArray.getFloat(AppResources.StyleableIds.MeasuredViewPager_childWidth, 1.0f);
        typedArray.recycle();
    }

    /**
     * Returns the larger of the running height and this child's height, or -1 when no child exists
     * at the index. The child is measured at most widthPx wide with unbounded height, so a running
     * 120 and a child of 180 give 180.
     */
    private int getChildHeight(int height, int widthPx, int index) {
        View child = getChildAt(index);
        if (child == null) {
            return -1;
        }

        child.measure(MeasureSpec.makeMeasureSpec(widthPx, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = child.getMeasuredHeight();
        return h > height ? h : height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int measuredWidth = getMeasuredWidth();
        final int widthPx = (int) (measuredWidth * childWidth);
        int height = 0;

        // If the chosen position has no child, the result is -1 and the loop below falls back to
        // measuring every child.
        if (useHeightPosition != -1) {
            height = getChildHeight(height, widthPx, useHeightPosition);
        }

        if (height <= 0) {
            for (int i = 0; i < getChildCount(); ++i) {
                height = getChildHeight(height, widthPx, i);
            }
        }

        // With AT_MOST the pager may be at most this tall; having no children leaves the bound at
        // 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    public void usePositionHeight(int position) {
        useHeightPosition = position;
    }
}
