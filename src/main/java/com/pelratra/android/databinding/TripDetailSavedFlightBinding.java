/*
 * Binds the saved-flight trip detail layout, whose root is a TripSavedFlightView containing a
 * required BusinessTripBadge. inflate builds the view unattached, adds it to the parent when z is
 * true, and passes it to bind. bind finds the badge by id and wraps both views, or throws naming
 * the missing id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.trips.views.TripSavedFlightView;

public final class TripDetailSavedFlightBinding implements ViewBinding {
    @NonNull
    private final TripSavedFlightView rootView;

    @NonNull
    public final BusinessTripBadge businessTripBadge;

    @NonNull
    public static TripDetailSavedFlightBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TripDetailSavedFlightBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attach is left false here, so z alone decides the addView below; a call with z true and
        // a null viewGroup throws.
        View inflate = layoutInflater.inflate(R.layout.trip_detail_saved_flight, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public TripSavedFlightView getRoot() {
        return this.rootView;
    }

    private TripDetailSavedFlightBinding(@NonNull TripSavedFlightView tripSavedFlightView, @NonNull BusinessTripBadge businessTripBadge) {
        this.rootView = tripSavedFlightView;
        this.businessTripBadge = businessTripBadge;
    }

    @NonNull
    public static TripDetailSavedFlightBinding bind(@NonNull View view) {
        BusinessTripBadge businessTripBadge = (BusinessTripBadge) ViewBindings.findChildViewById(view, R.id.businessTripBadge);
        if (businessTripBadge != null) {
            // The view passed in must itself be a TripSavedFlightView, and the cast runs only
            // after the badge lookup has succeeded.
            return new TripDetailSavedFlightBinding((TripSavedFlightView) view, businessTripBadge);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.businessTripBadge)));
    }
}
