/*
 * View binding for the trip flight event details screen: an R9ToolbarFrameLayout root with a
 * content scroll view, progress bar, swipe-refresh layout, static map image, details container and
 * a Google Maps MapView. Both inflate overloads inflate trips_flight_event_details_fragment and
 * pass the root to bind. bind looks up each of the six children by id in a fixed order and either
 * builds the binding or throws naming the first missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public final class TripsFlightEventDetailsBinding implements ViewBinding {
    @NonNull
    private final R9ToolbarFrameLayout rootView;

    @NonNull
    public final ScrollView contentScrollView;

    @NonNull
    public final ProgressBar progressContainer;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ImageView staticMapContainer;

    @NonNull
    public final LinearLayout tripsEventDetailsContainer;

    /**
     * A MapView needs its lifecycle methods forwarded by the host under the Maps SDK rules;
     * nothing here does so.
     */
    @NonNull
    public final MapView tripsFlightEventGoogleMapView;

    @NonNull
    public static TripsFlightEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsFlightEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added manually when attachToParent is true, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.trips_flight_event_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public R9ToolbarFrameLayout getRoot() {
        // Typed as R9ToolbarFrameLayout, so bind casts the given root to that type.
        return rootView;
    }

    private TripsFlightEventDetailsBinding(@NonNull R9ToolbarFrameLayout rootView, @NonNull ScrollView contentScrollView,
            @NonNull ProgressBar progressContainer, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull ImageView staticMapContainer, @NonNull LinearLayout tripsEventDetailsContainer,
            @NonNull MapView tripsFlightEventGoogleMapView) {
        this.rootView = rootView;
        this.contentScrollView = contentScrollView;
        this.progressContainer = progressContainer;
        this.refreshLayout = refreshLayout;
        this.staticMapContainer = staticMapContainer;
        this.tripsEventDetailsContainer = tripsEventDetailsContainer;
        this.tripsFlightEventGoogleMapView = tripsFlightEventGoogleMapView;
    }

    @NonNull
    public static TripsFlightEventDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so a break leaves id on the first view not
        // found; for instance, if the first three are present but staticMapContainer is absent, id
        // is R.id.staticMapContainer.
        missingId: {
            id = R.id.contentScrollView;
            // findChildViewById searches the root's descendants, so these views may sit at any
            // depth under the root.
            ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }

            id = R.id.progress_container;
            ProgressBar progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.staticMapContainer;
            ImageView staticMapContainer = ViewBindings.findChildViewById(rootView, id);
            if (staticMapContainer == null) {
                break missingId;
            }

            id = R.id.trips_event_details_container;
            LinearLayout tripsEventDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventDetailsContainer == null) {
                break missingId;
            }

            id = R.id.trips_flight_event_google_map_view;
            MapView tripsFlightEventGoogleMapView = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventGoogleMapView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root cast throws if the layout root
            // is not an R9ToolbarFrameLayout.
            return new TripsFlightEventDetailsBinding((R9ToolbarFrameLayout) rootView, contentScrollView,
                    progressContainer, refreshLayout, staticMapContainer, tripsEventDetailsContainer,
                    tripsFlightEventGoogleMapView);
        }
        // getResourceName turns the stored id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
