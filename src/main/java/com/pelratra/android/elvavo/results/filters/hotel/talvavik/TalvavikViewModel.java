/*
 * Builds the display state for the talvavik filter from HotelFilterData: five FreebieViewModel
 * entries (breakfast, free cancellation, parking, shuttle, internet), the active and visible flags
 * from the talvavik helper, and a reset action. Every tap and every reset goes through the
 * updateFilterData callback, which receives a function to apply to filter data instead of changing
 * filterData directly. The no-argument constructor yields an invisible, inactive model with null
 * actions. equals and hashCode cover the five entries and both flags but not the reset action.
 */
package com.pelratra.android.elvavo.results.filters.hotel.talvavik;

import functions.Action;
import functions.Converter;
import functions.ValueCallback2;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.hotels.filters.model.HotelFilterData;

public class TalvavikViewModel {
    private final FreebieViewModel freeBreakfastViewModel;
    private final FreebieViewModel freeCancelViewModel;
    private final FreebieViewModel freeParkingViewModel;
    private final FreebieViewModel freeShuttleViewModel;
    private final FreebieViewModel freeInternetViewModel;
    private final Action resetAction;
    private final boolean active;
    private final boolean visible;

    public TalvavikViewModel() {
        freeBreakfastViewModel = new FreebieViewModel();
        freeCancelViewModel = new FreebieViewModel();
        freeParkingViewModel = new FreebieViewModel();
        freeShuttleViewModel = new FreebieViewModel();
        freeInternetViewModel = new FreebieViewModel();
        active = false;
        visible = false;
        resetAction = null;
    }

    public TalvavikViewModel(HotelFilterData filterData, Converter<CategoryFilter, String> priceFormatter,
                             ValueCallback2<ValueCallback2<HotelFilterData>> updateFilterData, ValueCallback2<HotelFilterData> resetTalvavikAction) {
        // Each click action toggles the matching CategoryFilter on the HotelFilterData handed to
        // the callback, not on the captured filterData, so the callback's owner decides which
        // instance changes. Actions are created even when filterData is null: with null data, for
        // example, the breakfast row is disabled and unselected yet still carries its toggle
        // action.
        freeBreakfastViewModel = getFreebieLayoutViewModel(filterData != null ? filterData.getBreakfast() : null, () -> updateFilterData.call(f -> f.getBreakfast().toggle()), priceFormatter);
        freeCancelViewModel = getFreebieLayoutViewModel(filterData != null ? filterData.getFreeCancel() : null, () -> updateFilterData.call(f -> f.getFreeCancel().toggle()), priceFormatter);
        freeParkingViewModel = getFreebieLayoutViewModel(filterData != null ? filterData.getParking() : null, () -> updateFilterData.call(f -> f.getParking().toggle()), priceFormatter);
        freeShuttleViewModel = getFreebieLayoutViewModel(filterData != null ? filterData.getShuttle() : null, () -> updateFilterData.call(f -> f.getShuttle().toggle()), priceFormatter);
        freeInternetViewModel = getFreebieLayoutViewModel(filterData != null ? filterData.getInternet() : null, () -> updateFilterData.call(f -> f.getInternet().toggle()), priceFormatter);
        // Both flags are false when filterData or its talvavik helper is null.
        active = (filterData != null && filterData.getTalvavikHelper() != null && filterData.getTalvavikHelper().isActive());
        visible = (filterData != null && filterData.getTalvavikHelper() != null && filterData.getTalvavikHelper().isVisible());
        // Reset forwards resetTalvavikAction to updateFilterData, the same path the toggles use.
        resetAction = () -> updateFilterData.call(resetTalvavikAction);
    }

    /**
     * Builds each of the five entries; priceFormatter is called only when the filter is non-null.
     */
    private FreebieViewModel getFreebieLayoutViewModel(CategoryFilter freeBreakfastFilter, Action clickAction, Converter<CategoryFilter, String> priceFormatter) {
        // no filter data: a disabled, unselected entry without a price
        if (freeBreakfastFilter == null) {
            return new FreebieViewModel(false, false, null, clickAction);
        }
        // The enabled and selected flags are copied from the filter, and the price text comes from
        // priceFormatter applied to that same filter.
        return new FreebieViewModel(freeBreakfastFilter.isEnabled(), freeBreakfastFilter.isSelected(), priceFormatter.call(freeBreakfastFilter), clickAction);
    }

    /**
     * The entry getters are package-private and are read by the exposed filter layout in this
     * package.
     */
    FreebieViewModel getFreeBreakfastViewModel() {
        return freeBreakfastViewModel;
    }

    FreebieViewModel getFreeCancelViewModel() {
        return freeCancelViewModel;
    }

    FreebieViewModel getFreeInternetViewModel() {
        return freeInternetViewModel;
    }

    public Action getResetAction() {
        return resetAction;
    }

    FreebieViewModel getFreeParkingViewModel() {
        return freeParkingViewModel;
    }

    FreebieViewModel getFreeShuttleViewModel() {
        return freeShuttleViewModel;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TalvavikViewModel that = (TalvavikViewModel) o;
        // Compares the five entries by their own equals, which ignores click actions, plus both
        // flags. resetAction is not compared, so models built from equal data are equal even with
        // different callbacks.
        return Equality.eq(freeBreakfastViewModel, that.freeBreakfastViewModel) &&
                Equality.eq(freeCancelViewModel, that.freeCancelViewModel) &&
                Equality.eq(freeParkingViewModel, that.freeParkingViewModel) &&
                Equality.eq(freeShuttleViewModel, that.freeShuttleViewModel) &&
                Equality.eq(freeInternetViewModel, that.freeInternetViewModel) &&
                Equality.eq(active, that.active) &&
                Equality.eq(visible, that.visible);
    }

    @Override
    public int hashCode() {
        int result = Hashing.hashCode(freeBreakfastViewModel);
        result = Hashing.updateHash(result, freeCancelViewModel);
        result = Hashing.updateHash(result, freeParkingViewModel);
        result = Hashing.updateHash(result, freeShuttleViewModel);
        result = Hashing.updateHash(result, freeInternetViewModel);
        result = Hashing.updateHash(result, active);
        result = Hashing.updateHash(result, visible);
        return result;
    }
}
