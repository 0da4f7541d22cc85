/*
 * Wraps the sticky trip-details header, a layout whose root is a single MaterialTextView. bind
 * does no child lookup; the root is stored both as rootView and as date, so both refer to the same
 * object.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;

public final class TripDetailsStickyHeaderBinding implements ViewBinding {
    @NonNull
    private final MaterialTextView rootView;

    @NonNull
    public final MaterialTextView date;

    @NonNull
    public static TripDetailsStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailsStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.trip_details_sticky_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    private TripDetailsStickyHeaderBinding(@NonNull MaterialTextView rootView,
            @NonNull MaterialTextView date) {
        this.rootView = rootView;
        this.date = date;
    }

    @NonNull
    public static TripDetailsStickyHeaderBinding bind(@NonNull View rootView) {
        // This explicit check rejects null even though the parameter is annotated @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting the root once and passing it twice makes date and getRoot the same view; a root
        // of another type fails with ClassCastException.
        MaterialTextView data = (MaterialTextView) rootView;
        return new TripDetailsStickyHeaderBinding(data, data);
    }
}
