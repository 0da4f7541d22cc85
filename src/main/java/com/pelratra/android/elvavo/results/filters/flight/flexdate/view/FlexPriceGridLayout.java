/*
 * Lays out price cells in an evenly divided grid, one cell per entry in a list of rows of prices.
 * setPrices runs init, which rebuilds the child cells only when the rows × columns count changes,
 * and then update, which binds each price to the child at a running index and tracks the widest
 * rendered price text. onMeasure gives every cell the same exact size, and onLayout places the
 * children in row-major order, so the binding order decides where each price appears. Cell clicks
 * go through this view to the listener set with setOnPriceClickListener, and updateSelection marks
 * cells from sets of depart and return values.
 */
package com.pelratra.android.elvavo.results.filters.flight.flexdate.view;

import kotlin.Unit;

import functions.Converter;

import di.ServiceLocator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import app.preferences.RtlSupport;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.elvavo.model.flight.FlexDatesPrice;

import java.util.List;
import java.util.Set;

public class FlexPriceGridLayout extends ViewGroup implements View.OnClickListener {

    private int rowCount;
    private int columnCount;
    /**
     * Width of the widest bound price text plus padding on both sides. update resets it to 0
     * before every rebind.
     */
    private int maxCellWidth;

    private final int cellMargin;
    private final int cellPadding;
    private final boolean isLayoutDirectionRTL;
    private OnClickListener onPriceClickListener;

    public FlexPriceGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout direction is read only once, at construction, so the order used by update is
        // fixed for this view's lifetime.
        isLayoutDirectionRTL = ((RtlSupport) ServiceLocator.get(RtlSupport.class)).isRTL();
        cellMargin = getResources().getDimensionPixelSize(AppResources.Dimen.FlexDateFilterCellMargin);
        cellPadding = getResources().getDimensionPixelSize(AppResources.Dimen.FlexDateFilterCellPadding);
    }

    private void init(List<List<FlexDatesPrice>> prices) {
        rowCount = prices.size();
        // The column count comes from the first row only, so every row is treated as having that
        // many cells. An empty outer list throws here.
        columnCount = prices.get(0).size();

        final int maxViews = rowCount * columnCount;

        // Children are reused when the count already matches, for example 3 rows × 7 columns keeps
        // 21 cells. Otherwise every cell is discarded and recreated, each with this layout as its
        // click listener.
        if (getChildCount() != maxViews) {
            removeAllViews();
            for (int i = 0; i < maxViews; i++) {
                // Wrapping the context applies the flex-date price style as each cell's theme.
                FlexDateFilterPriceView cell = new FlexDateFilterPriceView(new ContextThemeWrapper(getContext(), AppResources.Style.FlexDateFilterPrice));
                cell.setOnClickListener(this);
                addView(cell);
            }
        }
    }

    private void update(List<List<FlexDatesPrice>> prices, Converter<Integer, String> currencyConverter) {
        maxCellWidth = 0;
        int index = 0;
        int innerIndex;
        // index keeps counting across rows, so row r fills children r*columnCount onward, which is
        // the order onLayout reads them back.
        for (List<FlexDatesPrice> innerList : prices) {
            // In RTL each row is bound back to front. A row [a, b, c] puts c in child 0, which
            // onLayout places leftmost, so a ends up on the right.
            if (isLayoutDirectionRTL) {
                for (innerIndex = innerList.size() - 1; innerIndex >= 0; innerIndex--) {
                    bindView(innerList.get(innerIndex), index, currencyConverter);
                    index++;
                }
            } else {
                for (FlexDatesPrice price : innerList) {
                    bindView(price, index, currencyConverter);
                    index++;
                }
            }
        }
        // Padding is added once, after all bindings. For example, a widest text of 80 px with 6 px
        // padding makes getMaxCellWidth return 92.
        maxCellWidth += 2 * cellPadding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);

        // Integer division drops the remainder. A width of 1000 over 7 columns gives 142 per cell,
        // and the measured width becomes 994. Each child then gets the cell size minus a margin on
        // both sides.
        final int cellWidth = width / columnCount;
        final int cellHeight = height / rowCount;

        final int cellWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth - cellMargin * 2, MeasureSpec.EXACTLY);
        final int cellHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight - cellMargin * 2, MeasureSpec.EXACTLY);

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            child.measure(cellWidthSpec, cellHeightSpec);
        }

        // Reports the whole-cell size rather than the spec size, so the leftover pixels from the
        // division are not claimed.
        setMeasuredDimension(cellWidth * columnCount, cellHeight * rowCount);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int index = 0;
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                final View child = getChildAt(index);
                // Each slot spans the child's width plus two margins. The left edge of column j is
                // one margin plus j full slots, and rows are placed the same way vertically.
                final int left = cellMargin + j * (cellMargin * 2 + child.getMeasuredWidth());
                final int top = cellMargin + i * (cellMargin * 2 + child.getMeasuredHeight());
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                index++;
            }
        }
    }

    @Override
    public void onClick(View v) {
        onPriceClickListener.onClick(v);
    }

    public void bindView(FlexDatesPrice viewModel, int index, Converter<Integer, String> currencyConverter) {
        // getChildAt returns null for an index past the last child. In that case the miss is
        // logged with the direction, the price and the index instead of throwing.
        FlexDateFilterPriceView view = (FlexDateFilterPriceView) getChildAt(index);

        if (view == null) {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "priceView isn't available", null, extras -> {
                extras.addExtra("isLayoutDirectionRTL", Boolean.toString(isLayoutDirectionRTL));
                extras.addExtra("price", viewModel);
                extras.addExtra("index", Integer.toString(index));
                return Unit.INSTANCE;
            });
        } else {
            view.bindTo(viewModel, currencyConverter);

            // The text is measured with the view's own paint after binding, so the width reflects
            // the formatted currency string.
            final int width = (int) view.getPaint().measureText(view.getText().toString());
            if (width > maxCellWidth) {
                maxCellWidth = width;
            }
        }
    }

    public int getMaxCellWidth() {
        return maxCellWidth;
    }

    public void setOnPriceClickListener(OnClickListener onPriceClickListener) {
        this.onPriceClickListener = onPriceClickListener;
    }

    public void setPrices(List<List<FlexDatesPrice>> prices, Converter<Integer, String> currencyConverter) {
        init(prices);
        update(prices, currencyConverter);
    }

    public void updateSelection(Set<String> selectedDepartValues, Set<String> selectedReturnValues) {
        for (int i = 0; i < getChildCount(); i++) {
            FlexDateFilterPriceView flexDateFilterPriceView = ((FlexDateFilterPriceView) getChildAt(i));
            // A cell counts as selected only if it is enabled and its depart value is in the set.
            // A null return set means only the depart value is checked.
            boolean isDepartCellSelected = flexDateFilterPriceView.isEnabled() && selectedDepartValues.contains(flexDateFilterPriceView.getDepartValue());
            boolean isSelected = selectedReturnValues == null ? isDepartCellSelected : isDepartCellSelected && selectedReturnValues.contains(flexDateFilterPriceView.getReturnValue());
            flexDateFilterPriceView.setSelected(isSelected);
        }
    }
}
