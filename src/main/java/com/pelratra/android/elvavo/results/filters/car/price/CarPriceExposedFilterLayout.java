/*
 * Displays the exposed car price filter: a range slider whose positions are indices into the
 * filter's price array, min and max price labels, a price graph, an optional average price line, a
 * reset button and a spinner with each CarPriceDisplayMode. Each updateUi call first hides the
 * price views, then configures and shows them only when a filter is given, and installs new
 * listeners. Dragging updates the labels and graph, releasing reports clamped indices to the
 * caller, and a spinner change animates the graph and calls back. currentPriceOption persists
 * across updateUi calls, so the callback fires only when the mode really changes.
 */
package com.pelratra.android.elvavo.results.filters.car.price;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import functions.Action;
import functions.ActionTwoArgs;
import functions.ValueCallback2;
import di.ServiceLocator;
import app.tracking2.FilterTracker;

import com.pelratra.android.R;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider.OnMaxValueChangeListener;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode;
import com.pelratra.android.search.filters.model.PriceRangeFilter;
import com.pelratra.android.elvavo.results.filters.PriceGraphLayout;

public class CarPriceExposedFilterLayout extends LinearLayout {

    private final FilterTracker tracker = ServiceLocator.get(FilterTracker.class);

    private TextView averagePrice;
    private Spinner priceModeSpinner;
    private View reset;
    private final TextView minimumPrice;
    private final TextView maximumPrice;
    private final HorizontalSlider slider;
    private PriceGraphLayout graphLayout;
    /**
     * Starts null, which makes the first onItemSelected only record the mode without calling back;
     * after that it holds the last selected mode.
     */
    private CarPriceDisplayMode currentPriceOption;

    public CarPriceExposedFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates into this layout itself, so the findViewById calls below find the inflated
        // children.
        View.inflate(getContext(), R.layout.elvavo_cars_filters_exposed_price_layout, this);

        priceModeSpinner = findViewById(R.id.priceModeSpinner);
        averagePrice = findViewById(R.id.averagePrice);
        reset = findViewById(R.id.reset);
        minimumPrice = findViewById(R.id.minimumPrice);
        maximumPrice = findViewById(R.id.maximumPrice);
        graphLayout = findViewById(R.id.graph);
        slider = findViewById(R.id.slider);
        currentPriceOption = null;
    }

    /**
     * Clamps the slider's selected maximum to a valid index of pricesValues: with five prices, -1
     * becomes 0, 7 becomes 4 and 3 stays 3.
     */
    private int getSelectedMaxAdjustedForPadding(int[] pricesValues) {
        if (slider.getSelectedMaxValue() < 0) {
            return 0;
        }
        return slider.getSelectedMaxValue() >= pricesValues.length ? pricesValues.length - 1 : slider.getSelectedMaxValue();
    }

    /**
     * Applies the same clamping to the selected minimum, so labels never index outside
     * pricesValues when the slider range is wider than the array.
     */
    private int getSelectedMinAdjustedForPadding(int[] pricesValues) {
        if (slider.getSelectedMinValue() < 0) {
            return 0;
        }
        return slider.getSelectedMinValue() >= pricesValues.length ? pricesValues.length - 1 : slider.getSelectedMinValue();
    }

    /**
     * The parameter shadows the field of the same name, and only onItemSelected updates the field.
     * Selection uses the enum ordinal, which matches the adapter's positions because the adapter
     * lists values() in declaration order. The selection is set before the listener is attached,
     * and a new adapter replaces the old one on each call.
     */
    private void updatePriceOptionDisplay(CarPriceDisplayMode currentPriceOption, final ValueCallback2<CarPriceDisplayMode> priceOptionSelectAction) {
        PriceOptionAdapter priceOptionsAdapter = new PriceOptionAdapter(priceOptionSelectAction);
        priceModeSpinner.setAdapter(priceOptionsAdapter);
        priceModeSpinner.setSelection(currentPriceOption.ordinal());
        priceModeSpinner.setOnItemSelectedListener(priceOptionsAdapter);
    }

    /**
     * Labels show the prices stored at the clamped slider indices, not the indices themselves. For
     * example, with values {20, 35, 50} and the slider at 0 and 2, the labels show 20 and 50
     * formatted in the currency, rounded half up.
     */
    public void updatePriceLabels(int[] pricesValues, String currencyCode) {
        String minPriceText = ServiceLocator.get(PriceFormatter.class).formatPriceRoundedHalfUp(
                pricesValues[getSelectedMinAdjustedForPadding(pricesValues)], currencyCode);
        minimumPrice.setText(minPriceText);

        String maxPriceText = ServiceLocator.get(PriceFormatter.class).formatPriceRoundedHalfUp(
                pricesValues[getSelectedMaxAdjustedForPadding(pricesValues)], currencyCode);
        maximumPrice.setText(maxPriceText);
    }

    public void updateUi(PriceRangeFilter priceFilter, String currencyCode, boolean resetActive,
                  final ActionTwoArgs<Integer, Integer> onMaxMinselectedAction, CarPriceDisplayMode priceOption,
                  final ValueCallback2<CarPriceDisplayMode> priceOptionSelectAction, final Action onResetAction) {

        // Everything price-related is hidden first, so with a null filter only the reset button
        // and spinner are updated, and the average line stays hidden unless a positive average is
        // set below.
        averagePrice.setVisibility(View.GONE);
        minimumPrice.setVisibility(View.GONE);
        maximumPrice.setVisibility(View.GONE);
        slider.setVisibility(View.GONE);
        graphLayout.setVisibility(View.GONE);
        if (priceFilter != null) {
            // The slider bounds come from the filter's default minimum and maximum, and its thumbs
            // from the selected ones; the labels treat these values as indices into getValues().
            slider.setMinValue(priceFilter.getDefaultMinimum());
            slider.setMaxValue(priceFilter.getDefaultMaximum());
            slider.setSelectedMinValue(priceFilter.getSelectedMinimum());
            slider.setSelectedMaxValue(priceFilter.getSelectedMaximum());
            // the enclosing scroll view sits three levels above this layout
            NestedScrollView scrollView = (NestedScrollView) ((LinearLayout) getParent()).getParent().getParent();
            // Both listeners capture this call's price array and currency code; a later updateUi
            // call replaces them with new ones.
            slider.setOnProgressChangeListener(new SliderProgressListener(priceFilter.getValues(), currencyCode));
            slider.setOnTouchListener(new SliderTouchListener(scrollView, onMaxMinselectedAction, priceFilter.getValues()));
            updatePriceLabels(priceFilter.getValues(), currencyCode);
            // A disabled filter is still shown, but its labels, slider and graph are set to
            // disabled.
            boolean filterEnabled = priceFilter.isEnabled();
            minimumPrice.setEnabled(filterEnabled);
            maximumPrice.setEnabled(filterEnabled);
            slider.setEnabled(filterEnabled);
            graphLayout.configure(priceFilter, slider, filterEnabled);

            minimumPrice.setVisibility(View.VISIBLE);
            maximumPrice.setVisibility(View.VISIBLE);
            slider.setVisibility(View.VISIBLE);
            graphLayout.setVisibility(View.VISIBLE);

            // An average of zero or less leaves the average line hidden.
            if (priceFilter.getAveragePrice() > 0) {
                String formattedAvgPrice = ServiceLocator.get(PriceFormatter.class)
                        .formatPriceRoundedHalfUp(priceFilter.getAveragePrice(), currencyCode);
                String avgPriceWithLabelText =
                        getContext().getString(R.string.FILTERS_AVERAGE_PRICE_LABEL, formattedAvgPrice);
                averagePrice.setText(avgPriceWithLabelText);
                averagePrice.setVisibility(View.VISIBLE);
            }
        }
        // Runs whether or not a filter was given.
        updateResetButton(resetActive, onResetAction);

        updatePriceOptionDisplay(priceOption, priceOptionSelectAction);
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout when no reset is possible.
     * The click listener is replaced on every call, and it tracks the tap before running the reset
     * action.
     */
    public void updateResetButton(boolean resetActive, final Action onResetAction) {
        reset.setVisibility(resetActive ? View.VISIBLE : View.INVISIBLE);
        reset.setOnClickListener(view -> {
            tracker.trackCarEvent("exposed-price-reset-tapped");
            onResetAction.call();
        });
    }

    /**
     * Handles slider touches inside the scroll view. While the finger moves, the scroll view is
     * told not to intercept the touch, so vertical scrolling does not take over a drag. Up and
     * cancel hand control back to it. Only ACTION_UP reports the result and returns true, which
     * consumes that event so the slider's own onTouchEvent does not receive it. Every other event
     * returns false, so the slider still handles it.
     */
    private class SliderTouchListener implements OnTouchListener {

        private NestedScrollView scrollView;
        private ActionTwoArgs<Integer, Integer> onMaxMinSelectedAction;
        private int[] priceValues;

        SliderTouchListener(NestedScrollView scrollView, ActionTwoArgs<Integer, Integer> onMaxMinSelectedAction,
                            int[] priceValues) {
            this.scrollView = scrollView;
            this.onMaxMinSelectedAction = onMaxMinSelectedAction;
            this.priceValues = priceValues;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_UP:
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    break;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Passes max before min, the order onPriceMaxMinUpdated expects.
                onMaxMinSelectedAction.call(getSelectedMaxAdjustedForPadding(priceValues),
                        getSelectedMinAdjustedForPadding(priceValues));
                return true;
            }
            return false;
        }

    }

    /**
     * On every slider movement it refreshes the labels with clamped indices and passes the raw,
     * unclamped selections to the graph.
     */
    private class SliderProgressListener implements OnMaxValueChangeListener {

        private int[] pricesValues;
        private String currencyCode;

        SliderProgressListener(int[] pricesValues, String currencyCode) {
            this.pricesValues = pricesValues;
            this.currencyCode = currencyCode;
        }

        @Override
        public void onProgressChanged(HorizontalSlider slider) {
            updatePriceLabels(pricesValues, currencyCode);
            graphLayout.onSliderProgressChanged(slider.getSelectedMinValue(),
                    slider.getSelectedMaxValue());
        }

    }

    /**
     * Serves as both the spinner's data source and its selection listener. Items are the
     * CarPriceDisplayMode constants in declaration order, so a position equals the ordinal and the
     * item id equals the position.
     */
    private class PriceOptionAdapter extends BaseAdapter implements SpinnerAdapter, AdapterView.OnItemSelectedListener {

        private ValueCallback2<CarPriceDisplayMode> priceOptionsCarsAction;

        private PriceOptionAdapter(ValueCallback2<CarPriceDisplayMode> priceOptionsCarsAction) {
            this.priceOptionsCarsAction = priceOptionsCarsAction;
        }

        @Override
        public CarPriceDisplayMode getItem(int i) {
            return CarPriceDisplayMode.values()[i];
        }

        @Override
        public int getCount() {
            return CarPriceDisplayMode.values().length;
        }

        @Override
        public View getDropDownView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated for each call and the view passed in for reuse is ignored;
            // getView below does the same for the collapsed spinner.
            TextView textView = (TextView) LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.price_options_dropdown_item, viewGroup, false);
            textView.setText(getItem(i).getSummary(getContext()));
            return textView;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View textView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.price_options_spinner_selected_item, viewGroup, false);
            TextView title = (TextView) textView.findViewById(R.id.title);
            title.setText(getItem(i).getSummary(getContext()));
            return textView;
        }


        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            CarPriceDisplayMode selectedMode = getItem(i);
            // The callback fires only when an earlier mode was recorded and the new one differs.
            // The first selection after setup only records the mode. Picking the same mode again
            // does nothing, and picking another mode animates the graph before the callback runs.
            if (currentPriceOption != null && currentPriceOption != selectedMode) {
                graphLayout.animateGraph();
                priceOptionsCarsAction.call(selectedMode);
            }
            currentPriceOption = selectedMode;
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            // No action to be taken.
        }
    }

}
