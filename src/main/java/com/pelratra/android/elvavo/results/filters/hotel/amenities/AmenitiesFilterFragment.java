/*
 * Hotel amenities filter screen: hands the option-filter base fragment the view model class to
 * create, the title string resource and the label "Amenities" used for tracking.
 */
package com.pelratra.android.elvavo.results.filters.hotel.amenities;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.filters.hotel.AbsOptionFilterSetFragment;

public class AmenitiesFilterFragment extends AbsOptionFilterSetFragment<AmenitiesFilterViewModel> {

    @Override
    protected Class<AmenitiesFilterViewModel> getModelClass() {
        return AmenitiesFilterViewModel.class;
    }

    @Override
    public int getTitleResId() {
        return AppResources.StringResources.FILTERS_AMENITIES_TITLE;
    }

    @Override
    public String getTrackingLabel() {return "Amenities";}
}
