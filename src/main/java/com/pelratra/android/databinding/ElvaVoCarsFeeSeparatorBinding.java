/*
 * Wraps the fee separator layout in a view binding that holds only its root view and no child view
 * references. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * themselves when asked, and then pass the root to bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class ElvaVoCarsFeeSeparatorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ElvaVoCarsFeeSeparatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ElvaVoCarsFeeSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElvaVoCarsFeeSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the separator layout itself rather than the
        // parent, so the root handed to bind is always this layout.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_details_providers_fee_separator, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElvaVoCarsFeeSeparatorBinding bind(@NonNull View rootView) {
        // The null check keeps the binding from ever holding a null root, even if a caller ignores
        // the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ElvaVoCarsFeeSeparatorBinding(rootView);
    }
}
