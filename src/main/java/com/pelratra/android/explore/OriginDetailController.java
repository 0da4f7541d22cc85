/*
 * Shows or hides the origin-detail layout inside the explore map fragment; showing it fills in the
 * place name and a callback that asks the fragment to pick a new airport.
 */
package com.pelratra.android.explore;

import android.view.View;

import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.explore.model.ExplorePlace;

public class OriginDetailController {

    private ExploreMapFragment fragment;
    private ExploreOriginDetailLayout originDetailLayout;

    public OriginDetailController(ExploreMapFragment fragment) {
        this.fragment = fragment;
        // Looked up only once, so the fragment's views must already exist when this controller is
        // constructed.
        originDetailLayout = (ExploreOriginDetailLayout) fragment.findViewById(ViewIds.originDetailLayout);
    }

    void hide() {
        originDetailLayout.setVisibility(View.GONE);
    }

    boolean isShown() {
        return originDetailLayout.getVisibility() == View.VISIBLE;
    }

    void showOriginAirportDetail(ExplorePlace place) {
        originDetailLayout.updateUi(place.getName(), () -> fragment.selectNewAirport());
        originDetailLayout.setVisibility(View.VISIBLE);
    }
}
