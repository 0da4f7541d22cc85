/*
 * Exposes the views of the exposed hotel star filter: a reset button, the container that holds the
 * star options, and a fitting title. The inflate overloads build the tree from the layout resource
 * and hand its root to bind. bind looks the three children up by id in a fixed order and throws if
 * one is absent. The result is an immutable holder whose root is a LinearLayout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * Represents the layout file "elvavo_hotels_filters_exposed_stars_layout.xml".
 */
public final class HotelsFiltersExposedStarsBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button reset;

    /**
     * Also a LinearLayout, but it is a child found by id, distinct from the root.
     */
    @NonNull
    public final LinearLayout starsParent;

    @NonNull
    public final FitTextView title;

    @NonNull
    public static HotelsFiltersExposedStarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelsFiltersExposedStarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attachment is decided by the flag
        // below.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_hotels_filters_exposed_stars_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private HotelsFiltersExposedStarsBinding(@NonNull LinearLayout rootView, @NonNull Button reset, @NonNull LinearLayout starsParent, @NonNull FitTextView title) {
        this.rootView = rootView;
        this.reset = reset;
        this.starsParent = starsParent;
        this.title = title;
    }

    @NonNull
    public static HotelsFiltersExposedStarsBinding bind(@NonNull View rootView) {
        int id;
        // The break targets send every failed lookup to one error path, with id left at the id
        // just searched.
        missingId:
        {
            id = AppResources.ViewIds.reset;
            Button reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            // Searched second, so if reset is also missing, only reset is named in the error.
            id = AppResources.ViewIds.starsParent;
            LinearLayout starsParent = ViewBindings.findChildViewById(rootView, id);
            if (starsParent == null) {
                break missingId;
            }

            id = AppResources.ViewIds.title;
            FitTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when reset, starsParent and title were all found.
            return new HotelsFiltersExposedStarsBinding((LinearLayout) rootView, reset, starsParent, title);
        }
        // Example: with reset and starsParent present but title missing, id is ViewIds.title and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
