/*
 * Contract for a view that shows a trip event of type T, reports whether pick-up is selected, and
 * receives location loading state, a fetched location and a location finder.
 */
package com.pelratra.android.trips.views;

import android.location.Location;

import com.pelratra.android.trips.common.LocationRequestListener;

/**
 * Interface for trip event details views.
 */
public interface TripDetailsView<T> {
    void setEventDetails(T event);
    boolean isPickUpLocationSelected();
    void hideLoadingLocation();
    void onLocationFetched(Location location);
    void setLocationFinder(LocationRequestListener locationRequestListener);
    void showLoadingLocation();
}
