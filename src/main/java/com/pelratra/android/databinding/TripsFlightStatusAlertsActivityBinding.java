/*
 * Binds the flight-status alerts screen, whose R9ToolbarFrameLayout root holds a single
 * FrameLayout child, and exposes that child as fragment. inflate creates the view tree and bind
 * looks up the child once, throwing if it is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public final class TripsFlightStatusAlertsActivityBinding implements ViewBinding {
    @NonNull
    private final R9ToolbarFrameLayout rootView;

    @NonNull
    public final FrameLayout fragment;

    private TripsFlightStatusAlertsActivityBinding(@NonNull R9ToolbarFrameLayout rootView,
            @NonNull FrameLayout fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public R9ToolbarFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripsFlightStatusAlertsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsFlightStatusAlertsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root is returned; with attachToParent true the parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(AppResources.LayoutIds.trips_flight_status_alerts_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsFlightStatusAlertsActivityBinding bind(@NonNull View rootView) {
        // With a single required view there is no labeled block; the one lookup is checked
        // directly.
        int id = AppResources.ViewIds.fragment;
        FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
        // Fails with the full package:id/name of the missing ID, so the error points at the layout
        // ID rather than a number.
        if (fragment == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to R9ToolbarFrameLayout, so a root of another type throws
        // ClassCastException even when the child exists.
        return new TripsFlightStatusAlertsActivityBinding((R9ToolbarFrameLayout) rootView, fragment);
    }
}
