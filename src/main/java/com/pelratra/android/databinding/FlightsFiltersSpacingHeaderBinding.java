/*
 * Wraps the spacing header layout of the flight filters, a single Space view with no children, so
 * bind only checks and casts the root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

/**
 * Represents the layout file "elvavo_flights_filters_spacingheader.xml".
 */
public final class FlightsFiltersSpacingHeaderBinding implements ViewBinding {

    @NonNull
    private final Space rootView;

    @NonNull
    public static FlightsFiltersSpacingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightsFiltersSpacingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the Space itself is returned, which is what bind casts.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_filters_spacingheader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public Space getRoot() {
        return rootView;
    }

    private FlightsFiltersSpacingHeaderBinding(@NonNull Space rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FlightsFiltersSpacingHeaderBinding bind(@NonNull View rootView) {
        // Throws with the argument name for a null root instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an androidx Space throws ClassCastException here.
        return new FlightsFiltersSpacingHeaderBinding((Space) rootView);
    }
}
