/*
 * Hotel ambience filter screen: hands the option-filter base fragment the view model class to
 * create, the title string resource and the label "Ambience" used for tracking.
 */
package com.pelratra.android.elvavo.results.filters.hotel.ambience;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.filters.hotel.AbsOptionFilterSetFragment;

public class AmbienceFilterFragment extends AbsOptionFilterSetFragment<AmbienceFilterViewModel> {

    @Override
    protected Class<AmbienceFilterViewModel> getModelClass() {
        return AmbienceFilterViewModel.class;
    }

    @Override
    public int getTitleResId() {
        return AppResources.StringResources.FILTERS_AMBIENCE_TITLE;
    }

    @Override
    public String getTrackingLabel() {return "Ambience";}
}
