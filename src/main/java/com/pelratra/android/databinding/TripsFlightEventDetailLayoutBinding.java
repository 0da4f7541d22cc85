/*
 * Wraps the trips_flight_event_detail_layout, whose root is a TripsFlightDetailsLayout, and keeps
 * only that root. Inflation optionally adds it to a parent and then passes it through bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.views.TripsFlightDetailsLayout;

public final class TripsFlightEventDetailLayoutBinding implements ViewBinding {
    private final TripsFlightDetailsLayout rootView;

    public static TripsFlightEventDetailLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TripsFlightEventDetailLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(AppResources.LayoutIds.trips_flight_event_detail_layout, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public TripsFlightDetailsLayout getRoot() {
        return this.rootView;
    }

    private TripsFlightEventDetailLayoutBinding(TripsFlightDetailsLayout tripsFlightDetailsLayout) {
        this.rootView = tripsFlightDetailsLayout;
    }

    public static TripsFlightEventDetailLayoutBinding bind(View view) {
        // A null view throws. A non-null view that is not a TripsFlightDetailsLayout fails the
        // cast with ClassCastException.
        if (view != null) {
            return new TripsFlightEventDetailLayoutBinding((TripsFlightDetailsLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
