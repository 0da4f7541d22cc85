/*
 * Holds a view binding for the search result details map layout: a custom toolbar frame as root
 * and a required FrameLayout with id map. inflate builds the view tree and then calls bind, which
 * looks up the map child, so both paths end in the same private constructor.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchResultDetailsMapBinding implements ViewBinding {

    @NonNull
    private final R9ToolbarFrameLayout rootView;

    @NonNull
    public final FrameLayout map;

    @NonNull
    public static SearchResultDetailsMapBinding inflate(@NonNull
                                                        LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {

        // Inflation never attaches directly. The view is added afterwards only when attachToParent
        // is true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.search_result_details_map_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public R9ToolbarFrameLayout getRoot() {
        return rootView;
    }

    private SearchResultDetailsMapBinding(@NonNull R9ToolbarFrameLayout rootView,
                                          @NonNull FrameLayout map) {
        this.rootView = rootView;
        this.map = map;
    }

    public static SearchResultDetailsMapBinding bind(@NonNull View view) {
        int id = R.id.map;
        FrameLayout map = (FrameLayout) ViewBindings.findChildViewById(view, id);
        // A missing map view is reported as a NullPointerException carrying its resource name, so
        // no binding with a null map field is returned.
        if (map == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast without a check, so a view whose root is not an R9ToolbarFrameLayout
        // throws ClassCastException here.
        return new SearchResultDetailsMapBinding((R9ToolbarFrameLayout) view, map);
    }
}
