/*
 * Extends the swipe-to-refresh layout so that an attached list view, not the layout's direct
 * child, decides whether a pull gesture starts a refresh.
 */
package com.pelratra.android.pricealerts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FrameSwipeRefreshLayout extends SwipeRefreshLayout {

    private ListView listView;

    public FrameSwipeRefreshLayout(Context context) {
        super(context);
    }

    public FrameSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        if (listView != null) {
            View child = listView.getChildAt(0);
            // The list counts as scrolled when an item above the first visible one is hidden, or
            // when the first row's top sits anywhere but at the top padding.
            return listView.getFirstVisiblePosition() > 0
                    || (child != null && (child.getTop() != listView.getPaddingTop()));
        }
        return super.canChildScrollUp();
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

}
