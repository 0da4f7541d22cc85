/*
 * Draws one bar per price slot of a DateRangeFilter, scales bar heights between the lowest and
 * highest known price, and disables the bars outside the slider's selected range. configure must
 * run first, because it stores the filter and slider and builds the bars that
 * onSliderProgressChanged then walks by index.
 */
package com.pelratra.android.elvavo.results.filters.flight.times;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.search.filters.model.DateRangeFilter;

public class TimesFilterGraphLayout extends LinearLayout {

    private DateRangeFilter filter;
    private HorizontalSlider slider;

    private int minimumPrice;
    private int maximumPrice;

    /**
     * Slots marked -1 are skipped, so the bounds cover only real prices.
     */
    private void calculatePriceBounds() {
        minimumPrice = Integer.MAX_VALUE;
        maximumPrice = Integer.MIN_VALUE;
        for (int price : filter.getPrices()) {
            // -1 marks a slot without a price
            if (price != -1) {
                if (price < minimumPrice) {
                    minimumPrice = price;
                }
                if (price > maximumPrice) {
                    maximumPrice = price;
                }
            }
        }
    }

    /**
     * Bar i is enabled when selectedMin <= i < selectedMax; e.g. a selection from 2 to 5 enables
     * bars 2, 3 and 4.
     */
    private boolean isBarEnabled(int i) {
        return slider.getSelectedMinValue() <= i && slider.getSelectedMaxValue() > i;
    }

    private void setUpBars() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        removeAllViews();

        for (int price : filter.getPrices()) {
            // inflate
            View view = inflater.inflate(AppResources.LayoutIds.elvavo_flights_filters_timesbar, this, false);

            // scale the bar between 5% and 95% of the full bar height
            if (price != -1) {
                float ratio;
                // E.g. with prices from 100 to 300, a price of 200 gives 0.5, which the mapping
                // below keeps at 0.5; 100 gives 0.05 and 300 gives 0.95 of the full height. When
                // all prices are equal, every bar is drawn at half height.
                if ((maximumPrice - minimumPrice) > 0) {
                    ratio = (float) (price - minimumPrice) / (maximumPrice - minimumPrice);
                } else {
                    ratio = 0.5f;
                }
                ratio = (ratio * 0.9f) + 0.05f;
                int height = (int) (getContext().getResources().getDimensionPixelSize(AppResources.Dimen.filter_bars_height) * ratio);
                view.setMinimumHeight(height);
            } else {
                // Slots without a price keep their space but are hidden, so bar positions still
                // line up with slider indexes.
                view.setVisibility(View.INVISIBLE);
            }

            addView(view);
        }
    }

    public TimesFilterGraphLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void configure(DateRangeFilter filter, HorizontalSlider slider) {
        this.filter = filter;
        this.slider = slider;

        calculatePriceBounds();
        setUpBars();
        onSliderProgressChanged();
    }

    public void onSliderProgressChanged() {
        // disable or enable all the bars based on the current selection
        for (int i = 0; i < filter.getPrices().size(); ++i) {
            getChildAt(i).setEnabled(isBarEnabled(i));
        }
    }

}
