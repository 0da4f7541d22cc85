/*
 * Wraps a flight alert type row: a LinearLayout root with two text views, one for the alert type
 * and one for its description. Both inflate overloads end in bind, which finds the description
 * first and then the type. If either is missing, bind throws a NullPointerException naming the
 * first one absent, so a binding never holds a null view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class TripsFlightAlertTypeRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tripsSettingsAlertDescription;

    @NonNull
    public final TextView tripsSettingsAlertType;

    /**
     * Private, so bind, after both lookups succeed, is the only caller.
     */
    private TripsFlightAlertTypeRowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tripsSettingsAlertDescription,
            @NonNull TextView tripsSettingsAlertType) {
        this.rootView = rootView;
        this.tripsSettingsAlertDescription = tripsSettingsAlertDescription;
        this.tripsSettingsAlertType = tripsSettingsAlertType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TripsFlightAlertTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsFlightAlertTypeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout parameters apply; attachToParent true with a
        // null parent fails at the addView below.
        View root = inflater.inflate(AppResources.LayoutIds.trips_flight_alert_type_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsFlightAlertTypeRowBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = AppResources.ViewIds.trips_settings_alert_description;
            // Only the root's descendants are searched; if the description is missing, the type is
            // never looked up.
            TextView tripsSettingsAlertDescription = ViewBindings.findChildViewById(rootView, id);
            if (tripsSettingsAlertDescription == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_settings_alert_type;
            TextView tripsSettingsAlertType = ViewBindings.findChildViewById(rootView, id);
            if (tripsSettingsAlertType == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new TripsFlightAlertTypeRowBinding((LinearLayout) rootView,
                    tripsSettingsAlertDescription, tripsSettingsAlertType);
        }
        // The message carries the resource name rather than the raw integer, so the failing view
        // can be read directly in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
