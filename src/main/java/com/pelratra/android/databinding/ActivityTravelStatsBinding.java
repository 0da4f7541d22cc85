package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9Toolbar;

/**
 * A view binding for the contents of travel_stats_activity.xml.
 */
@SuppressWarnings("WeakerAccess")
public final class ActivityTravelStatsBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final R9Toolbar toolbar;

    /**
     * The root must be a ConstraintLayout, because bind casts to it.
     */
    private final ConstraintLayout rootView;

    private ActivityTravelStatsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull R9Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a binding for the provided travel_stats_activity.
     * @param rootView the provided travel_stats_activity to bind.
     * @return a new {@code ActivityTravelStatsBinding} containing a view hierarchy that is bound to
     * the provided {@code rootView}.
     */
    @NonNull
    public static ActivityTravelStatsBinding bind(@NonNull View rootView) {
        // Both children are required. They are checked in field order, so only the first missing
        // ID is reported.
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
        if (fragmentContainer == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.fragmentContainer));
        }
        // Found anywhere in the subtree of rootView, not only among direct children.
        R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.toolbar));
        }
        // A root of any other type throws ClassCastException, after both lookups have passed.
        return new ActivityTravelStatsBinding((ConstraintLayout) rootView, fragmentContainer, toolbar);
    }

    /**
     * Inflates a view hierarchy from the travel_stats_activity
     * layout resource and returns a binding to the new hierarchy, optionally attaching it
     * to the provided parent.
     * @param parent the {@link ViewGroup} to attach the view hierarchy to.
     * @param attachToParent whether the inflated view hierarchy should attach
     * to the parent.
     * @return the binding.
     */
    @NonNull
    public static ActivityTravelStatsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false resolves the root's layout attributes against
        // parent. Attaching waits for the step below, so bind sees the same root either way.
        View root = inflater.inflate(R.layout.travel_stats_activity, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates a view hierarchy from the travel_stats_activity
     * layout resource and returns a binding to the new hierarchy.
     * @return the binding.
     */
    @NonNull
    public static ActivityTravelStatsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not resolved and the root stays
        // unattached.
        return inflate(inflater, null, false);
    }
}
