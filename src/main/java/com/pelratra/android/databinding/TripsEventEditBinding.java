/*
 * View binding for R.layout.trips_event_edit_activity, whose root is an R9ToolbarFrameLayout
 * containing a ScrollView and a LoadingLayout. inflate builds the tree without attaching it,
 * attaches it only on request, then calls bind. bind finds the two child ids in order and throws,
 * naming the first one missing. Instances come only from bind, since the constructor is private.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.views.LoadingLayout;
import androidx.viewbinding.ViewBindings;

public final class TripsEventEditBinding implements androidx.viewbinding.ViewBinding {
    private final R9ToolbarFrameLayout rootView;

    public final ScrollView tripsEventEditContainer;

    public final LoadingLayout tripsIndeterminateProgress;

    private TripsEventEditBinding(R9ToolbarFrameLayout rootView,
            ScrollView tripsEventEditContainer, LoadingLayout tripsIndeterminateProgress) {
        this.rootView = rootView;
        this.tripsEventEditContainer = tripsEventEditContainer;
        this.tripsIndeterminateProgress = tripsIndeterminateProgress;
    }

    @Override
    public R9ToolbarFrameLayout getRoot() {
        return rootView;
    }

    public static TripsEventEditBinding inflate(LayoutInflater inflater) {
        // The root is left detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static TripsEventEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand below; asking to attach with a null parent makes addView
        // throw a NullPointerException.
        View root = inflater.inflate(R.layout.trips_event_edit_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TripsEventEditBinding bind(View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // A break leaves id at the lookup that failed; if trips_event_edit_container is missing,
        // trips_indeterminate_progress is never searched and the message names the container id.
        missingId: {
            id = R.id.trips_event_edit_container;
            ScrollView tripsEventEditContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEditContainer == null) {
                break missingId;
            }

            id = R.id.trips_indeterminate_progress;
            LoadingLayout tripsIndeterminateProgress = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
            if (tripsIndeterminateProgress == null) {
                break missingId;
            }

            // The cast requires the root to be an R9ToolbarFrameLayout; any other type throws
            // ClassCastException.
            return new TripsEventEditBinding((R9ToolbarFrameLayout) rootView, tripsEventEditContainer,
                    tripsIndeterminateProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown NullPointerException carries the resource name from getResourceName, not the
        // raw int id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
