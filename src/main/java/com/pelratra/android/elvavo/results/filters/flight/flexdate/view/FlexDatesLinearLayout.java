/*
 * Holds one date cell per flex-date filter, arranged along the layout's orientation. setFilters
 * removes all children and creates a themed date view for each filter, binding them by index.
 * Clicks on the cells are forwarded to the listener set by the owner. onMeasure gives every cell
 * an equal share of the length along the orientation and the externally set cellHeight across it,
 * less the margin on both sides.
 */
package com.pelratra.android.elvavo.results.filters.flight.flexdate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.model.flight.FlexDateOptionFilter;

import java.util.List;

public class FlexDatesLinearLayout extends LinearLayout implements View.OnClickListener {
    private View.OnClickListener listener;

    private int cellMargin;
    private int cellHeight;

    public FlexDatesLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        cellMargin = getResources().getDimensionPixelSize(AppResources.Dimen.FlexDateFilterCellMargin);
    }

    private void addViews(int numViews) {
        for (int i = 0; i < numViews; i++) {
            View child = new FlexDateFilterDateView(new ContextThemeWrapper(getContext(), AppResources.Style.FlexDateFilterDate));
            child.setOnClickListener(this);
            addView(child);
        }
    }

    private void bindViews(List<FlexDateOptionFilter> filters) {
        for (int i = 0; i < filters.size(); i++) {
            FlexDateOptionFilter filter = filters.get(i);
            FlexDateFilterDateView child = (FlexDateFilterDateView) getChildAt(i);
            child.bindTo(filter);
        }
    }

    @Override
    public void onClick(View v) {
        // setOnDateClickListener must be called before any cell can be clicked, because the
        // listener is used without a null check.
        listener.onClick(v);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Example: horizontal, width 800 and 4 children give a cellSize of 200. With a margin of
        // 8, each child is measured 184 wide.
        int cellSize = getChildCount() == 0 ? 0 : getOrientation() == LinearLayout.HORIZONTAL ? width / getChildCount() : height / getChildCount();
        int itemWidth = MeasureSpec.makeMeasureSpec(cellSize - cellMargin * 2, MeasureSpec.EXACTLY);
        // cellHeight must be set through setCellHeight before measuring; otherwise it is still 0
        // from construction.
        int itemHeight = MeasureSpec.makeMeasureSpec(cellHeight - cellMargin * 2, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(itemWidth, itemHeight);
        }
        // The reported size is cellSize times the child count along the orientation. Across it,
        // the size is cellHeight when horizontal, or cellSize when vertical.
        setMeasuredDimension(
                getOrientation() == LinearLayout.HORIZONTAL ? cellSize * getChildCount() : cellSize,
                getOrientation() == LinearLayout.HORIZONTAL ? cellHeight : cellSize * getChildCount()
        );
    }

    public void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
    }

    /**
     * Children are rebuilt on every call, so the child at index i always matches filters.get(i) in
     * bindViews.
     */
    public void setFilters(List<FlexDateOptionFilter> filters) {
        removeAllViews();
        addViews(filters.size());
        bindViews(filters);
    }

    public void setOnDateClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
