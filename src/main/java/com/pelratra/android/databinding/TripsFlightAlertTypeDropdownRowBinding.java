/*
 * View binding for the trips_flight_alert_type_dropdown_row layout, which exposes only its
 * LinearLayout root and no child views. inflate inflates detached, adds the root to the parent
 * when asked, and hands it to bind. bind checks for null and wraps the root.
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

public final class TripsFlightAlertTypeDropdownRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static TripsFlightAlertTypeDropdownRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsFlightAlertTypeDropdownRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent only supplies layout params. The explicit
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.trips_flight_alert_type_dropdown_row, parent, false);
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

    private TripsFlightAlertTypeDropdownRowBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static TripsFlightAlertTypeDropdownRowBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails this cast with a ClassCastException.
        return new TripsFlightAlertTypeDropdownRowBinding((LinearLayout) rootView);
    }
}
