/*
 * Gives typed access to the trip detail screen's views: two RecyclerView and SwipeRefreshLayout
 * pairs, a loading view, and an empty-state section wrapped in its own binding. inflate builds the
 * layout and passes its root to bind. bind resolves all six required children by id in a fixed
 * order and throws with the name of the first id that is missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.trips.details.databinding.ViewTripsDetailsEmptyStateBinding;

/**
 * Instances come only from bind, through the private constructor, so every view field is non-null.
 */
public final class TripDetailFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The empty-state pair and the main pair are separate views, and this binding sets no
     * visibility on either of them.
     */
    @NonNull
    public final RecyclerView tripDetailEmptyRecyclerView;

    @NonNull
    public final SwipeRefreshLayout tripDetailEmptySwipeRefresh;

    @NonNull
    public final RecyclerView tripDetailRecyclerView;

    @NonNull
    public final SwipeRefreshLayout tripDetailSwipeRefresh;

    @NonNull
    public final LoadingLayout tripsIndeterminateProgress;

    /**
     * This is a nested binding built from the included empty-state view, so callers reach its
     * children through it rather than through this root.
     */
    @NonNull
    public final ViewTripsDetailsEmptyStateBinding viewEmptyTripState;

    /**
     * The constructor is private, so bind's null checks cover every argument.
     */
    private TripDetailFragmentBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final RecyclerView tripDetailEmptyRecyclerView,
            @NonNull final SwipeRefreshLayout tripDetailEmptySwipeRefresh,
            @NonNull final RecyclerView tripDetailRecyclerView,
            @NonNull final SwipeRefreshLayout tripDetailSwipeRefresh,
            @NonNull final LoadingLayout tripsIndeterminateProgress,
            @NonNull final ViewTripsDetailsEmptyStateBinding viewEmptyTripState
    ) {
        this.rootView = rootView;
        this.tripDetailEmptyRecyclerView = tripDetailEmptyRecyclerView;
        this.tripDetailEmptySwipeRefresh = tripDetailEmptySwipeRefresh;
        this.tripDetailRecyclerView = tripDetailRecyclerView;
        this.tripDetailSwipeRefresh = tripDetailSwipeRefresh;
        this.tripsIndeterminateProgress = tripsIndeterminateProgress;
        this.viewEmptyTripState = viewEmptyTripState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container and the
        // root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root; attaching happens
        // below. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(AppResources.LayoutIds.trip_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripDetailFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so when a lookup fails, id names the view that is missing.
        missingId:
        {
            id = AppResources.ViewIds.tripDetailEmptyRecyclerView;
            RecyclerView tripDetailEmptyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tripDetailEmptyRecyclerView != null) {
                id = AppResources.ViewIds.tripDetailEmptySwipeRefresh;
                SwipeRefreshLayout tripDetailEmptySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
                if (tripDetailEmptySwipeRefresh != null) {
                    id = AppResources.ViewIds.tripDetailRecyclerView;
                    RecyclerView tripDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (tripDetailRecyclerView != null) {
                        id = AppResources.ViewIds.tripDetailSwipeRefresh;
                        SwipeRefreshLayout tripDetailSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
                        if (tripDetailSwipeRefresh != null) {
                            // The generic lookup casts to LoadingLayout, so a view of another
                            // class with this id throws a ClassCastException.
                            id = AppResources.ViewIds.trips_indeterminate_progress;
                            LoadingLayout tripsIndeterminateProgress = ViewBindings.findChildViewById(rootView, id);
                            if (tripsIndeterminateProgress != null) {
                                id = AppResources.ViewIds.viewEmptyTripState;
                                View viewEmptyTripState = ViewBindings.findChildViewById(rootView, id);
                                if (viewEmptyTripState != null) {
                                    // The empty-state view is bound right after it is found, and
                                    // any exception from that nested bind propagates out of this
                                    // method unchanged.
                                    ViewTripsDetailsEmptyStateBinding _viewEmptyTripState = ViewTripsDetailsEmptyStateBinding.bind(viewEmptyTripState);
                                    // This line is reached only when all six lookups succeed.
                                    // rootView is cast to FrameLayout, so a root of another type
                                    // fails here.
                                    return new TripDetailFragmentBinding((FrameLayout) rootView, tripDetailEmptyRecyclerView, tripDetailEmptySwipeRefresh, tripDetailRecyclerView, tripDetailSwipeRefresh, tripsIndeterminateProgress, _viewEmptyTripState);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if tripDetailRecyclerView is missing, the first two lookups pass, id is left at
        // its resource id, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
