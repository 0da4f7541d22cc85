/*
 * Wraps the no-reviews layout, whose root is a single TextView. inflate creates the view
 * unattached, adds it to the parent by hand when asked, and then passes it to bind, which casts it
 * to the wrapper type.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

/**
 * Binding for the layout shown when a property has no reviews.
 */
public final class PropertyDetailsReviewsEmptyBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private PropertyDetailsReviewsEmptyBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PropertyDetailsReviewsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PropertyDetailsReviewsEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned View is the inflated root itself.
        // Passing true would return the parent instead.
        View root = inflater.inflate(AppResources.LayoutIds.property_details_reviews_empty, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null, or
            // addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropertyDetailsReviewsEmptyBinding bind(@NonNull View rootView) {
        // The explicit check gives a clear NullPointerException naming rootView even when a caller
        // ignores the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given root is not a TextView.
        return new PropertyDetailsReviewsEmptyBinding((TextView) rootView);
    }
}
