/*
 * Wraps a layout whose root is a FrameLayout and exposes no child views, only the root. The
 * inflate overloads create the view and bind wraps it without looking anything up.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;

public final class FlightsFiltersTimesbarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static FlightsFiltersTimesbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters come from no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightsFiltersTimesbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view itself afterwards. If attachToParent
        // is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_filters_timesbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private FlightsFiltersTimesbarBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FlightsFiltersTimesbarBinding bind(@NonNull View rootView) {
        // Explicit check that gives a clear message even though the parameter is marked @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given root is not a FrameLayout.
        return new FlightsFiltersTimesbarBinding((FrameLayout) rootView);
    }
}
