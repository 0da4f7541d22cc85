/*
 * Binds the header of a flight leg card, whose root is a FlightLegCardHeader and which carries
 * three text views for airport codes, date, and duration with stops. The inflate overloads build
 * the tree from the layout resource and pass the root to bind. bind finds each text view by id,
 * stops at the first one it cannot find, and otherwise builds the holder. Code that fills the
 * header sets text on these public fields after binding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.flight.FlightLegCardHeader;

/**
 * Represents the layout file "elvavo_flights_details_flightleg_cardheader.xml".
 */
public final class FlightLegCardHeaderBinding implements ViewBinding {

    /**
     * bind casts the root to FlightLegCardHeader, so binding any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final FlightLegCardHeader rootView;

    @NonNull
    public final TextView airportCodes;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView durationAndStops;

    @NonNull
    public static FlightLegCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightLegCardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the header root itself, which bind needs,
        // instead of the parent.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_flightleg_cardheader, parent, false);
        if (attachToParent) {
            // Only here is the root added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FlightLegCardHeader getRoot() {
        return rootView;
    }

    private FlightLegCardHeaderBinding(@NonNull FlightLegCardHeader rootView, @NonNull TextView airportCodes, @NonNull TextView date, @NonNull TextView durationAndStops) {
        this.rootView = rootView;
        this.airportCodes = airportCodes;
        this.date = date;
        this.durationAndStops = durationAndStops;
    }

    @NonNull
    public static FlightLegCardHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search so that the error path after the block can name the
        // view that failed. Lookups run as airportCodes, then date, then durationAndStops.
        missingId:
        {
            id = AppResources.ViewIds.airportCodes;
            TextView airportCodes = ViewBindings.findChildViewById(rootView, id);
            if (airportCodes == null) {
                break missingId;
            }

            id = AppResources.ViewIds.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = AppResources.ViewIds.durationAndStops;
            TextView durationAndStops = ViewBindings.findChildViewById(rootView, id);
            if (durationAndStops == null) {
                break missingId;
            }

            // Only reached when all three text views were found, so every field of the result is
            // non-null.
            return new FlightLegCardHeaderBinding((FlightLegCardHeader) rootView, airportCodes, date, durationAndStops);
        }
        // Example: if airportCodes exists but date does not, the second break leaves id at
        // ViewIds.date and the exception message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
