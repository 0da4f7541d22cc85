/*
 * Renders the hotel price filter inside a scrolling filter panel: a price-mode spinner, a range
 * slider with minimum and maximum labels, a price graph, an optional average price and a reset
 * control. All content is driven by updateUi, which takes a PriceFilterState and rewires every
 * listener from it on each call. Slider positions are treated as indices into the state's price
 * list. Labels are refreshed on every slider change, while the chosen range reaches the state's
 * callback only when the finger lifts. Choosing another mode starts the graph animation and
 * disables the slider until the next updateUi.
 */
package com.pelratra.android.elvavo.results.filters.hotel.price;

import functions.Action;
import functions.ActionTwoArgs;
import functions.Converter;
import functions.ValueCallback2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode;
import com.pelratra.android.elvavo.results.filters.PriceGraphLayout;
import com.pelratra.android.elvavo.results.filters.FilterSelectionState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import di.ServiceLocator;
import app.preferences.AppPreferences;

public class HotelPriceExposedFilterLayout extends FrameLayout {

    /**
     * Read on each updateUi to compare the saved price option name with the state's current mode.
     */
    private final AppPreferences applicationSettings;

    private final Spinner priceModeSpinner;
    private final TextView averagePrice;
    private final View reset;
    /**
     * Set animating through animateGraph both on a mode change and when the state's mode differs
     * from the saved option.
     */
    private final PriceGraphLayout graphLayout;

    private final TextView minimumPrice;
    private final TextView maximumPrice;
    /**
     * Its positions are indices into the state's price list, not prices themselves.
     */
    private final HorizontalSlider slider;

    /**
     * Inflates the layout into this view first, so the findViewById calls below resolve its
     * children; the layout must supply each id as the view type it is cast to.
     */
    public HotelPriceExposedFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applicationSettings = ServiceLocator.get(AppPreferences.class);

        View.inflate(getContext(), AppResources.LayoutIds.elvavo_hotels_filters_exposed_price_layout, this);
        priceModeSpinner = (Spinner) findViewById(AppResources.ViewIds.priceModeSpinner);
        averagePrice = (TextView) findViewById(AppResources.ViewIds.averagePrice);
        reset = findViewById(AppResources.ViewIds.reset);
        graphLayout = (PriceGraphLayout) findViewById(AppResources.ViewIds.graph);

        minimumPrice = (TextView) findViewById(AppResources.ViewIds.minimumPrice);
        maximumPrice = (TextView) findViewById(AppResources.ViewIds.maximumPrice);
        slider = (HorizontalSlider) findViewById(AppResources.ViewIds.slider);
    }

    /**
     * Uses INVISIBLE rather than GONE so the labels keep their space; slider visibility is left as
     * it is, only its enabled state changes.
     */
    private void disableSliderUi() {
        minimumPrice.setVisibility(INVISIBLE);
        maximumPrice.setVisibility(INVISIBLE);
        slider.setEnabled(false);
    }

    /**
     * Compares the saved preference string with the enum constant's name(); the disabled branch
     * also starts the graph animation, and a null mode always takes it.
     */
    private void disableSliderUiIfNecessary(HotelPriceDisplayMode filterPriceMode) {
        // disable the controls when there is no price mode or it is not the selected price option
        if (filterPriceMode == null || !applicationSettings.getSelectedHotelsPriceOption().equals(filterPriceMode
                .name())) {
            graphLayout.animateGraph();
            disableSliderUi();
        }
    }

    /**
     * Updates the price views from the given state; a null state shows the defaults.
     */
    public void updateUi(PriceFilterState viewModel) {
        // A null state becomes the package default, which reports not available, so only the reset
        // button and an empty spinner are updated below.
        if (viewModel == null) {
            viewModel = new PriceFilterState();
        }
        // Everything optional is hidden first, so views from an earlier state do not stay visible
        // when the new state is unavailable or has no average price.
        averagePrice.setVisibility(GONE);
        graphLayout.setVisibility(GONE);
        minimumPrice.setVisibility(GONE);
        maximumPrice.setVisibility(GONE);
        slider.setVisibility(GONE);
        if (viewModel.isAvailable()) {

            // Range bounds come from the default minimum and maximum and the thumbs from the
            // current ones, all on the position scale that updatePriceLabels uses to index the
            // price list.
            slider.setMinValue(viewModel.getDefaultMinimum());
            slider.setMaxValue(viewModel.getDefaultMaximum());

            slider.setSelectedMinValue(viewModel.getCurrentMinimum());
            slider.setSelectedMaxValue(viewModel.getCurrentMaximum());

            // Assumes this view sits in a LinearLayout whose grandparent is the NestedScrollView;
            // any other hierarchy throws a ClassCastException here, or a NullPointerException if a
            // parent is missing.
            NestedScrollView parent = (NestedScrollView) ((LinearLayout) getParent()).getParent().getParent();
            // New listeners replace the previous ones on each call, capturing this state's price
            // list, formatter and range callback.
            slider.setOnProgressChangeListener(new PriceSliderChangeListener(viewModel.getPriceValues(),
                    viewModel.getPriceFormatter()));
            slider.setOnTouchListener(new PriceSliderTouchListener(parent,
                    viewModel.getPriceLimitsChangeAction(), viewModel.getPriceValues()));

            // Sets the labels from the current thumb positions straight away, independent of the
            // change listener.
            updatePriceLabels(viewModel.getPriceValues(),
                    viewModel.getPriceFormatter());

            // isEnabled returns a Boolean that is unboxed here, so an available state needs a
            // non-null enabled flag.
            minimumPrice.setEnabled(viewModel.isEnabled());
            maximumPrice.setEnabled(viewModel.isEnabled());
            slider.setEnabled(viewModel.isEnabled());
            // Passes the counts, the enabled flag and the current range to the graph as one
            // FilterSelectionState.
            graphLayout.configure(new FilterSelectionState(viewModel.getFilterCounts(),
                    viewModel.isEnabled(),
                    viewModel.getCurrentMinimum(),
                    viewModel.getCurrentMaximum()));

            minimumPrice.setVisibility(VISIBLE);
            maximumPrice.setVisibility(VISIBLE);
            slider.setVisibility(VISIBLE);
            graphLayout.setVisibility(VISIBLE);
            // After the enabling and showing above, so a mode other than the saved one keeps the
            // slider disabled and the labels hidden.
            disableSliderUiIfNecessary(viewModel.getCurrentOption());
            // The average label appears only when a value is present; the formatted price fills
            // the string resource's format argument, so the formatter must be non-null in this
            // case.
            if (viewModel.getAveragePrice() != null) {
                String averagePriceText = getContext().getString(AppResources.StringResources.FILTERS_AVERAGE_PRICE_LABEL,
                        viewModel.getPriceFormatter().call(viewModel.getAveragePrice()));
                averagePrice.setText(averagePriceText);
                averagePrice.setVisibility(View.VISIBLE);
            }
        }
        // Runs for unavailable states too, so the reset control and spinner follow every new
        // state.
        updateResetButton(viewModel.isActive(), viewModel.getResetAction());
        updatePriceOptionDisplay(viewModel.getSupportedPriceModes(),
                viewModel.getPriceOptionChangeAction(),
                viewModel.getCurrentOptionIndex());
    }

    /**
     * Created anew by each updateUi, so slider movement formats against the list and formatter of
     * the latest state.
     */
    private class PriceSliderChangeListener implements HorizontalSlider.OnMaxValueChangeListener {

        private final List<Integer> pricesValues;
        private final Converter<Integer, String> priceFormatter;

        PriceSliderChangeListener(List<Integer> pricesValues, Converter<Integer, String> priceFormatter) {
            this.pricesValues = pricesValues;
            this.priceFormatter = priceFormatter;
        }

        @Override
        public void onProgressChanged(HorizontalSlider slider) {
            // Refresh the price labels and the graph when either end of the slider changes
            refreshPriceLabels(HotelPriceExposedFilterLayout.this, pricesValues, priceFormatter);
            // The graph receives the raw thumb positions, unclamped, while the labels use clamped
            // indices.
            getGraphLayout(HotelPriceExposedFilterLayout.this).onSliderProgressChanged(slider
                    .getSelectedMinValue(), slider.getSelectedMaxValue());
        }
    }

    /**
     * This and the other static forwarders reach the outer instance's private members from the
     * inner classes through an explicit reference.
     */
    private static void refreshPriceLabels(HotelPriceExposedFilterLayout hotelPriceExposedFilterLayout, List<Integer> pricesValues, Converter<Integer,
            String> priceFormatter) {
        hotelPriceExposedFilterLayout.updatePriceLabels(pricesValues, priceFormatter);
    }

    private static PriceGraphLayout getGraphLayout(HotelPriceExposedFilterLayout hotelPriceExposedFilterLayout) {
        return hotelPriceExposedFilterLayout.graphLayout;
    }

    /**
     * Clamps the max thumb to a valid index: with five prices, position 7 gives 4 and -1 gives 0.
     * An empty list can yield -1, so callers need at least one price.
     */
    private int getSelectedMaxAdjustedForPadding(List<Integer> pricesValues) {
        if (slider.getSelectedMaxValue() < 0) {
            return 0;
        } else if (slider.getSelectedMaxValue() >= pricesValues.size()) {
            return pricesValues.size() - 1;
        }
        return slider.getSelectedMaxValue();
    }

    /**
     * Same clamping for the min thumb; for example, position -2 becomes 0.
     */
    private int getSelectedMinAdjustedForPadding(List<Integer> pricesValues) {
        if (slider.getSelectedMinValue() < 0) {
            return 0;
        } else if (slider.getSelectedMinValue() >= pricesValues.size()) {
            return pricesValues.size() - 1;
        }
        return slider.getSelectedMinValue();
    }


    private static int getSelectedMinAdjusted(HotelPriceExposedFilterLayout hotelPriceExposedFilterLayout, List<Integer> pricesValues) {
        return hotelPriceExposedFilterLayout.getSelectedMinAdjustedForPadding(pricesValues);
    }

    private static int getSelectedMaxAdjusted(HotelPriceExposedFilterLayout hotelPriceExposedFilterLayout, List<Integer> pricesValues) {
        return hotelPriceExposedFilterLayout.getSelectedMaxAdjustedForPadding(pricesValues);
    }

    /**
     * Keeps the parent NestedScrollView from taking the gesture while the thumb moves, and reports
     * the clamped range once on lift.
     */
    private class PriceSliderTouchListener implements OnTouchListener {

        private final NestedScrollView scrollView;
        private final ActionTwoArgs<Integer, Integer> priceLimitsChangeAction;
        private final List<Integer> priceValues;

        PriceSliderTouchListener(NestedScrollView scrollView, ActionTwoArgs<Integer, Integer> priceLimitsChangeAction, List<Integer> priceValues) {
            this.scrollView = scrollView;
            this.priceLimitsChangeAction = priceLimitsChangeAction;
            this.priceValues = priceValues;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Keep the scroll view from intercepting touches while the slider is dragged
            switch (event.getAction()) {
                // ACTION_DOWN is not handled, so interception is blocked only once the first move
                // arrives; up and cancel both release it.
                case MotionEvent.ACTION_UP:
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    break;
            }
            // Only on lift is the range reported, with the clamped maximum index first and the
            // minimum second. Returning true consumes the up event, so the slider's own
            // onTouchEvent does not see it; every other event returns false and reaches the
            // slider.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                priceLimitsChangeAction.call(getSelectedMaxAdjusted(HotelPriceExposedFilterLayout.this, priceValues),
                        getSelectedMinAdjusted(HotelPriceExposedFilterLayout.this, priceValues));
                return true;
            }
            return false;
        }
    }

    /**
     * Serves the spinner as both adapter and selection listener, so it can ignore a selection
     * callback for the position it already holds.
     */
    private class PriceOptionAdapter<T> extends BaseAdapter implements SpinnerAdapter, AdapterView.OnItemSelectedListener {

        private final List<T> options;
        private final ValueCallback2<T> optionSelectionChangeAction;
        private final Converter<T, String> optionTextFunction;
        /**
         * Mutable: holds the last seen position, so repeat callbacks for that position do nothing.
         */
        private int currentOptionIndex;

        PriceOptionAdapter(List<T> options, @Nullable ValueCallback2<T> optionSelectionChangeAction, @Nullable Converter<T,
                String> optionTextFunction, int currentOptionIndex) {
            this.options = options;
            this.optionSelectionChangeAction = optionSelectionChangeAction;
            this.optionTextFunction = optionTextFunction;
            this.currentOptionIndex = currentOptionIndex;
        }

        @Override
        public int getCount() {
            return options.size();
        }

        @Override
        public T getItem(int position) {

            return options.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a fresh view for each row, ignoring convertView; the current option is marked
         * through setActivated, and the text falls back to toString when no converter is given.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView v = (TextView) LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.price_options_dropdown_item, parent,
                    false);
            v.setText(optionTextFunction == null ? getItem(position).toString() : optionTextFunction.call(getItem(position)));
            v.setActivated(position == currentOptionIndex);
            return v;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The collapsed spinner shows only the selected item's title, using the same text rule
            // as the drop-down.
            View layout = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.price_options_spinner_selected_item, parent, false);
            TextView titleView = (TextView) layout.findViewById(AppResources.ViewIds.title);
            titleView.setText(optionTextFunction == null ? getItem(position).toString() : optionTextFunction.call(getItem(position)));
            return layout;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The busy state is shown before the callback, so the slider is already disabled when
            // it runs; the index updates even without a callback, so reselecting it later does
            // nothing.
            if (currentOptionIndex != position && optionSelectionChangeAction != null) {
                showBusyIndicator();
                optionSelectionChangeAction.call(getItem(position));
            }
            currentOptionIndex = position;
        }

        /**
         * Stays in effect until the next updateUi enables the slider and shows the labels again.
         */
        private void showBusyIndicator() {
            getGraphLayout(HotelPriceExposedFilterLayout.this).animateGraph();
            HotelPriceExposedFilterLayout.disableSliderFor(HotelPriceExposedFilterLayout.this);
        }

        /**
         * Nothing to do when the selection clears; the last index is kept.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    private static void disableSliderFor(HotelPriceExposedFilterLayout hotelPriceExposedFilterLayout) {
        hotelPriceExposedFilterLayout.disableSliderUi();
    }

    /**
     * Looks up the prices at the clamped thumb indices and formats each: for prices [50, 80, 120]
     * with thumbs at 0 and 5, the labels show the formatted 50 and 120.
     */
    private void updatePriceLabels(List<Integer> pricesValues, Converter<Integer, String> priceFormatter) {
        int currMinPrice = pricesValues.get(getSelectedMinAdjustedForPadding(pricesValues));
        String minPriceText = priceFormatter.call(currMinPrice);
        minimumPrice.setText(minPriceText);

        int currMaxPrice = pricesValues.get(getSelectedMaxAdjustedForPadding(pricesValues));
        String maxPriceText = priceFormatter.call(currMaxPrice);
        maximumPrice.setText(maxPriceText);
    }

    private void updatePriceOptionDisplay(List<HotelPriceDisplayMode> pricesMode, ValueCallback2<HotelPriceDisplayMode> optionChangeAction, int
            currentOptionIndex) {
        // Null entries are dropped, and each remaining mode's label is resolved once into a map
        // that the adapter reads through priceOptions::get.
        List<HotelPriceDisplayMode> supportedPriceModes = new ArrayList<>();
        Map<HotelPriceDisplayMode, String> priceOptions = new HashMap<>();
        for (HotelPriceDisplayMode option : pricesMode) {
            if (option != null) {
                supportedPriceModes.add(option);
                priceOptions.put(option, getContext().getString(option.getSummaryId()));
            }
        }

        PriceOptionAdapter<HotelPriceDisplayMode> optionsAdapter = new PriceOptionAdapter<>(supportedPriceModes,
                optionChangeAction, priceOptions::get, currentOptionIndex);
        priceModeSpinner.setAdapter(optionsAdapter);
        // The selection is applied before the listener is attached, and the adapter already holds
        // the same index, so neither this call nor a later callback for that position triggers the
        // option change action.
        priceModeSpinner.setSelection(currentOptionIndex);
        priceModeSpinner.setOnItemSelectedListener(optionsAdapter);
    }

    /**
     * INVISIBLE keeps the control's space in the layout; the click listener is rewired whatever
     * the visibility and calls the action given here.
     */
    public void updateResetButton(boolean resetVisible, Action resetAction) {
        reset.setVisibility(resetVisible ? VISIBLE : INVISIBLE);
        reset.setOnClickListener((v) -> resetAction.call());
    }
}
