/*
 * Wraps the elvavo_flights_details_flightleg_container_revamp layout, whose root view is a
 * FlightLegContainerRevampView. Only that root is held, with no child fields. inflate creates it
 * detached, adds it to the parent when asked, and passes it to bind, which checks for null and
 * casts.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.flight.FlightLegContainerRevampView;

/**
 * Binding for elvavo_flights_details_flightleg_container_revamp.xml
 */
public final class FlightLegContainerBinding implements ViewBinding {
    private final FlightLegContainerRevampView rootView;
    private FlightLegContainerBinding(FlightLegContainerRevampView rootView) {
        this.rootView = rootView;
    }

    @Override
    public FlightLegContainerRevampView getRoot() {
        return rootView;
    }

    public static FlightLegContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FlightLegContainerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; attaching is a separate
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_flightleg_container_revamp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FlightLegContainerBinding bind(View rootView) {
        // A null root is rejected here with the argument name. A root of the wrong type is
        // rejected by the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FlightLegContainerBinding((FlightLegContainerRevampView) rootView);
    }
}
