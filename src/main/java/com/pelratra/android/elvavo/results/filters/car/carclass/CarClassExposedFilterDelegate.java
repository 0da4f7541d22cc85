/*
 * Drives the car class filter shown inline on the filters navigation screen. It reads the car
 * class options from the host activity and passes them, with callbacks, to a
 * CarClassExposedFilterLayout, and it sends reset and "more" actions to the navigation fragment. A
 * row change flows back through onFilterStateChanged, which refreshes the reset button, marks the
 * change as user-made, rebuilds the options menu and notifies the host.
 */
package com.pelratra.android.elvavo.results.filters.car.carclass;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.results.filters.OptionFilterState;
import com.pelratra.android.elvavo.results.filters.car.CarFiltersNavigationFragment;
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost;

import java.util.List;

/**
 * Controls the car class exposed filter.
 */
public class CarClassExposedFilterDelegate extends OptionFilterState {

    private CarClassExposedFilterLayout carClassExposedFilterLayout;

    private CarFiltersNavigationFragment navigationFragment;

    public CarClassExposedFilterDelegate(FragmentActivity activity,
            CarFiltersNavigationFragment filtersFragment,
            CarClassExposedFilterLayout carClassExposedFilterLayout) {
        super(activity);
        this.navigationFragment = filtersFragment;
        this.carClassExposedFilterLayout = carClassExposedFilterLayout;
    }

    private StreamingCarFiltersHost getFilterHost() {
        // The activity inherited from OptionFilterState must implement StreamingCarFiltersHost, or
        // the cast throws.
        return (StreamingCarFiltersHost) activity;
    }

    private String getFormattedPrice(int price) {
        return getFilterHost().getFormattedPrice(price);
    }

    private void onMoreClicked() {
        navigationFragment.openCarClassFilterFragment();
    }

    @NonNull
    @Override
    protected List<OptionFilter> getFilterOptions() {
        // This reads without a null check, so filter data must exist; updateUi only calls it after
        // isFilterVisible passes.
        return getFilterHost().getFilterData().getCarClass();
    }

    @Override
    protected boolean isFilterVisible() {
        return (getFilterHost().getFilterData() != null && OptionFilter.isAnyEnabled(getFilterHost().getFilterData().getCarClass()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onFilterStateChanged() {
        // A fresh CarClassFilterState is read after the toggle, so the reset button follows
        // whether the filter is now active; when the filter is hidden, the layout is left
        // untouched.
        if (isFilterVisible()) {
            CarClassFilterState filterItem = new CarClassFilterState(getFilterHost(), activity.getResources());
            carClassExposedFilterLayout
                    .updateResetButton(filterItem.isActive(), () -> navigationFragment.resetCarClassFilterState());
        }
        if (getFilterHost().getFilterData() != null) {
            getFilterHost().getFilterData().setLastChangeSource(FilterSource.USER);
        }
        // Rebuilds the options menu so it can reflect the new filter state.
        activity.invalidateOptionsMenu();
        getFilterHost().onFilterStateChanged();
    }

    public void updateUi() {
        // When the filter is not visible, the layout keeps whatever rows it already had.
        if (isFilterVisible()) {
            CarClassFilterState filterItem = new CarClassFilterState(getFilterHost(), activity.getResources());
            carClassExposedFilterLayout.updateUi(
                    getFilterOptions(),
                    filterItem.isActive(),
                    this::getFormattedPrice,
                    this::onFilterStateChanged,
                    this::onMoreClicked,
                    () -> navigationFragment.resetCarClassFilterState());
        }
    }
}
