/*
 * Binds the neighborhood option filter screen to NeighborhoodsFilterViewModel through the generic
 * option-filter fragment base. It supplies only the model class, the title string and the label
 * returned from getTrackingLabel.
 */
package com.pelratra.android.elvavo.results.filters.hotel.neighborhoods;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.filters.hotel.AbsOptionFilterSetFragment;

public class NeighborhoodsFilterFragment extends AbsOptionFilterSetFragment<NeighborhoodsFilterViewModel> {
    @Override
    public String getTrackingLabel() {
        return "Neighborhood";
    }

    @Override
    public int getTitleResId() {
        return AppResources.StringResources.FILTERS_NEIGHBORHOOD_TITLE;
    }

    @Override
    protected Class<NeighborhoodsFilterViewModel> getModelClass() {
        return NeighborhoodsFilterViewModel.class;
    }
}
