/*
 * Wraps a layout made of a single Space view, which has no child views to look up. inflate creates
 * it without attaching it and optionally adds it to the parent, and bind only checks the root for
 * null and casts it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;

import com.pelratra.android.AppResources;

import androidx.viewbinding.ViewBinding;

public final class HackerFareSpacingBinding implements ViewBinding {
    @NonNull
    private final Space rootView;

    @NonNull
    public static HackerFareSpacingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HackerFareSpacingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(
                AppResources.LayoutIds.elvavo_flights_details_basic_economy_warning_hacker_fare_spacing, parent,
                false);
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

    private HackerFareSpacingBinding(@NonNull Space rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static HackerFareSpacingBinding bind(@NonNull View rootView) {
        // The explicit check raises a NullPointerException labelled rootView before the cast is
        // reached. A root that is not a Space fails the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new HackerFareSpacingBinding((Space) rootView);
    }
}
