/*
 * Wraps the horizontal filter state view, whose FrameLayout root holds one required text view.
 * inflate creates the tree and bind checks that single child id, throwing a NullPointerException
 * that names the id if it is missing. The root is exposed twice, through getRoot and through the
 * public filterViewRootView field, and both refer to the same object.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

/**
 * Created only through bind, because the constructor is private.
 */
public final class ExploreHorizontalFilterStatesViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout filterViewRootView;

    @NonNull
    public final TextView filterViewText;

    private ExploreHorizontalFilterStatesViewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout filterViewRootView, @NonNull TextView filterViewText) {
        this.rootView = rootView;
        this.filterViewRootView = filterViewRootView;
        this.filterViewText = filterViewText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreHorizontalFilterStatesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExploreHorizontalFilterStatesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout's own root rather than the parent;
        // attaching follows and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.explore_horizontal_filter_states_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExploreHorizontalFilterStatesViewBinding bind(@NonNull View rootView) {
        // This cast happens before the child lookup, so a root that is not a FrameLayout fails
        // here with ClassCastException even when the text view exists.
        FrameLayout filterViewRootView = (FrameLayout) rootView;

        int id = AppResources.ViewIds.filterViewText;
        // This is the only child lookup, so no labeled block is needed: a null result throws
        // immediately.
        TextView filterViewText = ViewBindings.findChildViewById(rootView, id);
        if (filterViewText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView and filterViewRootView are the same reference, cast to FrameLayout twice.
        return new ExploreHorizontalFilterStatesViewBinding((FrameLayout) rootView, filterViewRootView,
                filterViewText);
    }
}
