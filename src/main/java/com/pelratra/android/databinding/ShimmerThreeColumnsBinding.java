/*
 * Holds the five placeholder views of the three-column shimmer layout and its ConstraintLayout
 * root. inflate always inflates without attaching and, when asked, adds the root to the parent
 * itself, so bind always receives the layout's root. bind looks up each child by id in a fixed
 * order and builds the holder only when all five are found. Otherwise the first missing id is
 * turned into its resource name and thrown as a NullPointerException.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerThreeColumnsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View left;

    @NonNull
    public final View middleBottom;

    @NonNull
    public final View middleTop;

    @NonNull
    public final View rightBottom;

    @NonNull
    public final View rightTop;

    private ShimmerThreeColumnsBinding(@NonNull ConstraintLayout rootView, @NonNull View left,
                                       @NonNull View middleBottom, @NonNull View middleTop, @NonNull View rightBottom,
                                       @NonNull View rightTop) {
        this.rootView = rootView;
        this.left = left;
        this.middleBottom = middleBottom;
        this.middleTop = middleTop;
        this.rightBottom = rightBottom;
        this.rightTop = rightTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerThreeColumnsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerThreeColumnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards keeps the inflated root as the returned
        // view, since with true LayoutInflater would return the parent instead; the parent still
        // supplies layout params.
        View root = inflater.inflate(AppResources.LayoutIds.layout_shimmer_animation_three_columns, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerThreeColumnsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the remaining lookups: a
        // missing middleTop means rightBottom and rightTop are never searched.
        missingId: {
            id = AppResources.ViewIds.left;
            View left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = AppResources.ViewIds.middleBottom;
            View middleBottom = ViewBindings.findChildViewById(rootView, id);
            if (middleBottom == null) {
                break missingId;
            }

            id = AppResources.ViewIds.middleTop;
            View middleTop = ViewBindings.findChildViewById(rootView, id);
            if (middleTop == null) {
                break missingId;
            }

            id = AppResources.ViewIds.rightBottom;
            View rightBottom = ViewBindings.findChildViewById(rootView, id);
            if (rightBottom == null) {
                break missingId;
            }

            id = AppResources.ViewIds.rightTop;
            View rightTop = ViewBindings.findChildViewById(rootView, id);
            if (rightTop == null) {
                break missingId;
            }

            // The cast assumes that the root given to bind is the layout's ConstraintLayout; any
            // other view type fails here.
            return new ShimmerThreeColumnsBinding((ConstraintLayout) rootView, left, middleBottom,
                middleTop, rightBottom, rightTop);
        }
        // Reached only when a lookup returned null, with id still set to that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
