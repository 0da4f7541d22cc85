/*
 * View binding whose root is itself the TripsCruiseEventDetailsLayout, so it holds no child
 * references. inflate builds trips_cruise_event_detail_layout, adds it to parent when asked, and
 * passes the view to bind, which only checks that it is non-null and casts it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.views.TripsCruiseEventDetailsLayout;

public final class TripsCruiseEventDetailBinding implements ViewBinding {
    @NonNull
    private final TripsCruiseEventDetailsLayout rootView;

    private TripsCruiseEventDetailBinding(@NonNull TripsCruiseEventDetailsLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TripsCruiseEventDetailsLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripsCruiseEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsCruiseEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent for layout parameters only; attachment happens through
        // addView below, so the value returned is the inflated view, not the parent.
        View root = inflater.inflate(AppResources.LayoutIds.trips_cruise_event_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsCruiseEventDetailBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not a TripsCruiseEventDetailsLayout.
        return new TripsCruiseEventDetailBinding((TripsCruiseEventDetailsLayout) rootView);
    }
}
