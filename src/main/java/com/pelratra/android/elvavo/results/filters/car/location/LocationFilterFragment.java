/*
 * Shows car pick-up and drop-off location options as checkbox rows, rebuilt from the host
 * activity's CarFilterData each time updateUi runs. The activity must implement
 * StreamingCarFiltersHost. It supplies the filter data, price formatting and the screen title, and
 * it is told of every user edit through onFilterStateChanged. Four maps hold a baseline of the
 * option state. The baseline is retaken when the screen is set up or the data changes, kept across
 * recreation in the saved-state bundle, and compared with the live lists by didFilterChange. Row
 * clicks, All/None and reset change the OptionFilter objects in place and then notify the host.
 * For a round trip only the pick-up section is built, and All/None leave the drop-off options
 * alone.
 */
package com.pelratra.android.elvavo.results.filters.car.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.cars.filter.CarFilterData;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment;
import com.pelratra.android.elvavo.results.filters.FilterChangeTracker;
import com.pelratra.android.elvavo.results.filters.FilterSpacing;
import com.pelratra.android.elvavo.results.filters.car.CarFilterViewModel;
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost;

import app.explore.search.SearchFilterTracker;

import java.util.HashMap;

/**
 * Filter screen for car pick-up and drop-off locations, split into airport and non-airport options.
 */
public class LocationFilterFragment extends BaseFilterFragment {

    /**
     * Argument key for the StreamingCarSearchRequest. onCreate reads a parcelable under this key
     * and throws a NullPointerException when it is absent, so every instance must be created with
     * it.
     */
    public static final String ARG_REQUEST = "LocationFilterFragment.ARG_REQUEST";

    /**
     * Saved-state keys for the four baseline maps, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String KEY_INITIAL_PICKUP_AIRPORT = "OptionFilterFragment.KEY_INITIAL_PICKUP_AIRPORT";
    private static final String KEY_INITIAL_PICKUP_NON_AIRPORT = "OptionFilterFragment.KEY_INITIAL_PICKUP_NON_AIRPORT";
    private static final String KEY_INITIAL_DROPOFF_AIRPORT = "OptionFilterFragment.KEY_INITIAL_DROPOFF_AIRPORT";
    private static final String KEY_INITIAL_DROPOFF_NON_AIRPORT = "OptionFilterFragment.KEY_INITIAL_DROPOFF_NON_AIRPORT";

    /**
     * Views bound in onCreateView. The all/none listeners are attached later in onActivityCreated,
     * and pickupTitle is hidden for round trips.
     */
    private View allButton;
    private View noneButton;
    private View pickupLayout;
    private View pickupTitle;
    private LinearLayout pickupContainer;
    private View dropoffLayout;
    private LinearLayout dropoffContainer;

    private StreamingCarSearchRequest request;

    /**
     * Baseline option state per group, produced by FilterChangeTracker and compared against the
     * live lists in didFilterChange. These stay null until either a snapshot is taken or a saved
     * state is restored.
     */
    private HashMap<String, OptionFilter> initialPickupAirport;
    private HashMap<String, OptionFilter> initialPickupNonAirport;
    private HashMap<String, OptionFilter> initialDropoffAirport;
    private HashMap<String, OptionFilter> initialDropoffNonAirport;

    /**
     * Scoped to this fragment and created in onActivityCreated. onResume and resetFilter use it,
     * so they rely on onActivityCreated having run first.
     */
    private CarFilterViewModel trackingModel;

    /**
     * Builds one option row and adds it to the container. A disabled item gets a grey label, a
     * disabled checkbox and no click listener, so the user cannot toggle it. position and size
     * only decide whether the row's divider is shown.
     */
    private void appendFilterRow(LayoutInflater inflater, ViewGroup container, OptionFilter item, int position, int size) {
        View rowView = inflateOptionRowView(inflater, container);
        boolean enabled = item.isEnabled();

        setUpRowLabel(rowView, item, enabled);
        setUpRowPrice(rowView, item);
        setUpRowCheckbox(rowView, item, enabled);
        setupDivider(rowView, position, size);

        if (enabled) {
            // The lambda captures this rowView, so a click toggles the checkbox of the same row
            // whose item it flips.
            rowView.setOnClickListener(v -> onOptionRowClicked(rowView, item));
        }

        container.addView(rowView);
    }

    /**
     * Inserts a group header (airport or non-airport) above that group's rows, using the same
     * horizontal padding as the option rows.
     */
    private void appendTitleRow(LayoutInflater inflater, ViewGroup container, @StringRes int title) {
        TextView titleView = (TextView) inflater.inflate(AppResources.LayoutIds.elvavo_filters_optionstitle, container, false);
        FilterSpacing.adjustHorizontalPadding(getFilterHost(), titleView);
        titleView.setText(title);
        container.addView(titleView);
    }

    private CarFilterData getFilterData() {
        return getFilterHost().getFilterData();
    }

    /**
     * Casts the hosting activity, so an activity that does not implement StreamingCarFiltersHost
     * fails with ClassCastException here.
     */
    private StreamingCarFiltersHost getFilterHost() {
        return (StreamingCarFiltersHost) getActivity();
    }

    /**
     * True only when data exists and at least one drop-off option, in either list, is enabled. A
     * list holding only disabled options does not make the section visible.
     */
    private boolean isDropoffFilterVisible() {
        return getFilterData() != null &&
                (OptionFilter.isAnyEnabled(getFilterData().getDropOffAirport()) ||
                        OptionFilter.isAnyEnabled(getFilterData().getDropOffNonAirport()));
    }

    private boolean isPickupFilterVisible() {
        return getFilterData() != null &&
                (OptionFilter.isAnyEnabled(getFilterData().getPickUpAirport()) ||
                        OptionFilter.isAnyEnabled(getFilterData().getPickUpNonAirport()));
    }

    /**
     * Hides the divider on the last row of each group. For example, with size 3 the rows at
     * positions 0 and 1 keep it, and position 2 loses it because 2+1 == 3. Positions restart per
     * group, so each group ends without a divider.
     */
    private void setupDivider(View rowView, int position, int size) {
        View divider = rowView.findViewById(AppResources.ViewIds.divider);
        if (divider != null) {
            divider.setVisibility(position + 1 == size ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Sets every option in a shown section to the same value, disabled ones included, because the
     * loops do not check isEnabled. Drop-off lists are skipped on a round trip, matching updateUi,
     * which never shows them then. The rows are then rebuilt from the changed data and the host is
     * notified.
     */
    private void updateAllOptions(boolean selected) {
        if(isPickupFilterVisible()) {
            for (OptionFilter filter : getFilterData().getPickUpAirport()) {
                filter.setSelected(selected);
            }
            for (OptionFilter filter : getFilterData().getPickUpNonAirport()) {
                filter.setSelected(selected);
            }
        }
        if(isDropoffFilterVisible() && !request.isRoundTrip()) {
            for (OptionFilter filter : getFilterData().getDropOffAirport()) {
                filter.setSelected(selected);
            }
            for (OptionFilter filter : getFilterData().getDropOffNonAirport()) {
                filter.setSelected(selected);
            }
        }
        updateUi();
        onFilterStateChanged();
    }

    /**
     * Retakes the baseline only while the fragment is visible and data exists. Otherwise the
     * previous maps are kept. Each call hands the old map and the current list to
     * FilterChangeTracker and stores the map it returns.
     */
    private void updateInitialFilterValues() {
        final CarFilterData filtersData = getFilterHost().getFilterData();
        if (isVisible() && filtersData != null) {
            initialPickupAirport = FilterChangeTracker.updateInitialFilterValues(initialPickupAirport, filtersData.getPickUpAirport());
            initialPickupNonAirport = FilterChangeTracker.updateInitialFilterValues(initialPickupNonAirport, filtersData.getPickUpNonAirport());
            initialDropoffAirport = FilterChangeTracker.updateInitialFilterValues(initialDropoffAirport, filtersData.getDropOffAirport());
            initialDropoffNonAirport = FilterChangeTracker.updateInitialFilterValues(initialDropoffNonAirport, filtersData.getDropOffNonAirport());
        }
    }

    private void updateTitle() {
        getFilterHost().setFilterTitle(AppResources.StringResources.CARS_FILTER_LOCATION);
    }

    /**
     * Hides both sections and empties both containers first, so repeated calls never duplicate
     * rows. Within each section the non-airport group is added before the airport group. A group
     * appears only if it has an enabled option, and then all of its items are listed, including
     * disabled ones.
     */
    private void updateUi() {

        dropoffLayout.setVisibility(View.GONE);
        pickupLayout.setVisibility(View.GONE);
        pickupContainer.removeAllViews();
        dropoffContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        if(isPickupFilterVisible()) {
            if (OptionFilter.isAnyEnabled(getFilterData().getPickUpNonAirport())) {
                appendTitleRow(inflater, pickupContainer, AppResources.StringResources.CARS_FILTER_LOCATION_NON_AIRPORT);
                int numItems = getFilterData().getPickUpNonAirport().size();
                for (int i = 0; i < numItems; i++) {
                    OptionFilter item = getFilterData().getPickUpNonAirport().get(i);
                    appendFilterRow(inflater, pickupContainer, item, i, numItems);
                }
            }
            if (OptionFilter.isAnyEnabled(getFilterData().getPickUpAirport())) {
                appendTitleRow(inflater, pickupContainer, AppResources.StringResources.CARS_FILTER_LOCATION_AIRPORT);
                int numItems = getFilterData().getPickUpAirport().size();
                for (int i = 0; i < numItems; i++) {
                    OptionFilter item = getFilterData().getPickUpAirport().get(i);
                    appendFilterRow(inflater, pickupContainer, item, i, numItems);
                }
            }
            pickupLayout.setVisibility(View.VISIBLE);
        }

        // For a round trip the drop-off section stays hidden from the reset above, and the pick-up
        // heading is hidden too. Otherwise the drop-off section is built and the heading is shown.
        if(request.isRoundTrip()) {
            pickupTitle.setVisibility(View.GONE);
        }
        else {
            if (isDropoffFilterVisible()) {
                if (OptionFilter.isAnyEnabled(getFilterData().getDropOffNonAirport())) {
                    appendTitleRow(inflater, dropoffContainer, AppResources.StringResources.CARS_FILTER_LOCATION_NON_AIRPORT);
                    int numItems = getFilterData().getDropOffNonAirport().size();
                    for (int i = 0; i < numItems; i++) {
                        OptionFilter item = getFilterData().getDropOffNonAirport().get(i);
                        appendFilterRow(inflater, dropoffContainer, item, i, numItems);
                    }
                }
                if (OptionFilter.isAnyEnabled(getFilterData().getDropOffAirport())) {
                    appendTitleRow(inflater, dropoffContainer, AppResources.StringResources.CARS_FILTER_LOCATION_AIRPORT);
                    int numItems = getFilterData().getDropOffAirport().size();
                    for (int i = 0; i < numItems; i++) {
                        OptionFilter item = getFilterData().getDropOffAirport().get(i);
                        appendFilterRow(inflater, dropoffContainer, item, i, numItems);
                    }
                }
                dropoffLayout.setVisibility(View.VISIBLE);
            }
            pickupTitle.setVisibility(View.VISIBLE);
        }


    }

    /**
     * True as soon as any of the four lists differs from its baseline. The filter data is
     * dereferenced without a null check, so callers need the host's data to be present.
     */
    public boolean didFilterChange() {
        return FilterChangeTracker.didFilterChange(initialPickupAirport, getFilterHost().getFilterData().getPickUpAirport())
                || FilterChangeTracker.didFilterChange(initialPickupNonAirport, getFilterHost().getFilterData().getPickUpNonAirport())
                || FilterChangeTracker.didFilterChange(initialDropoffAirport, getFilterHost().getFilterData().getDropOffAirport())
                || FilterChangeTracker.didFilterChange(initialDropoffNonAirport, getFilterHost().getFilterData().getDropOffNonAirport());
    }

    protected String getFormattedPrice(int price) {
        return getFilterHost().getFormattedPrice(price);
    }

    @Override
    public String getTrackingLabel() {
        return "PickUp";
    }

    /**
     * Inflates without attaching to the container. appendFilterRow adds the row only after its
     * label, price, checkbox and divider are set.
     */
    protected View inflateOptionRowView(LayoutInflater inflater, ViewGroup container) {
        View rowView = inflater.inflate(AppResources.LayoutIds.elvavo_filters_optionsitem, container, false);
        FilterSpacing.adjustHorizontalPadding(getFilterHost(), rowView);
        return rowView;
    }

    @Override
    protected boolean isShowResetOption() {
        // A new LocationFilterSetting is built on each call, so the reset option follows the
        // host's current data.
        return new LocationFilterSetting(getFilterHost(), getResources()).isActive();
    }

    /**
     * The view model, the button listeners, the title, the baseline and the rows are set up here
     * because the views from onCreateView already exist at this point. The baseline is taken
     * before updateUi builds the rows.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        trackingModel = new ViewModelProvider(this).get(CarFilterViewModel.class);

        allButton.setOnClickListener(v -> updateAllOptions(true));
        noneButton.setOnClickListener(v -> updateAllOptions(false));

        updateTitle();
        updateInitialFilterValues();
        updateUi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing arguments bundle fails on this line, before the explicit null check below.
        request = getArguments().getParcelable(ARG_REQUEST);

        if (request == null) {
            throw new NullPointerException("StreamingCarSearchRequest must not be null");
        }

        // Restores the baselines so that change detection after recreation still compares against
        // the earlier snapshot. The values come back as raw Serializable objects and are cast
        // without a check.
        if (savedInstanceState != null) {
            initialPickupAirport = (HashMap) savedInstanceState.getSerializable(KEY_INITIAL_PICKUP_AIRPORT);
            initialPickupNonAirport = (HashMap) savedInstanceState.getSerializable(KEY_INITIAL_PICKUP_NON_AIRPORT);
            initialDropoffAirport = (HashMap) savedInstanceState.getSerializable(KEY_INITIAL_DROPOFF_AIRPORT);
            initialDropoffNonAirport = (HashMap) savedInstanceState.getSerializable(KEY_INITIAL_DROPOFF_NON_AIRPORT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // dropoffTitle and buttonsContainer are looked up only to adjust their horizontal margins.
        // They are not kept in fields.
        View view = inflater.inflate(AppResources.LayoutIds.elvavo_cars_filters_locationfragment, container, false);

        allButton = view.findViewById(AppResources.ViewIds.all);
        noneButton = view.findViewById(AppResources.ViewIds.none);
        pickupLayout = view.findViewById(AppResources.ViewIds.pickupLayout);
        pickupTitle = view.findViewById(AppResources.ViewIds.pickupTitle);
        pickupContainer = view.findViewById(AppResources.ViewIds.pickupContainer);
        dropoffLayout = view.findViewById(AppResources.ViewIds.dropoffLayout);
        dropoffContainer = view.findViewById(AppResources.ViewIds.dropoffContainer);

        View dropoffTitle = view.findViewById(AppResources.ViewIds.dropoffTitle);
        View buttonsContainer = view.findViewById(AppResources.ViewIds.buttonsContainer);

        FilterSpacing.adjustHorizontalMargins(getFilterHost(), buttonsContainer);
        FilterSpacing.adjustHorizontalMargins(getFilterHost(), pickupTitle);
        FilterSpacing.adjustHorizontalMargins(getFilterHost(), dropoffTitle);

        setTitle();

        return view;
    }

    @Override
    public void onFilterDataChanged() {
        setTitle();
        updateInitialFilterValues();
        updateUi();
    }

    /**
     * Records FilterSource.USER as the last change source on the data, when data exists, before
     * the host is notified.
     */
    protected void onFilterStateChanged() {
        if (getFilterHost().getFilterData() != null) {
            getFilterHost().getFilterData().setLastChangeSource(FilterSource.USER);
        }
        getFilterHost().onFilterStateChanged();
    }

    /**
     * Flips the checkbox and the model separately instead of rebuilding. Both start from
     * item.isSelected() in setUpRowCheckbox, so they stay in step.
     */
    protected void onOptionRowClicked(View rowView, OptionFilter item) {
        CheckBox checkbox = rowView.findViewById(AppResources.ViewIds.checkbox);
        checkbox.toggle();
        item.toggle();
        onFilterStateChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The search id comes from the arguments under a fixed key and is null when the arguments
        // or the key are missing.
        trackingModel.setFilter(SearchFilterTracker.CarsFilter.LOCATION);
        Bundle arguments = getArguments();
        trackingModel.setSearchId(arguments == null ? null : arguments.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Any of these maps may still be null if no baseline was ever taken. putSerializable
        // stores null as is.
        outState.putSerializable(KEY_INITIAL_PICKUP_AIRPORT, initialPickupAirport);
        outState.putSerializable(KEY_INITIAL_PICKUP_NON_AIRPORT, initialPickupNonAirport);
        outState.putSerializable(KEY_INITIAL_DROPOFF_AIRPORT, initialDropoffAirport);
        outState.putSerializable(KEY_INITIAL_DROPOFF_NON_AIRPORT, initialDropoffNonAirport);
    }

    @Override
    protected void resetFilter() {
        if (getFilterData() != null) {
            getFilterData().resetLocation();
            trackingModel.trackReset();
            updateUi();
            onFilterStateChanged();
        }
    }

    protected void setTitle() {
        getFilterHost().setFilterTitle(AppResources.StringResources.CARS_FILTER_LOCATION);
    }

    protected void setUpRowCheckbox(View rowView, OptionFilter item, boolean enabled) {
        CheckBox checkbox = rowView.findViewById(AppResources.ViewIds.checkbox);
        checkbox.setChecked(item.isSelected());
        checkbox.setEnabled(enabled);
    }

    /**
     * Only disabled labels are recoloured grey. Rows are freshly inflated on every rebuild, so
     * enabled labels keep the layout's colour.
     */
    protected void setUpRowLabel(View rowView, OptionFilter item, boolean enabled) {
        TextView label = rowView.findViewById(AppResources.ViewIds.label);
        label.setText(item.getLabel());
        if (!enabled) {
            label.setTextColor(ContextCompat.getColor(getContext(), AppResources.ColorIds.text_darkgray));
        }
    }

    /**
     * A null price clears the text, so options without a price show no amount.
     */
    protected void setUpRowPrice(View rowView, OptionFilter item) {
        TextView priceTextView = rowView.findViewById(AppResources.ViewIds.price);
        Integer price = item.getPrice();
        if (price != null) {
            priceTextView.setText(getFilterHost().getFormattedPrice(price));
        } else {
            priceTextView.setText(null);
        }
    }

}
