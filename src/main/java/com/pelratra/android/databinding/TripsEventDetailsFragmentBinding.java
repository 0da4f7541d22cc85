/*
 * Gives typed access to the trip event details fragment, whose root is an R9ToolbarFrameLayout
 * holding a scroll view, a progress bar and a linear container. inflate creates the tree
 * unattached, optionally adds it to a parent, and hands the root to bind. bind looks up the three
 * child ids in order; the first one missing ends the labeled block with a NullPointerException
 * naming it, and otherwise the private constructor stores the four views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

/**
 * Binding for the trips event details fragment layout.
 */
public final class TripsEventDetailsFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot with its specific type; bind fills it by casting the given view.
     */
    @NonNull
    private final R9ToolbarFrameLayout rootView;

    @NonNull
    public final ScrollView contentScrollView;

    @NonNull
    public final ProgressBar progressContainer;

    @NonNull
    public final LinearLayout tripsEventDetailsContainer;

    /**
     * Stores views that bind has already resolved and checked; it performs no lookups.
     */
    private TripsEventDetailsFragmentBinding(@NonNull R9ToolbarFrameLayout rootView,
            @NonNull ScrollView contentScrollView, @NonNull ProgressBar progressContainer,
            @NonNull LinearLayout tripsEventDetailsContainer) {
        this.rootView = rootView;
        this.contentScrollView = contentScrollView;
        this.progressContainer = progressContainer;
        this.tripsEventDetailsContainer = tripsEventDetailsContainer;
    }

    @Override
    @NonNull
    public R9ToolbarFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripsEventDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is created unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsEventDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives the layout's own root rather than the
        // parent, which LayoutInflater would return with true.
        View root = inflater.inflate(AppResources.LayoutIds.trips_event_details_fragment, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsEventDetailsFragmentBinding bind(@NonNull View rootView) {
        // Holds the id last looked up, so the exception after the block names exactly the first
        // missing view.
        int id;
        missingId: {
            id = AppResources.ViewIds.contentScrollView;
            ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }

            // The field progressContainer maps to the resource id progress_container; the lookup
            // depends only on that resource id.
            id = AppResources.ViewIds.progress_container;
            ProgressBar progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            // Example: if contentScrollView and progress_container are found but this id is
            // missing, the break leaves id set to trips_event_details_container, and the exception
            // names it.
            id = AppResources.ViewIds.trips_event_details_container;
            LinearLayout tripsEventDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventDetailsContainer == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast throws ClassCastException if
            // the root is not an R9ToolbarFrameLayout.
            return new TripsEventDetailsFragmentBinding((R9ToolbarFrameLayout) rootView, contentScrollView,
                    progressContainer, tripsEventDetailsContainer);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
