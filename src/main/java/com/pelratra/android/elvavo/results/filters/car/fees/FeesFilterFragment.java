/*
 * Shows the known-fees car filter as four checkbox rows: young-driver, senior-driver, one-way and
 * after-hours fees. Each row is bound to the matching CategoryFilter in the host's filter data.
 * The view is built in onCreateView. onActivityCreated then creates the tracking model, sets the
 * title, records the initial fee values and binds the rows, and onFilterDataChanged repeats the
 * last two steps whenever the host gets new data. A click toggles both the row and its filter,
 * tags the change as coming from the user and notifies the host. The first-seen fee values survive
 * recreation through the saved-instance bundle.
 */
package com.pelratra.android.elvavo.results.filters.car.fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.explore.search.SearchFilterTracker;
import com.pelratra.android.AppResources;
import com.pelratra.android.search.cars.filter.CarFilterData;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment;
import com.pelratra.android.elvavo.results.filters.CategoryFilterLayout;
import com.pelratra.android.elvavo.results.filters.car.CarFilterViewModel;
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost;
import com.pelratra.android.elvavo.results.filters.FilterSpacing;

public class FeesFilterFragment extends BaseFilterFragment implements CategoryFilterLayout.CategoryFilterListener {

    /**
     * These are bundle keys for the four stored initial fees, written in onSaveInstanceState and
     * read back in onCreate.
     */
    private static final String KEY_YOUNG_DRIVER_FEE = "FeesFilterFragment.KEY_YOUNG_DRIVER_FEE";
    private static final String KEY_SENIOR_DRIVER_FEE = "FeesFilterFragment.KEY_SENIOR_DRIVER_FEE";
    private static final String KEY_ONE_WAY_FEE = "FeesFilterFragment.KEY_ONE_WAY_FEE";
    private static final String KEY_AFTER_HOURS_FEE = "FeesFilterFragment.KEY_AFTER_HOURS_FEE";

    private CategoryFilterLayout youngDriverFeeLayout;
    private CategoryFilterLayout seniorDriverFeeLayout;
    private CategoryFilterLayout oneWayFeeLayout;
    private CategoryFilterLayout afterHoursFeeLayout;

    /**
     * Each field holds a copy of its fee taken the first time that fee was seen enabled. It stays
     * null until then, and also if the fee is never enabled.
     */
    private CategoryFilter initialYoungDriverFee;
    private CategoryFilter initialSeniorDriverFee;
    private CategoryFilter initialOneWayFee;
    private CategoryFilter initialAfterHoursFee;

    private CarFilterViewModel trackingModel;

    private StreamingCarFiltersHost getFilterHost() {
        return (StreamingCarFiltersHost) getActivity();
    }

    /**
     * After recreation the fields restored in onCreate are already non-null, so the values first
     * seen before recreation are kept rather than replaced by the current ones.
     */
    private void updateInitialFilterValues() {
        CarFilterData filterData = getFilterHost().getFilterData();
        if (filterData == null) {
            return;
        }

        // we only keep the initial values once when the filter data first becomes available.
        if (initialYoungDriverFee == null && CategoryFilter.isEnabled(filterData.getYoungDriverFee())) {
            // This stores the result of deepCopy rather than the live filter object that the
            // filter data holds and that clicks toggle.
            initialYoungDriverFee = filterData.getYoungDriverFee().deepCopy();
        }
        if (initialSeniorDriverFee == null && CategoryFilter.isEnabled(filterData.getSeniorDriverFee())) {
            initialSeniorDriverFee = filterData.getSeniorDriverFee().deepCopy();
        }
        if (initialOneWayFee == null && CategoryFilter.isEnabled(filterData.getOneWayFee())) {
            initialOneWayFee = filterData.getOneWayFee().deepCopy();
        }
        if (initialAfterHoursFee == null && CategoryFilter.isEnabled(filterData.getAfterHoursFee())) {
            initialAfterHoursFee = filterData.getAfterHoursFee().deepCopy();
        }
    }

    private void updateTitle() {
        getFilterHost().setFilterTitle(AppResources.string.filters_fees_title);
    }

    /**
     * Rows are hidden until data arrives. configure receives this fragment as listener, so row
     * clicks come back to onCategoryFilterLayoutClick.
     */
    private void updateUi() {
        CarFilterData filterData = getFilterHost().getFilterData();
        if (filterData != null) {
            youngDriverFeeLayout.configure(filterData.getYoungDriverFee(), this);
            seniorDriverFeeLayout.configure(filterData.getSeniorDriverFee(), this);
            oneWayFeeLayout.configure(filterData.getOneWayFee(), this);
            afterHoursFeeLayout.configure(filterData.getAfterHoursFee(), this);
        } else {
            youngDriverFeeLayout.setVisibility(View.GONE);
            seniorDriverFeeLayout.setVisibility(View.GONE);
            oneWayFeeLayout.setVisibility(View.GONE);
            afterHoursFeeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public String getFormattedAdjustedPrice(int price) {
        return getFilterHost().getFormattedPrice(price);
    }

    @Override
    public String getTrackingLabel() {
        return "Known fees";
    }

    @Override
    protected boolean isShowResetOption() {
        // A new summary is built on each call so that it reads the host's current data.
        return new FeesFilterSummary(getFilterHost(), getResources()).isActive();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onResume and resetFilter use this model, so it must be created before either of them
        // runs.
        trackingModel = new ViewModelProvider(this).get(CarFilterViewModel.class);

        // The row views from onCreateView already exist by this point, which updateUi needs
        // because it dereferences them.
        updateTitle();
        updateInitialFilterValues();
        updateUi();
    }

    @Override
    public void onCategoryFilterLayoutClick(CategoryFilterLayout layout, CategoryFilter categoryFilter) {
        // The checkbox and the filter are flipped separately, so the row updates without calling
        // configure again.
        layout.toggleCheckbox();

        categoryFilter.toggle();

        if (getFilterHost().getFilterData() != null) {
            getFilterHost().getFilterData().setLastChangeSource(FilterSource.USER);
        }

        getFilterHost().onFilterStateChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation there is nothing to restore, and the fields stay null until
        // updateInitialFilterValues fills them.
        if (savedInstanceState == null) {
            return;
        }

        initialYoungDriverFee = savedInstanceState.getParcelable(KEY_YOUNG_DRIVER_FEE);
        initialSeniorDriverFee = savedInstanceState.getParcelable(KEY_SENIOR_DRIVER_FEE);
        initialOneWayFee = savedInstanceState.getParcelable(KEY_ONE_WAY_FEE);
        initialAfterHoursFee = savedInstanceState.getParcelable(KEY_AFTER_HOURS_FEE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.layout.elvavo_cars_filters_feesfragment, container, false);

        youngDriverFeeLayout = view.findViewById(AppResources.id.youngDriverFee);
        seniorDriverFeeLayout = view.findViewById(AppResources.id.seniorDriverFee);
        oneWayFeeLayout = view.findViewById(AppResources.id.oneWayFee);
        afterHoursFeeLayout = view.findViewById(AppResources.id.afterHoursFee);

        // Each row's horizontal padding is set from the host activity.
        FilterSpacing.adjustHorizontalPadding(getFilterHost(), youngDriverFeeLayout);
        FilterSpacing.adjustHorizontalPadding(getFilterHost(), seniorDriverFeeLayout);
        FilterSpacing.adjustHorizontalPadding(getFilterHost(), oneWayFeeLayout);
        FilterSpacing.adjustHorizontalPadding(getFilterHost(), afterHoursFeeLayout);

        return view;
    }

    @Override
    public void onFilterDataChanged() {
        // Copies any fee that has just become enabled, then rebinds the rows to the new data
        // objects.
        updateInitialFilterValues();
        updateUi();
    }

    @Override
    public void onResume() {
        super.onResume();

        trackingModel.setFilter(SearchFilterTracker.CarsFilter.KNOWN_FEES);
        Bundle args = getArguments();
        // Missing arguments give a null search id.
        String searchId = args == null ? null : args.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID");
        trackingModel.setSearchId(searchId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A null field is stored as null and comes back as null in onCreate, which lets
        // updateInitialFilterValues capture that fee later.
        outState.putParcelable(KEY_YOUNG_DRIVER_FEE, initialYoungDriverFee);
        outState.putParcelable(KEY_SENIOR_DRIVER_FEE, initialSeniorDriverFee);
        outState.putParcelable(KEY_ONE_WAY_FEE, initialOneWayFee);
        outState.putParcelable(KEY_AFTER_HOURS_FEE, initialAfterHoursFee);
    }

    @Override
    protected void resetFilter() {
        if (getFilterHost().getFilterData() != null) {
            // The rows are rebound before the host is notified, and without filter data nothing is
            // reset or logged.
            getFilterHost().getFilterData().resetFees();
            getFilterHost().getFilterData().setLastChangeSource(FilterSource.USER);

            trackingModel.trackReset();

            updateUi();
            getFilterHost().onFilterStateChanged();
        }
    }

}
