/*
 * Gives typed access to the trip summaries list fragment: a FrameLayout root containing a loading
 * layout, a recycler view and a swipe-refresh layout. inflate builds the views unattached, adds
 * them to a parent if asked, and passes the root to bind. bind resolves the three child ids in
 * order. Any missing id stops it with a NullPointerException naming that id, and only a complete
 * set reaches the private constructor.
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

/**
 * Binding for the trip summaries list fragment layout.
 */
public final class TripSummariesListFragmentBinding implements ViewBinding {
    /**
     * The layout root, kept private and returned by getRoot; bind fills it by casting the view it
     * was given to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LoadingLayout tripsSummariesProgress;

    @NonNull
    public final RecyclerView tripsSummariesRecyclerView;

    @NonNull
    public final SwipeRefreshLayout tripsSummariesSwipeRefresh;

    /**
     * Only stores views that bind has already found and checked for null.
     */
    private TripSummariesListFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull LoadingLayout tripsSummariesProgress, @NonNull RecyclerView tripsSummariesRecyclerView,
            @NonNull SwipeRefreshLayout tripsSummariesSwipeRefresh) {
        this.rootView = rootView;
        this.tripsSummariesProgress = tripsSummariesProgress;
        this.tripsSummariesRecyclerView = tripsSummariesRecyclerView;
        this.tripsSummariesSwipeRefresh = tripsSummariesSwipeRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripSummariesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripSummariesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's own root, which
        // bind needs; with true LayoutInflater would return the parent.
        View root = inflater.inflate(AppResources.LayoutIds.trip_summaries_list_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripSummariesListFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id looked up most recently, so the message after the labeled block names the
        // first view that was not found.
        int id;
        // Each break leaves this block for the exception code below it; the block ends in a
        // return, so it is never left any other way.
        missingId: {
            id = AppResources.ViewIds.tripsSummariesProgress;
            // findChildViewById searches rootView's descendants and returns null when no view has
            // this id.
            LoadingLayout tripsSummariesProgress = ViewBindings.findChildViewById(rootView, id);
            if (tripsSummariesProgress == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tripsSummariesRecyclerView;
            RecyclerView tripsSummariesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tripsSummariesRecyclerView == null) {
                break missingId;
            }

            // Example: if only the swipe-refresh view is missing, the progress and recycler
            // lookups succeed, id is set to this id, the lookup returns null, and the exception
            // names tripsSummariesSwipeRefresh.
            id = AppResources.ViewIds.tripsSummariesSwipeRefresh;
            SwipeRefreshLayout tripsSummariesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tripsSummariesSwipeRefresh == null) {
                break missingId;
            }

            // Reached only when all three views are found; the cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new TripSummariesListFragmentBinding((FrameLayout) rootView, tripsSummariesProgress,
                    tripsSummariesRecyclerView, tripsSummariesSwipeRefresh);
        }
        // Converts the numeric id into its resource name so the message identifies the view in the
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
