/*
 * Wraps the stay directions layout, holding its ConstraintLayout root, a divider view and two text
 * views. Both inflate overloads end in bind, which looks up each child by id in a fixed order and
 * throws with the resource name of the first one it cannot find. The fields are final and set once
 * in the private constructor.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the trips_event_stays_directions_layout.xml layout file.
 *
 */
@SuppressWarnings("PMD")
public final class TripsEventStaysDirectionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View tripsEventPlaceDirectionsDivider;

    @NonNull
    public final TextView tripsEventPlaceGetDirectionsContainer;

    @NonNull
    public final TextView tripsPlaceShowDriver;

    @NonNull
    public static TripsEventStaysDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsEventStaysDirectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching is done by hand
        // below.
        View root = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.trips_event_stays_directions_layout, parent, false);
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private TripsEventStaysDirectionsBinding(@NonNull ConstraintLayout rootView,
        @NonNull View tripsEventPlaceDirectionsDivider, @NonNull TextView tripsEventPlaceGetDirectionsContainer,
        @NonNull TextView tripsPlaceShowDriver) {
        this.rootView = rootView;
        this.tripsEventPlaceDirectionsDivider = tripsEventPlaceDirectionsDivider;
        this.tripsEventPlaceGetDirectionsContainer = tripsEventPlaceGetDirectionsContainer;
        this.tripsPlaceShowDriver = tripsPlaceShowDriver;
    }

    @NonNull
    public static TripsEventStaysDirectionsBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that returns null breaks out of this labeled block with id still set to the
        // failed id.
        missingId: {
            id = com.pelratra.android.AppResources.ViewIds.trips_event_place_directions_divider;
            View tripsEventPlaceDirectionsDivider = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventPlaceDirectionsDivider == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_event_place_get_directions_container;
            TextView tripsEventPlaceGetDirectionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventPlaceGetDirectionsContainer == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_place_show_driver;
            TextView tripsPlaceShowDriver = ViewBindings.findChildViewById(rootView, id);
            if (tripsPlaceShowDriver == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout fails
            // with a ClassCastException.
            return new TripsEventStaysDirectionsBinding((ConstraintLayout) rootView,
                tripsEventPlaceDirectionsDivider, tripsEventPlaceGetDirectionsContainer, tripsPlaceShowDriver);
        }
        // getResourceName gives the readable name of the missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
