/*
 * Wraps an airline logo layout whose root view is itself the ImageView, so getRoot and airlineLogo
 * return the same object. inflate builds it from elvavo_flights_details_header_airlinelogo, and
 * bind wraps an existing view without any id lookup.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;

import androidx.viewbinding.ViewBinding;

public final class FlightsDetailsAirlineLogoBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView airlineLogo;

    private FlightsDetailsAirlineLogoBinding(@NonNull ImageView rootView, @NonNull ImageView airlineLogo) {
        this.rootView = rootView;
        this.airlineLogo = airlineLogo;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static FlightsDetailsAirlineLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightsDetailsAirlineLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the inflated view
        // as the result, since inflating with true would return the parent. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_header_airlinelogo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlightsDetailsAirlineLogoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup because the root itself is the logo; a root that is not an
        // ImageView throws ClassCastException.
        ImageView airlineLogo = (ImageView) rootView;

        return new FlightsDetailsAirlineLogoBinding((ImageView) rootView, airlineLogo);
    }
}
