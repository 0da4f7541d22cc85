/*
 * Binds the layout elvavo_flights_filters_timesfragment, whose root is a DisablableScrollView
 * holding a LinearLayout with id timesContainer. inflate produces the root view and bind wraps it,
 * exposing the root both as rootView and as the public scrollView field, plus the container.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.scrollview.DisablableScrollView;

/**
 * Interface to bindings for view corresponding to layout 'elvavo_flights_filters_timesfragment'.
 */
public final class FlightTimesFiltersBinding implements ViewBinding {
    @NonNull
    private final DisablableScrollView rootView;

    @NonNull
    public final DisablableScrollView scrollView;

    @NonNull
    public final LinearLayout timesContainer;

    @NonNull
    public static FlightTimesFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightTimesFiltersBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent only supplies layout params here. attachToParent true with a null parent makes
        // addView throw NullPointerException.
        View view = inflater.inflate(R.layout.elvavo_flights_filters_timesfragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public DisablableScrollView getRoot() {
        return rootView;
    }

    private FlightTimesFiltersBinding(
        @NonNull final DisablableScrollView rootView,
        @NonNull final DisablableScrollView scrollView,
        @NonNull final LinearLayout timesContainer
    ) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.timesContainer = timesContainer;
    }

    /**
     * Bind a view hierarchy corresponding to layout 'elvavo_flights_filters_timesfragment' to the provided
     * rootView parameter.
     *
     * @param rootView The unbound view hierarchy.
     * @return A valid binding interface instance.
     * @throws NullPointerException When a view in the hierarchy is not available.
     */
    @NonNull
    public static FlightTimesFiltersBinding bind(@NonNull final View rootView) {
        // The root is cast before any lookup, so a root of another class fails with
        // ClassCastException rather than the missing-view message.
        DisablableScrollView scrollView = (DisablableScrollView) rootView;

        int id = R.id.timesContainer;
        // findChildViewById searches below the root, so the scroll view itself can never match
        // timesContainer; only its descendants can.
        LinearLayout timesContainer = ViewBindings.findChildViewById(rootView, id);
        if (timesContainer == null) {
            String missing = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        // The same object fills both the root slot and the scrollView slot, so either reference
        // reaches the one scroll view.
        return new FlightTimesFiltersBinding(
            scrollView,
            scrollView,
            timesContainer
        );
    }
}
