/*
 * View binding for R.layout.trips_train_event_details_fragment, whose R9ToolbarFrameLayout root
 * holds a ScrollView, a ProgressBar, a SwipeRefreshLayout and a FrameLayout. inflate produces the
 * tree detached, adds it to the parent only when attachToParent is true, and passes the root to
 * bind. bind resolves the four child ids in a fixed order and returns a holder only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id. The private
 * constructor means bind is the sole way to obtain an instance.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import androidx.viewbinding.ViewBindings;

public final class TripsTrainEventDetailsBinding implements androidx.viewbinding.ViewBinding {
    private final R9ToolbarFrameLayout rootView;

    public final ScrollView contentScrollView;

    public final ProgressBar progressContainer;

    /**
     * Only the reference is held; no refresh listener is set in this class.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final FrameLayout tripsEventDetailsContainer;

    private TripsTrainEventDetailsBinding(R9ToolbarFrameLayout rootView,
            ScrollView contentScrollView, ProgressBar progressContainer,
            SwipeRefreshLayout refreshLayout, FrameLayout tripsEventDetailsContainer) {
        this.rootView = rootView;
        this.contentScrollView = contentScrollView;
        this.progressContainer = progressContainer;
        this.refreshLayout = refreshLayout;
        this.tripsEventDetailsContainer = tripsEventDetailsContainer;
    }

    @Override
    public R9ToolbarFrameLayout getRoot() {
        return rootView;
    }

    public static TripsTrainEventDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static TripsTrainEventDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and adding manually below gives one path; attachToParent true with
        // a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.trips_train_event_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TripsTrainEventDetailsBinding bind(View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // Each lookup sets id first, so a break leaves it at the failed lookup. If
        // contentScrollView and progress_container are found but refreshLayout is not, the message
        // names R.id.refreshLayout and trips_event_details_container is never searched.
        missingId: {
            id = R.id.contentScrollView;
            ScrollView contentScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }

            id = R.id.progress_container;
            ProgressBar progressContainer = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.trips_event_details_container;
            FrameLayout tripsEventDetailsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (tripsEventDetailsContainer == null) {
                break missingId;
            }

            // The cast requires the root to be an R9ToolbarFrameLayout; any other type throws
            // ClassCastException.
            return new TripsTrainEventDetailsBinding((R9ToolbarFrameLayout) rootView, contentScrollView,
                    progressContainer, refreshLayout, tripsEventDetailsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name from getResourceName, so the missing view is named
        // rather than shown as a number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
