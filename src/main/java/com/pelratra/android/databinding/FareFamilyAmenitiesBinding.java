/*
 * View binding for the flight amenities section layout, whose root view is itself the RecyclerView
 * exposed as fareFamilyFeaturesRecyclerview. Both inflate overloads inflate
 * view_details_flight_amenities_section and hand the root to bind, which wraps it without any
 * child lookup.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;

public final class FareFamilyAmenitiesBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView fareFamilyFeaturesRecyclerview;

    @NonNull
    public static FareFamilyAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FareFamilyAmenitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_details_flight_amenities_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    private FareFamilyAmenitiesBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView fareFamilyFeaturesRecyclerview) {
        this.rootView = rootView;
        this.fareFamilyFeaturesRecyclerview = fareFamilyFeaturesRecyclerview;
    }

    @NonNull
    public static FareFamilyAmenitiesBinding bind(@NonNull View rootView) {
        // Explicit check despite the annotation, because Java callers can still pass null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and the exposed RecyclerView are the same object, so the cast fails if the
        // layout root is not a RecyclerView.
        RecyclerView fareFamilyFeaturesRecyclerview = (RecyclerView) rootView;

        return new FareFamilyAmenitiesBinding((RecyclerView) rootView, fareFamilyFeaturesRecyclerview);
    }
}
