/*
 * Shows the booking sites filter screen by binding the shared option-filter fragment to
 * HotelSitesFilterViewModel and supplying its title, a fixed tracking label and debug-id
 * visibility.
 */
package com.pelratra.android.elvavo.results.filters.hotel.sites;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.filters.hotel.AbsOptionFilterSetFragment;

public class SitesFilterFragment extends AbsOptionFilterSetFragment<HotelSitesFilterViewModel> {

    @Override
    protected Class<HotelSitesFilterViewModel> getModelClass() {
        return HotelSitesFilterViewModel.class;
    }

    @Override
    public int getTitleResId() {
        return AppResources.StringResources.FILTERS_BOOKING_SITES_TITLE;
    }

    @Override
    public String getTrackingLabel() {
        return "Sites";
    }

    @Override
    protected boolean isIdVisibleInDebugMode() {
        // Returning true lets option ids appear when debug mode is on.
        return true;
    }
}
