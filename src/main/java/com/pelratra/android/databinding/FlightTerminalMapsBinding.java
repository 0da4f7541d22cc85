/*
 * Holds the root MaterialCardView of trips_flight_event_detail_terminal_maps and its one child, a
 * FlightDetailTerminalMapsLayout. inflate always inflates detached and attaches by hand when
 * asked. bind then finds the child by id and throws if it is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.AppResources;
import com.pelratra.android.caltarix.detail.FlightDetailTerminalMapsLayout;

public final class FlightTerminalMapsBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final FlightDetailTerminalMapsLayout flightTerminalMaps;

    @NonNull
    public static FlightTerminalMapsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightTerminalMapsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attach is false here so the inflater returns the root itself, which bind needs; addView
        // attaches it afterwards when asked.
        View root = inflater.inflate(AppResources.LayoutIds.trips_flight_event_detail_terminal_maps, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    private FlightTerminalMapsBinding(
            @NonNull MaterialCardView rootView,
            @NonNull FlightDetailTerminalMapsLayout flightTerminalMaps
    ) {
        this.rootView = rootView;
        this.flightTerminalMaps = flightTerminalMaps;
    }

    @NonNull
    public static FlightTerminalMapsBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = AppResources.ViewIds.flightTerminalMaps;
            // If this lookup returns null, id still holds the child's id for the message below.
            FlightDetailTerminalMapsLayout flightTerminalMaps = ViewBindings.findChildViewById(view, id);
            if (flightTerminalMaps == null) {
                break missingId;
            }

            // view must itself be a MaterialCardView, or the cast throws.
            return new FlightTerminalMapsBinding((MaterialCardView) view, flightTerminalMaps);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
