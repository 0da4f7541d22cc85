/*
 * Wraps the summary item layout: it inflates the layout or takes an already inflated view, finds
 * three required children by id, and keeps them in public final fields next to the FrameLayout
 * root. Both inflate overloads end in bind. bind either returns a binding whose looked-up views
 * are all non-null or throws.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelratra.android.AppResources;

public final class CaltaRixSummaryItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView backgroundImage;
    public final TextView flightDirection;
    public final ConstraintLayout caltaRixContainer;

    /**
     * Inflates without a parent, so the inflater has no container from which to build layout
     * params for the root.
     */
    public static CaltaRixSummaryItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach. Attaching happens here with addView, and only
     * when attachToParent is true. In that case viewGroup must be non-null, or addView fails with
     * a NullPointerException.
     */
    public static CaltaRixSummaryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(AppResources.LayoutIds.trips_adapter_flight_tracker_summary_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private CaltaRixSummaryItemBinding(FrameLayout rootView, ImageView backgroundImage, TextView flightDirection, ConstraintLayout caltaRixContainer) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.flightDirection = flightDirection;
        this.caltaRixContainer = caltaRixContainer;
    }

    /**
     * Children are searched for below view in field order. The first one not found stops the chain
     * and falls through to the throw. view must be a FrameLayout, or the cast at construction
     * fails.
     */
    public static CaltaRixSummaryItemBinding bind(View view) {
        int id = AppResources.ViewIds.backgroundImage;
        ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backgroundImage != null) {
            id = AppResources.ViewIds.flightDirection;
            TextView flightDirection = (TextView) ViewBindings.findChildViewById(view, id);
            if (flightDirection != null) {
                id = AppResources.ViewIds.caltaRixContainer;
                ConstraintLayout caltaRixContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (caltaRixContainer != null) {
                    return new CaltaRixSummaryItemBinding((FrameLayout) view, backgroundImage, flightDirection, caltaRixContainer);
                }
            }
        }
        // Only reached after a failed lookup. id then names the first missing child in the order
        // backgroundImage, flightDirection, caltaRixContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
