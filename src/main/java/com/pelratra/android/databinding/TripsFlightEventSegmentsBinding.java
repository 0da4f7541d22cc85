/*
 * Wraps the flight event segments layout, whose root view is itself the TripFlightStatusCardView,
 * so binding needs no child lookups. inflate inflates without attaching, optionally adds the root
 * to the parent, and then calls bind, which rejects a null root and casts it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;
import com.pelratra.android.trips.views.TripFlightStatusCardView;

public final class TripsFlightEventSegmentsBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final TripFlightStatusCardView rootView;

    /**
     * This is the same object as rootView.
     */
    @androidx.annotation.NonNull
    public final TripFlightStatusCardView flightEventContainer;

    private TripsFlightEventSegmentsBinding(@androidx.annotation.NonNull TripFlightStatusCardView rootView,
            @androidx.annotation.NonNull TripFlightStatusCardView flightEventContainer) {
        this.rootView = rootView;
        this.flightEventContainer = flightEventContainer;
    }

    @Override
    @androidx.annotation.NonNull
    public TripFlightStatusCardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TripsFlightEventSegmentsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TripsFlightEventSegmentsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Adding the view afterwards keeps bind's argument the inflated root. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.trips_flight_event_segments_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TripsFlightEventSegmentsBinding bind(@androidx.annotation.NonNull View rootView) {
        // Without this check a null root would pass both casts, since casting null succeeds, and
        // produce a binding that holds null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        TripFlightStatusCardView flightEventContainer = (TripFlightStatusCardView) rootView;

        return new TripsFlightEventSegmentsBinding((TripFlightStatusCardView) rootView, flightEventContainer);
    }
}
