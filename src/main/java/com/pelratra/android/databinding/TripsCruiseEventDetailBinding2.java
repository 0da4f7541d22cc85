/*
 * View binding for a cruise event detail card. It holds nine required children: rows for stations,
 * times, notes and ship name, plus the line and ports text and a LinearLayout container. Both
 * inflate overloads end in bind, which finds each child in a fixed order and throws on the first
 * missing one.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.views.TripCopyableRow;

public final class TripsCruiseEventDetailBinding2
        implements ViewBinding {
    @NonNull
    public final TripCopyableRow arrivalStation;
    @NonNull
    public final TripCopyableRow arrivalTime;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView cruiseLine;
    @NonNull
    public final TripCopyableRow departureStation;
    @NonNull
    public final TripCopyableRow departureTime;
    @NonNull
    public final TripCopyableRow notes;
    @NonNull
    public final TextView ports;
    @NonNull
    public final TripCopyableRow shipName;
    @NonNull
    private final CardView rootView;

    private TripsCruiseEventDetailBinding2(@NonNull CardView rootView, @NonNull TripCopyableRow arrivalStation, @NonNull TripCopyableRow arrivalTime, @NonNull LinearLayout container, @NonNull TextView cruiseLine, @NonNull TripCopyableRow departureStation, @NonNull TripCopyableRow departureTime, @NonNull TripCopyableRow notes, @NonNull TextView ports, @NonNull TripCopyableRow shipName) {
        this.rootView = rootView;
        this.arrivalStation = arrivalStation;
        this.arrivalTime = arrivalTime;
        this.container = container;
        this.cruiseLine = cruiseLine;
        this.departureStation = departureStation;
        this.departureTime = departureTime;
        this.notes = notes;
        this.ports = ports;
        this.shipName = shipName;
    }

    
    /**
     * Inflates without a parent, so the layout params are not resolved against one.
     */
    public static TripsCruiseEventDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static TripsCruiseEventDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand afterwards. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.trips_cruise_event_detail_layout_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsCruiseEventDetailBinding2 bind(@NonNull View rootView) {

        // id is reassigned before each lookup, so the exception after the block names the first
        // view that was not found.
        int id = AppResources.ViewIds.arrivalStation;
        // Any failed lookup breaks out here. Later views are not searched, and the thrown message
        // names only that first missing ID.
        missingId: {
            TripCopyableRow arrivalStation = ViewBindings.findChildViewById(rootView, id);
            if (arrivalStation == null) {
                break missingId;
            }
            id = AppResources.ViewIds.arrivalTime;
            TripCopyableRow arrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (arrivalTime == null) {
                break missingId;
            }
            id = AppResources.ViewIds.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = AppResources.ViewIds.cruiseLine;
            TextView cruiseLine = ViewBindings.findChildViewById(rootView, id);
            if (cruiseLine == null) {
                break missingId;
            }
            id = AppResources.ViewIds.departureStation;
            TripCopyableRow departureStation = ViewBindings.findChildViewById(rootView, id);
            if (departureStation == null) {
                break missingId;
            }
            id = AppResources.ViewIds.departureTime;
            TripCopyableRow departureTime = ViewBindings.findChildViewById(rootView, id);
            if (departureTime == null) {
                break missingId;
            }
            id = AppResources.ViewIds.notes;
            TripCopyableRow notes = ViewBindings.findChildViewById(rootView, id);
            if (notes == null) {
                break missingId;
            }
            id = AppResources.ViewIds.ports;
            TextView ports = ViewBindings.findChildViewById(rootView, id);
            if (ports == null) {
                break missingId;
            }
            id = AppResources.ViewIds.shipName;
            TripCopyableRow shipName = ViewBindings.findChildViewById(rootView, id);
            if (shipName != null) {
                // Reached only when all nine lookups succeed; the root must be a CardView, or the
                // cast throws.
                return new TripsCruiseEventDetailBinding2((CardView) rootView, arrivalStation, arrivalTime, container, cruiseLine, departureStation, departureTime, notes, ports, shipName);
            }
        }
        // getResourceName gives the full resource name of the missing ID for the message.
        String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));

    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
