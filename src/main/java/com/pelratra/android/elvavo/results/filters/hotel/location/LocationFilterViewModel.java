/*
 * Turns hotel filter data into three streams for the location filter screen: the selected
 * location's name, the distance slider model and the only-hotels-in-city toggle item. The
 * constructor subscribes these MediatorLiveData objects to the inherited search and filter data
 * sources, and each callback rebuilds its item from scratch on every update. User actions flow
 * back through updateFilter or updateFilterWithCheck: slider releases set the distance limits, the
 * toggle flips the category filter and a location search result sets the reference point.
 */
package com.pelratra.android.elvavo.results.filters.hotel.location;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.pricing.PriceOptionsConfig;
import di.ServiceLocator;
import app.explore.search.SearchFilterTracker;
import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.search.hotels.filters.model.HotelFilterData;
import com.pelratra.android.search.hotels.filters.model.HotelLocationCategoryFilterStatus;
import com.pelratra.android.search.hotels.model.HotelSearchResultsState;
import com.pelratra.android.search.hotels.viewmodel.CaldeLiaViewModel;
import com.pelratra.android.smarty.model.SmartyLatLonResultBase;
import com.pelratra.android.elvavo.results.filters.PriceFilterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationFilterViewModel extends CaldeLiaViewModel {

    private final MediatorLiveData<PriceFilterItem> onlyHotelsInCityModelLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<String> locationNameLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<LocationFilterSliderModel> sliderModelLiveData = new MediatorLiveData<>();

    /**
     * City ids copied from the latest filter data; empty until the first update arrives.
     */
    private List<String> ctids;

    public LocationFilterViewModel(Application application) {
        super(application);

        // The toggle follows the whole search state, while the slider and the name follow only
        // filter data.
        onlyHotelsInCityModelLiveData.addSource(search, this::onOnlyHotelsInCityUpdated);
        sliderModelLiveData.addSource(filterData, this::onSliderDataUpdated);
        locationNameLiveData.addSource(filterData, this::onLocationNameUpdated);

        ctids = Collections.emptyList();
    }

    /**
     * Picks the miles or kilometres string from the distance unit setting and formats the distance
     * into it; an int distance of 5 arrives here as 5.0.
     */
    private String getFormattedDistance(double distance) {
        final int resourceId = ServiceLocator.get(PriceOptionsConfig.class).isImperialDistanceUnits() ?
                AppResources.StringResources.HOTEL_SEARCH_RESULT_DISTANCE_MILES :
                AppResources.StringResources.HOTEL_SEARCH_RESULT_DISTANCE_KILOMETERS;

        return getApplication().getResources().getString(resourceId, distance);
    }

    /**
     * Static entry point through which DistanceFormatter reaches the private formatter.
     */
    public static String formatDistance(LocationFilterViewModel viewModel, double distance) {
        return viewModel.getFormattedDistance(distance);
    }

    private void onLocationNameUpdated(HotelFilterData filterData) {
        // A fresh list is built and swapped in whole, so a list handed out earlier by getCtids is
        // not modified afterwards.
        List<String> temporaryTids = new ArrayList<>();

        if (filterData != null && filterData.getCtids() != null) {
            temporaryTids.addAll(filterData.getCtids());
        }

        ctids = temporaryTids;

        // A missing location clears the name with null.
        if (filterData != null && filterData.getLocation() != null) {
            locationNameLiveData.setValue(filterData.getLocation().getSelectedLocation());
        } else {
            locationNameLiveData.setValue(null);
        }
    }

    private void onOnlyHotelsInCityUpdated(HotelSearchResultsState searchState) {
        final HotelFilterData filterData = (searchState != null) ? searchState.getActiveFilter() : null;

        if (filterData != null && filterData.getOnlyHotelsInCity() != null) {
            final CategoryFilter categoryFilter = filterData.getOnlyHotelsInCity();

            final boolean enabled = categoryFilter.isEnabled();
            final String label = categoryFilter.getLabel();
            final Integer price = categoryFilter.getPrice();
            // Without a price there is no formatted price, and the item is built with null.
            final String formattedPrice = (price != null) ? getFormattedPrice(price) : null;
            final boolean selected = categoryFilter.isSelected();

            onlyHotelsInCityModelLiveData.setValue(new PriceFilterItem(
                    enabled,
                    label,
                    formattedPrice,
                    selected,
                    this::toggleOnlyHotelsInCity
            ));
        } else {
            // No search state, or no such category, yields an empty item.
            onlyHotelsInCityModelLiveData.setValue(new PriceFilterItem());
        }
    }

    private void onSliderDataUpdated(HotelFilterData filterData) {
        if (filterData != null && filterData.getLocation() != null) {
            final HotelLocationCategoryFilterStatus locationHelper = filterData.getLocationHelper();
            final RangeFilter location = filterData.getLocation();

            // Copies the range filter's distance values into a new list of boxed integers for the
            // model.
            final List<Integer> temporaryDistanceValues = new ArrayList<>();

            for (int value : location.getValues()) {
                temporaryDistanceValues.add(value);
            }

            // The slider is marked available whenever a location range filter exists; active comes
            // from the location helper and enabled from the range itself. The commit action
            // unboxes both limits and passes them on, maximum first.
            sliderModelLiveData.setValue(new LocationFilterSliderModel(
                    true,
                    locationHelper.isActive(),
                    location.isEnabled(),
                    location.getDefaultMinimum(),
                    location.getDefaultMaximum(),
                    location.getSelectedMinimum(),
                    location.getSelectedMaximum(),
                    temporaryDistanceValues,
                    (max, min) -> setDistanceFilter((int) max, (int) min),
                    new DistanceFormatter(this)
            ));
        } else {
            sliderModelLiveData.setValue(new LocationFilterSliderModel());
        }
    }

    /**
     * Writes both selected limits into the location range through updateFilter.
     */
    private void setDistanceFilter(int maximum, int minimum) {
        updateFilter(filterData -> {
            filterData.getLocation().setSelectedMinimum(minimum);
            filterData.getLocation().setSelectedMaximum(maximum);
        });
    }

    private void toggleOnlyHotelsInCity() {
        updateFilterWithCheck(filterData -> {
            CategoryFilter categoryFilter = filterData.getOnlyHotelsInCity();
            // Returns false without toggling when the filter data has no only-hotels-in-city
            // category.
            if (categoryFilter == null) return false;

            categoryFilter.toggle();

            return true;
        });
    }

    List<String> getCtids() {
        return ctids;
    }

    @Override
    protected boolean isIndividualResetVisible(HotelFilterData filterData) {
        // The individual reset follows the location helper's active flag.
        return filterData.getLocationHelper().isActive();
    }

    @Override
    protected boolean isVisible(HotelFilterData filterData) {
        // Ignores its argument: the filter is shown when no search state exists yet or when the
        // state says the hotel location filter is visible.
        HotelSearchResultsState state = super.search != null ? super.search.getValue() : null;
        return state == null || state.isHotelLocationFilterVisible();
    }

    LiveData<String> getLocationNameLiveData() {
        return locationNameLiveData;
    }

    @Override
    protected void onCleared() {
        // Records the location filter collapse before calling the superclass.
        trackFilterCollapse(SearchFilterTracker.HotelsFilter.LOCATION);
        super.onCleared();
    }

    LiveData<PriceFilterItem> getOnlyHotelsInCityLiveData() {
        return onlyHotelsInCityModelLiveData;
    }

    LiveData<LocationFilterSliderModel> getSliderModelLiveData() {
        return sliderModelLiveData;
    }

    @Override
    protected void resetIndividualFilter(HotelFilterData filterData) {
        // Resets only the location part of the filter data, then records the reset for tracking.
        filterData.resetLocation();
        trackFilterReset(SearchFilterTracker.HotelsFilter.LOCATION);
    }

    public void setLocationReference(SmartyLatLonResultBase smartyItem) {
        // A null search result changes nothing. Filter data without a location range is left
        // untouched, and the check returns false.
        if (smartyItem != null) {
            updateFilterWithCheck(filterData -> {
                if (filterData.getLocation() == null) {
                    return false;
                }

                filterData.getLocation().setSelectedLocation(smartyItem.getLocalizedDisplayName(), smartyItem.getLatitude(), smartyItem.getLongitude());
                return true;
            });
        }
    }
}
