/*
 * Wraps the combined car pickup and dropoff location layout, whose root is a LinearLayout.
 * Inflation detaches and then binds, and bind does no lookup. The root itself is exposed as
 * tripsCarSinglePickupLocationContainer, so that field and getRoot return the same object.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;

public final class TripsCarCombinedPickupDropoffLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout tripsCarSinglePickupLocationContainer;

    @NonNull
    public static TripsCarCombinedPickupDropoffLocationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsCarCombinedPickupDropoffLocationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, and attaching to a non-null parent happens only when
        // asked for.
        View root = inflater.inflate(R.layout.trips_car_combined_pickup_dropoff_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private TripsCarCombinedPickupDropoffLocationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout tripsCarSinglePickupLocationContainer) {
        this.rootView = rootView;
        this.tripsCarSinglePickupLocationContainer = tripsCarSinglePickupLocationContainer;
    }

    @NonNull
    public static TripsCarCombinedPickupDropoffLocationBinding bind(@NonNull View rootView) {
        // null is rejected explicitly despite the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done: the container field is the root cast to LinearLayout, and a
        // root of another type fails with ClassCastException.
        LinearLayout tripsCarSinglePickupLocationContainer = (LinearLayout) rootView;
        return new TripsCarCombinedPickupDropoffLocationBinding((LinearLayout) rootView,
                tripsCarSinglePickupLocationContainer);
    }
}
