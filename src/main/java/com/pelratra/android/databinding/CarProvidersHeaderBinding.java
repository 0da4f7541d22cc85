/*
 * Wraps the car providers header layout so callers reach its divider and header text views as
 * fields instead of looking them up. Either inflate overload inflates the layout without attaching
 * it, optionally adds it to the parent, and hands the root to bind. bind looks up both children by
 * id and fails with the missing view's resource name if either is absent. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarProvidersHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final FitTextView headerText;

    @NonNull
    public static CarProvidersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarProvidersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards means bind always
        // receives the layout's own root rather than the parent. Passing true with a null parent
        // fails at addView.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_details_car_providers_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private CarProvidersHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull FitTextView headerText) {
        this.rootView = rootView;
        this.divider = divider;
        this.headerText = headerText;
    }

    @NonNull
    public static CarProvidersHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = AppResources.ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.headerText;
            FitTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            return new CarProvidersHeaderBinding((ConstraintLayout) rootView, divider, headerText);
        }
        // getResourceName turns the last id tried into its resource name, so the message names the
        // first view in lookup order that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
