/*
 * View model that turns the active hotel filter in the search state into three PriceFilterItem
 * rows: deals only, no photos and no price. Each row lives in its own MediatorLiveData that
 * recomputes whenever the search source emits. A row carries the filter's enabled flag, label,
 * formatted price and selection state, plus a toggle callback that goes through
 * updateFilterWithCheck and flips the matching CategoryFilter in place. The class also answers the
 * base class's visibility and reset questions for this group, and reports collapse and reset under
 * the OTHER tracking key.
 */
package com.pelratra.android.elvavo.results.filters.hotel.more;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.hotels.filters.model.HotelFilterData;
import com.pelratra.android.search.hotels.model.HotelSearchResultsState;
import com.pelratra.android.search.hotels.viewmodel.CaldeLiaViewModel;
import com.pelratra.android.elvavo.results.filters.PriceFilterItem;

import app.explore.search.SearchFilterTracker.HotelsFilter;

public class MoreOptionsFilterViewModel extends CaldeLiaViewModel {

    private final MediatorLiveData<PriceFilterItem> noPhotosModelLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<PriceFilterItem> dealsOnlyModelLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<PriceFilterItem> noPriceModelLiveData = new MediatorLiveData<>();

    public MoreOptionsFilterViewModel(Application app) {
        super(app);
        // All three mediators share the same search source, so a single state change recomputes
        // every row.
        noPhotosModelLiveData.addSource(search, this::onNoPhotosModelChanged);
        dealsOnlyModelLiveData.addSource(search, this::onDealsOnlyModelChanged);
        noPriceModelLiveData.addSource(search, this::onNoPriceModelChanged);
    }

    private void onDealsOnlyModelChanged(HotelSearchResultsState state) {
        // A null state, or a state with no active filter, takes the same empty-row branch as a
        // missing category.
        HotelFilterData filtersData = state != null ? state.getActiveFilter() : null;
        if (filtersData == null || filtersData.getDealsOnly() == null) {
            // An item from the no-argument constructor is emitted so that a row whose filter
            // disappeared does not keep its old contents.
            dealsOnlyModelLiveData.setValue(new PriceFilterItem());
            return;
        }
        CategoryFilter filter = filtersData.getDealsOnly();
        boolean availableForSearch = filter.isEnabled();
        // Price is optional. For example, a filter with price 120 gets the text from
        // getFormattedPrice(120), while a filter with no price gets null price text.
        Integer price = filter.getPrice();
        dealsOnlyModelLiveData.setValue(new PriceFilterItem(
                availableForSearch, filter.getLabel(), price != null ? getFormattedPrice(price) : null, filter.isSelected(), this::toggleDealsOnly));
    }

    private void onNoPhotosModelChanged(HotelSearchResultsState state) {
        HotelFilterData filtersData = state != null ? state.getActiveFilter() : null;
        if (filtersData == null || filtersData.getNoPhotos() == null) {
            noPhotosModelLiveData.setValue(new PriceFilterItem());
            return;
        }
        CategoryFilter filter = filtersData.getNoPhotos();
        boolean availableForSearch = filter.isEnabled();
        Integer price = filter.getPrice();
        noPhotosModelLiveData.setValue(new PriceFilterItem(
                availableForSearch, filter.getLabel(), price != null ? getFormattedPrice(price) : null, filter.isSelected(), this::toggleNoPhotos));
    }

    private void onNoPriceModelChanged(HotelSearchResultsState state) {
        HotelFilterData filtersData = state != null ? state.getActiveFilter() : null;
        if (filtersData == null || filtersData.getNoPrice() == null) {
            noPriceModelLiveData.setValue(new PriceFilterItem());
            return;
        }
        CategoryFilter filter = filtersData.getNoPrice();
        boolean availableForSearch = filter.isEnabled();
        Integer price = filter.getPrice();
        noPriceModelLiveData.setValue(new PriceFilterItem(
                availableForSearch, filter.getLabel(), price != null ? getFormattedPrice(price) : null, filter.isSelected(), this::toggleNoPrice));
    }

    private void toggleDealsOnly() {
        // The lambda returns false when the current filter data has no deals-only filter,
        // reporting that nothing changed. Otherwise it toggles the filter object in place and
        // returns true.
        updateFilterWithCheck(hotelFilterData -> {
            final CategoryFilter dealsOnly = hotelFilterData.getDealsOnly();
            if (dealsOnly == null) {
                return false;
            }
            dealsOnly.toggle();
            return true;
        });
    }

    private void toggleNoPhotos() {
        updateFilterWithCheck(hotelFilterData -> {
            // Same null-guarded toggle as toggleDealsOnly, applied to the no-photos filter.
            final CategoryFilter noPhotos = hotelFilterData.getNoPhotos();
            if (noPhotos == null) {
                return false;
            }
            noPhotos.toggle();
            return true;
        });
    }

    private void toggleNoPrice() {
        updateFilterWithCheck(hotelFilterData -> {
            final CategoryFilter noPrice = hotelFilterData.getNoPrice();
            if (noPrice == null) {
                return false;
            }
            noPrice.toggle();
            return true;
        });
    }

    @Override
    protected boolean isIndividualResetVisible(HotelFilterData filterData) {
        // Reset is offered when any of the three category filters counts as active under
        // CategoryFilter.isActive.
        return CategoryFilter.isActive(filterData.getNoPrice()) ||
               CategoryFilter.isActive(filterData.getDealsOnly()) ||
               CategoryFilter.isActive(filterData.getNoPhotos());
    }

    @Override
    protected boolean isVisible(HotelFilterData filterData) {
        // Unlike the reset check, visibility needs a filter that is both present and enabled. For
        // example, a disabled no-price filter with the other two absent hides the group.
        return (filterData.getNoPrice() != null && filterData.getNoPrice().isEnabled()) ||
               (filterData.getNoPhotos() != null && filterData.getNoPhotos().isEnabled()) ||
               (filterData.getDealsOnly() != null && filterData.getDealsOnly().isEnabled());
    }

    LiveData<PriceFilterItem> getDealsOnlyModelLiveData() {
        return dealsOnlyModelLiveData;
    }

    @Override
    protected void onCleared() {
        // Collapse is reported under OTHER before the base class's own cleanup runs.
        trackFilterCollapse(HotelsFilter.OTHER);
        super.onCleared();
    }

    LiveData<PriceFilterItem> getNoPhotosModelLiveData() {
        return noPhotosModelLiveData;
    }

    LiveData<PriceFilterItem> getNoPriceModelLiveData() {
        return noPriceModelLiveData;
    }

    @Override
    protected void resetIndividualFilter(HotelFilterData filterData) {
        // Clears the group through HotelFilterData.resetOther, then records the reset under the
        // OTHER key.
        filterData.resetOther();
        trackFilterReset(HotelsFilter.OTHER);
    }
}
