/*
 * Base class for the vertical layouts that show one event's details. Subclasses must implement
 * setEventDetails and may override the other hooks, which do nothing here. initDirections fills a
 * directions and taxi layout's distance views from a fast device location.
 */
package com.pelratra.android.trips.events;

import di.ServiceLocator;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.view.View;

import com.pelratra.android.core.location.LocationProvider;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.trips.common.LocationRequestListener;
import com.pelratra.android.trips.events.editing.views.VerticalLinearLayout;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.views.DirectionsTaxiLayout;

public abstract class TripsEventDetailsLayout<T> extends VerticalLinearLayout {
    public TripsEventDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setEventDetails(T eventDetails);

    public void setTripEventDetails(TripEventDetails tripEventDetails, View.OnClickListener onClickListener) {
        // base implementation does nothing
    }

    public void setNotes(String notes) {
        // base implementation does nothing
    }

    public void setLocationFinder(LocationRequestListener locationRequester) {
        // base implementation does nothing
    }

    public void onLocationFetched(Location location) {
        // base implementation does nothing
    }

    public void showLoadingLocation() {
        // base implementation does nothing
    }

    public void hideLoadingLocation() {
        // base implementation does nothing
    }

    /**
     * Empty, like the other hooks, so subclasses override it only when they hold resources.
     */
    public void onDestroy() { }

    protected void initDirections(Place place, DirectionsTaxiLayout directionsTaxiLayout, EventCategory category) {
        LocationProvider locationProvider = ServiceLocator.get(LocationProvider.class);
        // A delivered location is used for the distance views, and completion sets them up with a
        // null location instead. Errors are only logged, which leaves the views unset. The
        // subscription is not kept by this class.
        locationProvider.getFastLocation().subscribe(
                deviceLocation -> directionsTaxiLayout.setupDistanceViews(deviceLocation, place, category),
                RxUtils.rx3LogExceptions(),
                () -> directionsTaxiLayout.setupDistanceViews(null, place, category));
    }
}
