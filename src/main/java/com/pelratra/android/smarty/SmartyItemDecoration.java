/*
 * Draws a divider drawable beneath every visible child of the list, on top of the item views. The
 * one shared drawable gets fresh bounds for each child and is then drawn, so the bounds must be
 * set before each draw.
 */
package com.pelratra.android.smarty;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.AppResources;

public class SmartyItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public SmartyItemDecoration(Context context) {
        this.divider = ContextCompat.getDrawable(context, AppResources.AppBaseDrawables.cheddar_smarty_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View currentView = parent.getChildAt(i);
            setCheddarDivider(currentView);
            this.divider.draw(c);
        }
    }

    /**
     * Spans the child's width inside its start and end padding and starts below its bottom margin.
     * Example: left 0, paddingStart 16, right 360, paddingEnd 16, bottom 200, bottomMargin 4 and
     * intrinsic height 2 give bounds 16, 204, 344, 206.
     */
    private void setCheddarDivider(View currentView) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) currentView.getLayoutParams();
        int left = currentView.getLeft() + currentView.getPaddingStart();
        int top = currentView.getBottom() + params.bottomMargin;
        int right = currentView.getRight() - currentView.getPaddingEnd();
        int bottom = this.divider.getIntrinsicHeight() + top;
        this.divider.setBounds(left, top, right, bottom);
    }
}
