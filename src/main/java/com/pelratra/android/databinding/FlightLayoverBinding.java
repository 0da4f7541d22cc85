/*
 * Holds a layout whose root is a FlightLayoverView and that exposes no child views, so bind only
 * checks the root and casts it. inflate creates the layout without attaching it, adds it to the
 * parent when asked, and returns a binding for the inflated view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.flight.FlightLayoverView;

public final class FlightLayoverBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final FlightLayoverView rootView;

    @NonNull
    public static FlightLayoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static FlightLayoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.elvavo_flights_details_flightleg_layover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @Override
    @NonNull
    public FlightLayoverView getRoot() {
        return rootView;
    }




    private FlightLayoverBinding(@NonNull FlightLayoverView rootView) {
        this.rootView = rootView;
    }


    public static FlightLayoverBinding bind(@NonNull View rootView) {
        // Without this check a null view would pass the cast and leave getRoot returning null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FlightLayoverBinding((FlightLayoverView) rootView);
    }
}
