/*
 * Lays out a flex-date picker: a row of return dates with a title on top, a column of depart dates
 * with a title at the side, and a price grid with one cell per depart/return pair. setFlexDateData
 * keeps the caller's filter lists by reference and hands the prices to the grid. Date and price
 * clicks change the selected flags on those filter objects in place, rebuild the date rows, push
 * the selected date sets to the grid and then call the optional change action. onMeasure sizes
 * square cells from the parent's space, and onLayout positions the five children, mirroring them
 * when RTL is on.
 */
package com.pelratra.android.elvavo.results.filters.flight.flexdate.view;

import functions.Action;
import functions.Converter;

import di.ServiceLocator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.model.flight.FlexDateOptionFilter;
import com.pelratra.android.elvavo.model.flight.FlexDatesPrice;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.preferences.RtlSupport;

public class FlexDatePickerView extends ViewGroup {

    /**
     * RTL is read once, when the view is constructed, from the service locator rather than from
     * the view's own layout direction.
     */
    private final boolean isLayoutDirectionRTL = ((RtlSupport) ServiceLocator.get(RtlSupport.class)).isRTL();

    private int minCellSize;
    private int bottomPadding;

    private View departDatesTitle;
    private View returnDatesTitle;
    private List<FlexDateOptionFilter> departFilters;
    private List<FlexDateOptionFilter> returnFilters;

    private FlexPriceGridLayout priceGrid;
    private FlexDatesLinearLayout departDatesLayout;
    private FlexDatesLinearLayout returnDatesLayout;

    private Action onFilterChange = null;

    public FlexDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Width is shared by the return columns plus one column for the depart dates, and height,
     * after the bottom padding, by the depart rows plus one row for the return dates. Example:
     * width 1000 with 4 return dates gives 200, and height 1100 with padding 100 and 4 depart
     * dates gives 200, so the result is 200. If the height share is below minCellSize, minCellSize
     * is returned even when the width share is smaller.
     */
    private int getAdjustedCellSize(int parentWidth, int parentHeight) {
        int width = parentWidth;
        if (hasReturnDates()) {
            width = width / (returnFilters.size() + 1);
        }

        // departFilters must be non-null here; onMeasure returns early before this call when it is
        // null.
        int height = (parentHeight - bottomPadding) / (departFilters.size() + 1);
        if (height < minCellSize) {
            return minCellSize;
        }
        return Math.min(width, height);
    }

    /**
     * A null list gives null rather than an empty set, and that null is passed on to the price
     * grid for one-way data.
     */
    private Set<String> getSelectedDates(List<FlexDateOptionFilter> filters) {
        if (filters == null) {
            return null;
        }

        Set<String> selectionDateSet = new HashSet<>();
        for (OptionFilter filter : filters) {
            if (filter.isSelected()) {
                selectionDateSet.add(filter.getValue());
            }
        }
        return selectionDateSet;
    }

    private boolean hasReturnDates() {
        return returnFilters != null && !returnFilters.isEmpty();
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(AppResources.LayoutIds.flex_date_picker_view, this, true);

        departDatesTitle = findViewById(AppResources.ViewIds.depart_dates_title);
        returnDatesTitle = findViewById(AppResources.ViewIds.return_dates_title);
        priceGrid = findViewById(AppResources.ViewIds.grid);
        departDatesLayout = findViewById(AppResources.ViewIds.depart_dates_layout);
        returnDatesLayout = findViewById(AppResources.ViewIds.return_dates_layout);

        if (isLayoutDirectionRTL) {
            returnDatesLayout.setGravity(Gravity.END);
        }

        priceGrid.setOnPriceClickListener(this::onPriceClick);
        departDatesLayout.setOnDateClickListener(this::onDepartDateClick);
        returnDatesLayout.setOnDateClickListener(this::onReturnDateClick);

        minCellSize = getResources().getDimensionPixelSize(AppResources.Dimen.FlexDateFilterCellMinSize);
        bottomPadding = getResources().getDimensionPixelSize(AppResources.Dimen.FlexDateFilterBottomPadding);
    }

    private boolean noDateSelected(List<FlexDateOptionFilter> filters) {
        if (filters != null) {
            for (OptionFilter filter : filters) {
                if (filter.isSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    private void notifyFilterChange() {
        if (onFilterChange != null) {
            onFilterChange.call();
        }
    }

    /**
     * If nothing is selected on either axis, every return date is selected first. The depart date
     * toggled next then ends up selected together with all return dates.
     */
    private void onDepartDateClick(View view) {
        FlexDateFilterDateView dateView = (FlexDateFilterDateView) view;
        if (noDateSelected(returnFilters) && noDateSelected(departFilters)) {
            updateAllDates(returnFilters, true);
        }
        toggleDate(dateView.getValue(), departFilters);
        updateViewState();
        notifyFilterChange();
    }

    /**
     * Selects exactly the clicked pair. Any filter whose value differs from the clicked date is
     * cleared, and a list that is null is left alone.
     */
    private void onPriceClick(View view) {
        FlexDateFilterPriceView priceView = (FlexDateFilterPriceView) view;
        selectOneDateOnly(priceView.getDepartValue(), departFilters);
        selectOneDateOnly(priceView.getReturnValue(), returnFilters);

        updateViewState();
        notifyFilterChange();
    }

    private void onReturnDateClick(View view) {
        FlexDateFilterDateView dateView = (FlexDateFilterDateView) view;
        if (noDateSelected(returnFilters) && noDateSelected(departFilters)) {
            updateAllDates(departFilters, true);
        }
        toggleDate(dateView.getValue(), returnFilters);
        updateViewState();
        notifyFilterChange();
    }

    private void selectOneDateOnly(String dateValue, List<FlexDateOptionFilter> filters) {
        if (filters != null) {
            for (OptionFilter filter : filters) {
                // The filter value must be non-null, because equals is called on it.
                filter.setSelected(filter.getValue().equals(dateValue));
            }
        }
    }

    /**
     * Every filter whose value equals dateValue is flipped, so duplicate values all change
     * together.
     */
    private void toggleDate(String dateValue, List<FlexDateOptionFilter> filters) {
        if (filters != null) {
            for (OptionFilter filter : filters) {
                if (filter.getValue().equals(dateValue)) {
                    filter.toggle();
                }
            }
        }
    }

    /**
     * Sets the same flag on every filter; a null list is a no-op.
     */
    private void updateAllDates(List<FlexDateOptionFilter> filters, boolean selectAll) {
        if (filters != null) {
            for (OptionFilter filter : filters) {
                filter.setSelected(selectAll);
            }
        }
    }

    /**
     * Nothing happens until setFlexDateData has provided depart filters. The date rows are rebuilt
     * from scratch, and the grid gets both selected-date sets.
     */
    private void updateViewState() {
        boolean referenceExists = departFilters != null;
        if (referenceExists) {
            departDatesLayout.setFilters(departFilters);
            if (hasReturnDates()) {
                returnDatesLayout.setFilters(returnFilters);
            }
            priceGrid.updateSelection(getSelectedDates(departFilters), getSelectedDates(returnFilters));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The depart column width is reused as the horizontal offset of the return row and grid,
        // and the return row height as the vertical offset of the depart column.
        int titleWidth = departDatesLayout.getMeasuredWidth();
        int titleHeight = returnDatesLayout.getMeasuredHeight();
        int datesWidth = priceGrid.getMeasuredWidth();

        // centers the whole picker horizontally when the parent is wider than its content
        int parentWidth = ((View) getParent()).getMeasuredWidth();
        int totalGridWidth = priceGrid.getMeasuredWidth() + departDatesLayout.getMeasuredWidth();
        // Centring example: parent 1000 wide, grid 600 and depart column 200, so 200 px are left
        // over and 100 px go before the content.
        int additionalLeftPadding = parentWidth > totalGridWidth ? (parentWidth - totalGridWidth) / 2 : 0;

        // In LTR the return title starts right after the depart column. In RTL it ends at the
        // right edge of the content.
        returnDatesTitle.layout(
                isLayoutDirectionRTL ? additionalLeftPadding + datesWidth - titleWidth : additionalLeftPadding + titleWidth,
                0,
                isLayoutDirectionRTL ? additionalLeftPadding + totalGridWidth : additionalLeftPadding + titleWidth + returnDatesTitle.getMeasuredWidth(),
                returnDatesTitle.getMeasuredHeight()
        );

        returnDatesLayout.layout(
                isLayoutDirectionRTL ? additionalLeftPadding : additionalLeftPadding + titleWidth,
                returnDatesTitle.getMeasuredHeight(),
                isLayoutDirectionRTL ? additionalLeftPadding + totalGridWidth - titleWidth : additionalLeftPadding + titleWidth + returnDatesLayout.getMeasuredWidth(),
                returnDatesTitle.getMeasuredHeight() + titleHeight
        );

        // The depart title is centred horizontally in the depart column and bottom-aligned with
        // the return row.
        departDatesTitle.layout(
                isLayoutDirectionRTL ? additionalLeftPadding + datesWidth + (titleWidth - departDatesTitle.getMeasuredWidth()) / 2 : (titleWidth - departDatesTitle.getMeasuredWidth()) / 2 + additionalLeftPadding,
                titleHeight - departDatesTitle.getMeasuredHeight() + returnDatesTitle.getMeasuredHeight(),
                isLayoutDirectionRTL ? additionalLeftPadding + totalGridWidth : additionalLeftPadding + titleWidth - (titleWidth - departDatesTitle.getMeasuredWidth()) / 2,
                returnDatesTitle.getMeasuredHeight() + titleHeight
        );

        departDatesLayout.layout(
                isLayoutDirectionRTL ? additionalLeftPadding + datesWidth : additionalLeftPadding,
                returnDatesTitle.getMeasuredHeight() + titleHeight,
                isLayoutDirectionRTL ? additionalLeftPadding + totalGridWidth : additionalLeftPadding + titleWidth,
                returnDatesTitle.getMeasuredHeight() + titleHeight + departDatesLayout.getMeasuredHeight()
        );

        priceGrid.layout(
                isLayoutDirectionRTL ? additionalLeftPadding : additionalLeftPadding + titleWidth,
                returnDatesTitle.getMeasuredHeight() + titleHeight,
                isLayoutDirectionRTL ? additionalLeftPadding + datesWidth : additionalLeftPadding + totalGridWidth,
                titleHeight + returnDatesTitle.getMeasuredHeight() + priceGrid.getMeasuredHeight()
        );
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before data arrives, the default ViewGroup measurement is used, which does not measure
        // the children.
        if (departFilters == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // The width comes from the parent's already measured width, not from widthMeasureSpec, so
        // the parent must be measured first.
        int maxWidth = ((View) getParent()).getMeasuredWidth();

        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int cellSize = getAdjustedCellSize(maxWidth, parentHeight);
        // Grid columns are at least one cell wide but widen to the grid's widest price cell.
        // Example: cell 120 and widest price 150 give 150 per column.
        int maxCustomCellWidth = Math.max(cellSize, priceGrid.getMaxCellWidth());
        int itemSize = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        // Without return dates the grid has a single column.
        int priceGridWidth = MeasureSpec.makeMeasureSpec(maxCustomCellWidth * (hasReturnDates() ? returnFilters.size() : 1), MeasureSpec.EXACTLY);
        int priceGridHeight = MeasureSpec.makeMeasureSpec(departFilters.size() * cellSize, MeasureSpec.EXACTLY);

        priceGrid.measure(priceGridWidth, priceGridHeight);
        departDatesLayout.setCellHeight(cellSize);
        departDatesLayout.measure(itemSize, priceGridHeight);

        if (hasReturnDates()) {
            returnDatesLayout.setCellHeight(cellSize);
            returnDatesLayout.measure(priceGridWidth, itemSize);
            // A spec of 0 is UNSPECIFIED with size 0, so each title takes its natural size. The
            // titles are only measured when return dates exist.
            departDatesTitle.measure(0, 0);
            returnDatesTitle.measure(0, 0);
        }

        // Width is at least the parent's width. Height adds the return row and title as last
        // measured, which is zero if they have never been measured.
        setMeasuredDimension(
                Math.max(priceGrid.getMeasuredWidth() + departDatesLayout.getMeasuredWidth(), maxWidth),
                priceGrid.getMeasuredHeight() + returnDatesLayout.getMeasuredHeight() + returnDatesTitle.getMeasuredHeight() + bottomPadding
        );
    }

    /**
     * The lists are kept by reference, so selection changes made by clicks show up in the caller's
     * filter objects.
     */
    public void setFlexDateData(List<FlexDateOptionFilter> departFilters, List<FlexDateOptionFilter> returnFilters, List<List<FlexDatesPrice>> prices, boolean isNational, Converter<Integer, String> priceConverter) {
        this.departFilters = departFilters;
        this.returnFilters = returnFilters;

        priceGrid.setPrices(prices, priceConverter);

        updateViewState();
    }

    public void setOnFilterChange(Action onFilterChange) {
        this.onFilterChange = onFilterChange;
    }

    /**
     * Selects or clears every date on both axes, refreshes the views and notifies the change
     * action.
     */
    public void update(boolean selectAll) {
        updateAllDates(departFilters, selectAll);
        updateAllDates(returnFilters, selectAll);
        updateViewState();
        notifyFilterChange();
    }
}
