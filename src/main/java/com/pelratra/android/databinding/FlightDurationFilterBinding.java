/*
 * Wraps the flight duration filter layout, whose root is a DisablableScrollView holding a
 * LinearLayout of durations. inflate creates the layout without attaching it, optionally adds it
 * to the parent, and passes the root to bind. bind looks up only the container by id and reuses
 * the root itself as scrollView, so rootView and scrollView are one object.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.scrollview.DisablableScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlightDurationFilterBinding implements ViewBinding {
    @NonNull
    private final DisablableScrollView rootView;

    @NonNull
    public final LinearLayout durationsContainer;

    @NonNull
    public final DisablableScrollView scrollView;

    @NonNull
    public static FlightDurationFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightDurationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is never attached during inflation, so the returned view is the layout root
        // that bind expects. Passing true with a null parent fails at addView.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_filters_durationfragment, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public DisablableScrollView getRoot() {
        return rootView;
    }

    private FlightDurationFilterBinding(@NonNull DisablableScrollView rootView,
            @NonNull LinearLayout durationsContainer, @NonNull DisablableScrollView scrollView) {
        this.rootView = rootView;
        this.durationsContainer = durationsContainer;
        this.scrollView = scrollView;
    }

    @NonNull
    public static FlightDurationFilterBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = AppResources.ViewIds.durationsContainer;
            LinearLayout durationsContainer = ViewBindings.findChildViewById(rootView, id);
            if (durationsContainer == null) {
                break missingId;
            }

            // The scroll view is the root itself, so it needs no lookup and cannot be missing. A
            // root of any other type fails this cast with ClassCastException.
            DisablableScrollView scrollView = (DisablableScrollView) rootView;

            return new FlightDurationFilterBinding((DisablableScrollView) rootView, durationsContainer, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
