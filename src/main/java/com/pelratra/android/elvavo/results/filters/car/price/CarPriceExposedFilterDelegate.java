/*
 * Connects the exposed car price filter layout to the filter data held by the host activity, which
 * is treated as a StreamingCarFiltersHost. updateUi reads the stored price display mode and the
 * current price range, then hands the layout three callbacks. Releasing the slider writes the
 * selected indices into the filter data and notifies the host. Choosing a price mode tracks and
 * stores the choice and asks the host to update the search. A deep copy of the prices, taken the
 * first time they are enabled and carried across recreation through the instance state Bundle,
 * lets didPricesChange report whether the user moved the range.
 */
package com.pelratra.android.elvavo.results.filters.car.price;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.preferences.AppPreferences;
import nc.CarSearchState;
import app.explore.search.SearchFilterTracker;
import di.ServiceLocator;

import com.pelratra.android.preferences.SettingsEditor;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.PriceRangeFilter;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.elvavo.results.filters.car.CarFiltersNavigationFragment;
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost;
import com.pelratra.android.tracking.elvavo.CarResultsTracker;

public class CarPriceExposedFilterDelegate {

    /**
     * Each collaborator is fetched from ServiceLocator once, when the delegate is constructed.
     */
    private final SearchFilterTracker lannenexFilterChangesTracker = ServiceLocator.get(SearchFilterTracker.class);
    private final AppPreferences applicationSettings = ServiceLocator.get(AppPreferences.class);
    private final SettingsEditor applicationSettingsRepository = ServiceLocator.get(SettingsEditor.class);

    private final PriceFormatter priceFormatter = ServiceLocator.get(PriceFormatter.class);

    /**
     * Must implement StreamingCarFiltersHost, because getFilterHost casts it on every call and
     * would throw ClassCastException otherwise.
     */
    private FragmentActivity activity;

    private CarFiltersNavigationFragment navigationFragment;

    private CarPriceExposedFilterLayout carPriceExposedFilterLayout;

    /**
     * Snapshot of the prices used by didPricesChange; it stays null until
     * updateInitialFilterValues copies enabled prices or onCreate restores a saved one.
     */
    private RangeFilter initialPrices;

    private static final String KEY_INITIAL_PRICES = "CarPriceExposedFilterDelegate.KEY_INITIAL_PRICES";

    public CarPriceExposedFilterDelegate(FragmentActivity activity, CarFiltersNavigationFragment filtersNavigationFragment,
                                         CarPriceExposedFilterLayout carPriceExposedFilterLayout) {
        this.activity = activity;
        this.navigationFragment = filtersNavigationFragment;
        this.carPriceExposedFilterLayout = carPriceExposedFilterLayout;
    }

    private StreamingCarFiltersHost getFilterHost() {
        return (StreamingCarFiltersHost) activity;
    }

    /**
     * Runs after a user edit. It marks the change source as USER and builds a fresh CarPriceFilter
     * so the reset button reflects whether the range is now active. The options menu is
     * invalidated and the host is notified even when there is no filter data.
     */
    private void onFilterStateChanged() {
        final StreamingCarFiltersHost filterHost = getFilterHost();

        if (filterHost.getFilterData() != null) {
            filterHost.getFilterData().setLastChangeSource(FilterSource.USER);
            CarPriceFilter carPriceFilter = new CarPriceFilter(filterHost, activity.getResources(), priceFormatter, filterHost.getCurrencyCode());
            carPriceExposedFilterLayout
                    .updateResetButton(carPriceFilter.isActive(), () -> navigationFragment.resetPriceFilterState());
        }
        activity.invalidateOptionsMenu();
        filterHost.onFilterStateChanged();
    }

    /**
     * Arguments arrive as max first, then min, in the same order the layout's touch listener
     * passes them; both are slider indices clamped to the price array. Nothing is written or
     * notified when the filter data is null.
     */
    private void onPriceMaxMinUpdated(Integer maxValue, Integer minValue) {
        if (getFilterHost().getFilterData() != null) {
            getFilterHost().getFilterData().getPrices().setSelectedMaximum(maxValue);
            getFilterHost().getFilterData().getPrices().setSelectedMinimum(minValue);
            onFilterStateChanged();
        }
    }

    /**
     * DAILY_TAXES is tracked as PER_DAY_PLUS_TAXES and every other mode as TOTAL_PLUS_TAXES; the
     * search id is null when there is no search state. The enum name is stored so updateUi can
     * later turn it back into a mode with valueOf.
     */
    private void onPriceOptionSelected(CarPriceDisplayMode priceDisplayMode) {
        CarSearchState searchState = getFilterHost().getSearchState();
        String searchId = searchState == null ? null : searchState.getSearchId();
        SearchFilterTracker.CarPriceMode priceMode = priceDisplayMode.equals(CarPriceDisplayMode.DAILY_TAXES)
                ? SearchFilterTracker.CarPriceMode.PER_DAY_PLUS_TAXES : SearchFilterTracker.CarPriceMode.TOTAL_PLUS_TAXES;
        lannenexFilterChangesTracker.trackCarsPriceModeChange(searchId, priceMode);

        applicationSettingsRepository.setCarsPriceOption(priceDisplayMode.name());
        CarResultsTracker.onPriceOptionChange(priceDisplayMode);

        getFilterHost().updateSearch();
    }

    /**
     * Compare the original filter values against the current to determine if they changed.
     */
    public boolean didPricesChange() {
        // The conditions short-circuit, and isVisible is false without filter data, so getPrices
        // is never reached when the data is null. The method is true only when data exists, the
        // range is enabled and it differs from the snapshot.
        final StreamingCarFiltersHost filterHost = getFilterHost();
        return new CarPriceFilter(filterHost, activity.getResources(), priceFormatter, filterHost.getCurrencyCode())
                .isVisible()
                && RangeFilter.isEnabled(getPrices())
                && RangeFilter.isChanged(initialPrices, getPrices());
    }

    /**
     * Has no null check, so it throws NullPointerException when the host has no filter data;
     * callers check first.
     */
    public PriceRangeFilter getPrices() {
        return getFilterHost().getFilterData().getPrices();
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A restored snapshot replaces any current one, so updateInitialFilterValues will not
            // copy the prices again afterwards.
            initialPrices = savedInstanceState.getParcelable(KEY_INITIAL_PRICES);

        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // May store null when no snapshot has been taken yet, and onCreate restores that null
        // unchanged.
        outState.putParcelable(KEY_INITIAL_PRICES, initialPrices);
    }

    public void updateInitialFilterValues() {
        if (getFilterHost().getFilterData() != null) {
            // Copies only once, and only from enabled prices; the deep copy keeps later slider
            // edits from changing the snapshot that didPricesChange compares against.
            if (initialPrices == null && RangeFilter.isEnabled(getPrices())) {
                initialPrices = getPrices().deepCopy();
            }
        }
    }

    public void updateUi() {
        if (getFilterHost().getFilterData() != null) {
            // valueOf throws IllegalArgumentException if the stored option is not the exact name
            // of a CarPriceDisplayMode constant; onPriceOptionSelected stores name() to match.
            CarPriceDisplayMode priceMode = CarPriceDisplayMode.valueOf(applicationSettings.getSelectedCarsPriceOption());
            final StreamingCarFiltersHost filterHost = getFilterHost();
            CarPriceFilter priceFilter = new CarPriceFilter(filterHost, activity.getResources(),
                priceFormatter, filterHost.getCurrencyCode());
            // Passes the reset state, the slider, mode and reset callbacks, and the current mode
            // so the spinner opens on it.
            carPriceExposedFilterLayout
                    .updateUi(getPrices(), filterHost.getCurrencyCode(), priceFilter.isActive(),
                            (maximumValue, minimumValue) -> onPriceMaxMinUpdated(maximumValue, minimumValue),
                            priceMode, priceDisplayMode -> onPriceOptionSelected(priceDisplayMode), () -> navigationFragment.resetPriceFilterState());
        }
    }

}
