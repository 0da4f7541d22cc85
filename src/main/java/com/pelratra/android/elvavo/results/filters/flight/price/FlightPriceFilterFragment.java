/*
 * Shows a price range filter made of a slider, a price graph, min/max/average labels and a spinner
 * that picks how flight prices are displayed. All data comes from the shared
 * FlightSearchResultsViewModel. On view creation and on every onFilterDataChanged, the fragment
 * snapshots the initial prices once, refreshes the spinner and then rebuilds the slider and graph.
 * Slider positions are indices into the price filter's values array, and releasing the slider
 * writes the clamped indices back and notifies the view model. Choosing a different display mode
 * saves it, starts a new search, and hides the labels and disables the slider until the mode in
 * use for the results matches. initialPrices survives recreation through the saved state and is
 * what didFilterChange compares against.
 */
package com.pelratra.android.elvavo.results.filters.flight.price;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import di.ServiceLocator;

import app.preferences.AppPreferences;

import app.explore.search.SearchFilterTracker;

import viewmodel.ViewModelHelper;
import org.koin.android.compat.ViewModelCompat;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.preferences.FlightPriceOptionProvider;
import com.pelratra.android.preferences.PriceDisplayMode;
import com.pelratra.android.preferences.SettingsEditor;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.PriceRangeFilter;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment;
import com.pelratra.android.elvavo.results.filters.FilterViews;
import com.pelratra.android.elvavo.results.filters.PriceGraphLayout;
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterTracker;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;
import com.pelratra.android.elvavo.service.flight.FlightSearchState;
import com.pelratra.android.tracking.elvavo.FlightResultsTracker;

public class FlightPriceFilterFragment extends BaseFilterFragment {

    private static final String KEY_INITIAL_PRICES = "FlightPriceFilterFragment.KEY_INITIAL_PRICES";

    private HorizontalSlider slider;
    private TextView averagePrice;
    private TextView minimumPrice;
    private TextView maximumPrice;
    private Spinner priceModeSpinner;
    private PriceGraphLayout graphLayout;
    /**
     * Deep copy of the price filter, taken the first time enabled price data arrives or restored
     * from saved state. It stays null until then.
     */
    private RangeFilter initialPrices;
    private NestedScrollView scrollView;
    private View priceContainer;
    private FlightFilterTracker trackingModel;
    private FlightSearchResultsViewModel activityViewModel;

    /**
     * Last spinner selection. It is null before the first selection callback, so that callback
     * only records the mode and starts no search.
     */
    private PriceDisplayMode currentPriceOption;

    private final @NonNull AppPreferences applicationSettings = ServiceLocator.get(AppPreferences.class);
    private final @NonNull SettingsEditor applicationSettingsRepository = ServiceLocator.get(SettingsEditor.class);
    private final @NonNull FlightPriceOptionProvider flightPriceModeHandler = ServiceLocator.get(FlightPriceOptionProvider.class);

    /**
     * Clamps the slider's min position into 0..length-1. For 10 values, a position of 12 gives 9
     * and -1 gives 0. It expects a non-empty array.
     */
    private int getSelectedMinAdjustedForPadding(@NonNull final int[] pricesValues) {
        int fixedIndex;
        if (slider.getSelectedMinValue() < 0) {
            fixedIndex = 0;
        } else {
            fixedIndex = slider.getSelectedMinValue() >= pricesValues.length ? pricesValues.length - 1 : slider.getSelectedMinValue();
        }

        return fixedIndex;
    }

    /**
     * Same clamping as the min side, applied to the slider's max position.
     */
    private int getSelectedMaxAdjustedForPadding(@NonNull final int[] pricesValues) {
        int fixedIndex;
        if (slider.getSelectedMaxValue() < 0) {
            fixedIndex = 0;
        } else {
            fixedIndex = slider.getSelectedMaxValue() >= pricesValues.length ? pricesValues.length - 1 : slider.getSelectedMaxValue();
        }

        return fixedIndex;
    }

    private boolean isPriceOptionsMatchingResults(PriceDisplayMode selectedPriceOption) {
        // Compares the mode stored in settings with the given one. A mismatch means the results on
        // screen were computed with another mode.
        PriceDisplayMode priceModeUsedForResults = getPriceOptionFlights();
        return priceModeUsedForResults.equals(selectedPriceOption);
    }

    private void disableSliderUiIfNecessary(PriceDisplayMode newPriceOption) {
        if (!isPriceOptionsMatchingResults(newPriceOption)) {
            // The price option differs from the selected one, so animate the graph and disable the slider ui.
            graphLayout.animateGraph();
            disableSliderUi();
        } else {
            minimumPrice.setVisibility(View.VISIBLE);
            maximumPrice.setVisibility(View.VISIBLE);
        }
    }

    private void disableSliderUi() {
        minimumPrice.setVisibility(View.INVISIBLE);
        maximumPrice.setVisibility(View.INVISIBLE);
        slider.setEnabled(false);
    }

    private PriceDisplayMode getPriceOptionFlights() {
        return flightPriceModeHandler.getSelectedFlightsPriceOption();
    }

    private boolean resetSlidersOnNextUpdate(@NonNull final FlightSearchState searchState) {
        // True when the stored mode differs from the one last recorded on the search state,
        // meaning the setting changed since the last rebuild, so the selected range must go back
        // to the defaults.
        return getPriceOptionFlights() != searchState.getPriceOptionsFlights();
    }

    /**
     * Update the initial filter values.
     */
    private void updateInitialFilterValues() {
        final FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            // The snapshot is taken only once per fragment and only when the price filter is
            // enabled. Later data changes are measured against it.
            boolean startingFresh = initialPrices == null;
            if (startingFresh && RangeFilter.isEnabled(filterData.getPrices())) {
                initialPrices = filterData.getPrices().deepCopy();
                // Records the current mode on the search state at snapshot time, so the first
                // rebuild does not count as a mode change.
                activityViewModel.getCurrentSearchState().setPriceOptionsFlights(getPriceOptionFlights());
            }
        }
    }

    private void updatePriceOptionDisplay() {
        // When the infant-in-lap override is set, the spinner is hidden entirely.
        // onPriceOptionClick clears that flag.
        if (applicationSettings.isFlightsPriceOptionInfantInLapOverride()) {
            priceModeSpinner.setVisibility(View.GONE);
        } else {
            final PriceOptionAdapter adapter = new PriceOptionAdapter();
            priceModeSpinner.setAdapter(adapter);
            // The enum ordinal is used as the position, which matches getItem indexing
            // PriceDisplayMode.values().
            priceModeSpinner.setSelection(getPriceOptionFlights().ordinal());
            priceModeSpinner.setOnItemSelectedListener(adapter);
            priceModeSpinner.setVisibility(View.VISIBLE);
        }
    }

    private void updatePriceView() {
        final FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {

            // The slider works in indices, so the labels look up the actual prices in this array.
            final int[] pricesValues = filterData.getPrices().getValues();

            // For example, with values {100, 150, 220} and a min position of 1, the label shows
            // the formatted 150.
            final int selectedMin = pricesValues[getSelectedMinAdjustedForPadding(pricesValues)];
            final String formattedMin = activityViewModel.formatPrice(selectedMin);
            minimumPrice.setText(formattedMin);

            final int selectedMax = pricesValues[getSelectedMaxAdjustedForPadding(pricesValues)];
            final String formattedMax = activityViewModel.formatPrice(selectedMax);
            maximumPrice.setText(formattedMax);
        }
    }

    private void updateSliderAndGraphUi(boolean forceUpdate) {
        final FlightFilterData filterData = activityViewModel.getFilterData();
        final PriceRangeFilter priceFilter = filterData != null ? filterData.getPrices() : null;
        if (priceFilter != null) {
            // The slider's bounds always come from the filter's defaults, even when the selection
            // is kept.
            slider.setMinValue(priceFilter.getDefaultMinimum());
            slider.setMaxValue(priceFilter.getDefaultMaximum());

            final FlightSearchState searchState = activityViewModel.getCurrentSearchState();
            // The range resets when the display mode changed or the caller forces it, as
            // resetFilter does. Otherwise the filter's stored selection is restored onto the
            // slider.
            boolean resetSliderValues = resetSlidersOnNextUpdate(searchState) || forceUpdate;
            if (resetSliderValues) {
                // Resetting both the filter and the slider keeps them in agreement. Resetting only
                // one would show a range that does not match the applied filter.
                priceFilter.setSelectedMinimum(priceFilter.getDefaultMinimum());
                priceFilter.setSelectedMaximum(priceFilter.getDefaultMaximum());
                slider.resetSelectedMinValue();
                slider.resetSelectedMaxValue();
            } else {
                slider.setSelectedMinValue(priceFilter.getSelectedMinimum());
                slider.setSelectedMaxValue(priceFilter.getSelectedMaximum());
            }

            final PriceDisplayMode displayMode = getPriceOptionFlights();
            // Recording the mode here makes the next resetSlidersOnNextUpdate return false until
            // the setting changes again.
            searchState.setPriceOptionsFlights(displayMode);

            disableSliderUiIfNecessary(displayMode);

            // Listeners are attached again on every rebuild. The progress listener only repaints,
            // and the touch listener commits changes.
            slider.setOnProgressChangeListener(new SliderProgressListener());
            slider.setOnTouchListener(new SliderTouchListener());

            final boolean enabledWithValidData = priceFilter.isEnabled();
            minimumPrice.setEnabled(enabledWithValidData);
            maximumPrice.setEnabled(enabledWithValidData);
            slider.setEnabled(enabledWithValidData);

            // The graph receives the slider as well, so it can follow the slider's positions.
            graphLayout.configure(priceFilter, slider, enabledWithValidData);

            updatePriceView();

            priceContainer.setVisibility(View.VISIBLE);

            int averagePriceInt = priceFilter.getAveragePrice();
            // The average label is shown only for a positive average. Zero or below hides it.
            if (averagePriceInt > 0) {
                final String averagePriceString = requireContext().getString(AppResources.Strings.FILTERS_AVERAGE_PRICE_LABEL, activityViewModel.formatPrice(averagePriceInt));
                averagePrice.setText(averagePriceString);
                averagePrice.setVisibility(View.VISIBLE);
            } else {
                averagePrice.setVisibility(View.GONE);
            }
        } else {
            // With no filter data or no price filter, the whole price section is hidden.
            priceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Reports a change only when the price filter is visible, enabled and differs from the
     * snapshot. A null snapshot is handled by RangeFilter.isChanged.
     */
    public boolean didFilterChange() {
        FlightPriceFilter priceFilter = new FlightPriceFilter(activityViewModel, requireContext());
        final FlightFilterData filterData = activityViewModel.getFilterData();
        PriceRangeFilter currentPriceFilter = filterData != null ? filterData.getPrices() : null;
        return priceFilter.isVisible() &&
                RangeFilter.isEnabled(currentPriceFilter) &&
                RangeFilter.isChanged(initialPrices, currentPriceFilter);
    }

    @Override
    public String getTrackingLabel() {
        return "Price";
    }

    @Override
    protected boolean isShowResetOption() {
        return new FlightPriceFilter(activityViewModel, requireContext()).isActive();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restoring the snapshot keeps didFilterChange comparing against the prices seen
            // before recreation, rather than re-snapshotting already-changed data.
            initialPrices = savedInstanceState.getParcelable(KEY_INITIAL_PRICES);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root scroll view is kept in a field because the slider's touch listener toggles its
        // interception of touch events.
        scrollView = (NestedScrollView) inflater.inflate(AppResources.Layout.elvavo_flights_filters_pricefragment, container, false);

        priceContainer = scrollView.findViewById(AppResources.Id.priceContainer);
        priceModeSpinner = (Spinner) scrollView.findViewById(AppResources.Id.priceModeSpinner);
        averagePrice = (TextView) scrollView.findViewById(AppResources.Id.averagePrice);
        graphLayout = (PriceGraphLayout) scrollView.findViewById(AppResources.Id.graph);
        minimumPrice = (TextView) scrollView.findViewById(AppResources.Id.minimumPrice);
        maximumPrice = (TextView) scrollView.findViewById(AppResources.Id.maximumPrice);
        slider = (HorizontalSlider) scrollView.findViewById(AppResources.Id.slider);

        FilterViews.adjustHorizontalPadding(priceModeSpinner);
        FilterViews.adjustHorizontalPadding(priceContainer);

        return scrollView;
    }

    @Override
    public void onFilterDataChanged() {
        // Same sequence as onViewCreated: snapshot first, then the spinner, then the slider and
        // graph, which read the mode the earlier steps settle.
        updateInitialFilterValues();
        updatePriceOptionDisplay();
        updateSliderAndGraphUi(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        trackingModel.setFilter(SearchFilterTracker.FlightsFilter.PRICE);
        final Bundle arguments = getArguments();
        // A missing arguments bundle gives a null search id.
        trackingModel.setSearchId(arguments == null ? null : arguments.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(KEY_INITIAL_PRICES, initialPrices);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both view models are obtained here, before the update calls below, all of which read
        // activityViewModel.
        trackingModel = ViewModelCompat.getViewModel(this, FlightFilterTracker.class);
        activityViewModel = ViewModelHelper.getViewModel(this, FlightSearchResultsViewModel.class);

        updateInitialFilterValues();
        updatePriceOptionDisplay();
        updateSliderAndGraphUi(false);
    }

    @Override
    protected void resetFilter() {
        final FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            // Resets the filter data, marks the change as coming from the user, then forces a
            // slider reset even though the mode is unchanged, and finally notifies the view model
            // so results refresh.
            filterData.resetPrices();
            filterData.setLastChangeSource(FilterSource.USER);
            trackingModel.trackReset();
            updateSliderAndGraphUi(true);
            activityViewModel.onFilterStateChanged();
        }
    }

    /**
     * Runs while dragging: it only repaints the labels and graph. The filter itself changes on
     * release, in SliderTouchListener.
     */
    private class SliderProgressListener implements HorizontalSlider.OnMaxValueChangeListener {

        @Override
        public void onProgressChanged(HorizontalSlider slider) {
            updatePriceView();
            graphLayout.onSliderProgressChanged(slider.getSelectedMinValue(), slider.getSelectedMaxValue());
        }
    }

    private class SliderTouchListener implements View.OnTouchListener {

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            // On MOVE, the scroll view is told not to intercept, so a horizontal drag is not taken
            // over by vertical scrolling. UP and CANCEL hand control back.
            switch (event.getAction()) {

                case MotionEvent.ACTION_UP:
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
            // Only the release commits the selection. It consumes UP, while every other event
            // returns false so the slider still receives it.
            if (event.getAction() == MotionEvent.ACTION_UP) {

                FlightFilterData filterData = activityViewModel.getFilterData();
                if (filterData != null) {
                    final RangeFilter priceFilter = filterData.getPrices();

                    if (priceFilter != null) {
                        // Stores the clamped indices, not prices, which matches how
                        // updateSliderAndGraphUi feeds these values back into the slider.
                        priceFilter.setSelectedMinimum(getSelectedMinAdjustedForPadding(priceFilter.getValues()));
                        priceFilter.setSelectedMaximum(getSelectedMaxAdjustedForPadding(priceFilter.getValues()));
                        filterData.setLastChangeSource(FilterSource.USER);
                        activityViewModel.onFilterStateChanged();
                    }
                }

                return true;

            } else {
                return false;
            }
        }
    }

    /**
     * Lists every PriceDisplayMode in declaration order, and also receives the spinner's selection
     * callbacks.
     */
    private class PriceOptionAdapter extends BaseAdapter implements SpinnerAdapter, AdapterView.OnItemSelectedListener {

        @Override
        public PriceDisplayMode getItem(int position) {
            return PriceDisplayMode.values()[position];
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView itemView = (TextView) LayoutInflater
                    .from(parent.getContext())
                    .inflate(AppResources.Layout.price_options_dropdown_item, parent, false);
            itemView.setText(getItem(position).getSummary(requireContext()));
            return itemView;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call and convertView is ignored.
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(AppResources.Layout.price_options_spinner_selected_item, parent, false);
            TextView text = (TextView) itemView.findViewById(AppResources.Id.title);
            text.setText(getItem(position).getSummary(requireContext()));
            return itemView;
        }

        private void showBusyIndicator() {
            graphLayout.animateGraph();
            disableSliderUi();
        }

        private void onPriceOptionClick(PriceDisplayMode selectedPriceOption) {
            trackingModel.trackPriceModeChange(selectedPriceOption);

            // Clearing the override lets updatePriceOptionDisplay show the spinner again.
            applicationSettingsRepository.setFlightsPriceOptionInfantInLapOverride(false);
            applicationSettingsRepository.setFlightsPriceOption(selectedPriceOption.name());
            FlightResultsTracker.onPriceOptionChange(selectedPriceOption);
            updatePriceOptionDisplay();
            // Starts a new search with the saved mode. Until results arrive, the mode on the
            // search state differs, so the next rebuild resets the range.
            activityViewModel.updateSearch();
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PriceDisplayMode selectedPriceOption = getItem(position);
            // Skips the first callback, when nothing was recorded yet, and any reselection of the
            // same mode.
            boolean shouldUpdateSearch = currentPriceOption != null && currentPriceOption != selectedPriceOption;
            if (shouldUpdateSearch) {
                onPriceOptionClick(selectedPriceOption);
                // Runs after the search starts, animating the graph and disabling the slider while
                // new prices load.
                showBusyIndicator();
            }
            currentPriceOption = selectedPriceOption;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // do nothing
        }

        @Override
        public int getCount() {
            return PriceDisplayMode.values().length;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since items are fixed enum constants.
            return position;
        }
    }
}
