/*
 * Binds the car event details layout, rooted at an R9ToolbarFrameLayout, to typed fields for its
 * scroll container, progress bar, agency map image and details container. Both inflate overloads
 * produce the view tree and send it through bind, which finds the four children once and returns a
 * binding only when all are present. The binding then just holds those references for the caller.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public final class TripsCarEventDetailsFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete type.
     */
    @NonNull
    private final R9ToolbarFrameLayout rootView;

    @NonNull
    public final ScrollView contentScrollView;

    @NonNull
    public final ProgressBar progressContainer;

    @NonNull
    public final ImageView tripsCarAgencyPlaceMapView;

    @NonNull
    public final LinearLayout tripsEventDetailsContainer;

    /**
     * Only bind constructs this, passing four views it has already checked for null.
     */
    private TripsCarEventDetailsFragmentBinding(@NonNull R9ToolbarFrameLayout rootView,
            @NonNull ScrollView contentScrollView, @NonNull ProgressBar progressContainer,
            @NonNull ImageView tripsCarAgencyPlaceMapView,
            @NonNull LinearLayout tripsEventDetailsContainer) {
        this.rootView = rootView;
        this.contentScrollView = contentScrollView;
        this.progressContainer = progressContainer;
        this.tripsCarAgencyPlaceMapView = tripsCarAgencyPlaceMapView;
        this.tripsEventDetailsContainer = tripsEventDetailsContainer;
    }

    @Override
    @NonNull
    public R9ToolbarFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripsCarEventDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches afterwards when asked; attachToParent true with a null parent
     * throws a NullPointerException at addView.
     */
    @NonNull
    public static TripsCarEventDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching gives the root layout params from that parent, and
        // the inflater returns the root itself.
        View root = inflater.inflate(AppResources.LayoutIds.trips_car_event_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if the root is not an R9ToolbarFrameLayout, and
     * NullPointerException if any of the four children is missing.
     */
    @NonNull
    public static TripsCarEventDetailsFragmentBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be reported by name.
        int id;
        // Lookups run in field order; the first missing view breaks out with its ID still in id,
        // so if progress_container is absent the two lookups after it never run.
        missingId: {
            id = AppResources.ViewIds.contentScrollView;
            ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }

            // Three of these IDs are snake_case while the fields are camelCase; the field names do
            // not change if the layout IDs do, but these lines must.
            id = AppResources.ViewIds.progress_container;
            ProgressBar progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_car_agency_place_map_view;
            ImageView tripsCarAgencyPlaceMapView = ViewBindings.findChildViewById(rootView, id);
            if (tripsCarAgencyPlaceMapView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_event_details_container;
            LinearLayout tripsEventDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventDetailsContainer == null) {
                break missingId;
            }

            // Every lookup succeeded, so all four fields are non-null.
            return new TripsCarEventDetailsFragmentBinding((R9ToolbarFrameLayout) rootView,
                    contentScrollView, progressContainer, tripsCarAgencyPlaceMapView,
                    tripsEventDetailsContainer);
        }
        // Builds a package:id/name string from the stored ID for the error message; an unknown ID
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
