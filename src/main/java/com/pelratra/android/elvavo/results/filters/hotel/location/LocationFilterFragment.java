/*
 * Hosts the hotel location filter screen: a location name, the distance slider and an
 * only-hotels-in-city toggle, all fed by LocationFilterViewModel. onCreateView inflates and binds
 * the views and wires the set-location button to launch a Smarty location search. The search
 * result comes back through onActivityResult and is stored on the model as the new reference
 * point. setupObservers then subscribes each view to its live data, so filter changes in the model
 * redraw the screen.
 */
package com.pelratra.android.elvavo.results.filters.hotel.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.smarty.SmartyIntentBuilder;
import com.pelratra.android.smarty.SmartySearchType;
import com.pelratra.android.smarty.model.SmartyLatLonResultBase;
import com.pelratra.android.elvavo.results.filters.CategoryFilterLayout;
import com.pelratra.android.elvavo.results.filters.TrackingLabeled;
import com.pelratra.android.elvavo.results.filters.hotel.AbsFilterFragment;

import di.ServiceLocator;
import app.lannenex.LannenexIntentFactory;

public class LocationFilterFragment extends AbsFilterFragment<LocationFilterViewModel> implements TrackingLabeled {

    private ViewGroup filtersLayout;
    private TextView locationName;
    private LocationFilterDistanceSliderLayout distanceSlider;
    private CategoryFilterLayout onlyHotelsInCity;

    @Override
    protected Class<LocationFilterViewModel> getModelClass() {
        return LocationFilterViewModel.class;
    }

    @Override
    public int getTitleResId() {
        return AppResources.StringResources.FILTERS_LOCATION_TITLE;
    }

    @Override
    public String getTrackingLabel() {
        // Fixed label used when this filter is tracked.
        return "Location";
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);

        // Only the location-search request code is handled here; every request has already gone to
        // the superclass call above.
        if (request == getResources().getInteger(AppResources.IntegerResources.REQUEST_SMARTY_HOTEL_LOCATION_FILTER)) {
            // A cancelled search leaves the current reference location unchanged.
            if (result == Activity.RESULT_OK) {
                model.setLocationReference((SmartyLatLonResultBase) SmartyResults.getSmartyItem(data));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(AppResources.LayoutIds.hotel_search_filters_locationfragment, container, false);

        filtersLayout = root.findViewById(AppResources.ViewIds.filtersLayout);
        locationName = root.findViewById(AppResources.ViewIds.locationName);
        distanceSlider = root.findViewById(AppResources.ViewIds.distanceSlider);
        onlyHotelsInCity = root.findViewById(AppResources.ViewIds.onlyHotelsInCity);

        // Launches the location search limited to the model's current city ids, with recent
        // locations turned off. It also passes a Lannenex data bundle built from the model's stays
        // search location.
        root.findViewById(AppResources.ViewIds.setLocation).setOnClickListener(v -> startActivityForResult(
                new SmartyIntentBuilder(v.getContext())
                        .setSmartyKind(SmartySearchType.HOTEL_LOCATION_FILTER)
                        .setSmartyHint(AppResources.StringResources.SMARTY_HINT_TEXT_HOTEL_LOCATION_FILTER)
                        .setCityIds(model.getCtids())
                        .setRecentLocationsEnabled(false)
                        .setLannenexDataBundle(ServiceLocator.get(LannenexIntentFactory.class).fromFilterStaysLocation(model.getStaysSearchLocation()))
                        .build(),
                getResources().getInteger(AppResources.IntegerResources.REQUEST_SMARTY_HOTEL_LOCATION_FILTER))
        );

        return root;
    }

    @Override
    protected void setupObservers() {
        // The view fields used below are set in onCreateView, so this must run after the views
        // exist.
        super.setupObservers();

        addVisibilityObserver(filtersLayout);
        model.getLocationNameLiveData().observe(this, locationName::setText);
        // Each new slider model fully reconfigures the slider layout through updateUi.
        model.getSliderModelLiveData().observe(this, distanceSlider::updateUi);
        model.getOnlyHotelsInCityLiveData().observe(this, (item) -> onlyHotelsInCity.configure(item));
    }
}
