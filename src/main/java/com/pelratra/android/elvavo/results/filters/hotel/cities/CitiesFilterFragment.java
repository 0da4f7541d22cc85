/*
 * Hotel cities filter screen: hands the option-filter base fragment the view model class to
 * create, the title string resource and the tracking label "City".
 */
package com.pelratra.android.elvavo.results.filters.hotel.cities;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.filters.hotel.AbsOptionFilterSetFragment;

public class CitiesFilterFragment extends AbsOptionFilterSetFragment<CitiesFilterViewModel> {

    @Override
    protected Class<CitiesFilterViewModel> getModelClass() {
        return CitiesFilterViewModel.class;
    }

    @Override
    public int getTitleResId() {
        return AppResources.StringResources.FILTERS_CITIES_TITLE;
    }

    @Override
    public String getTrackingLabel() {return "City";}
}
