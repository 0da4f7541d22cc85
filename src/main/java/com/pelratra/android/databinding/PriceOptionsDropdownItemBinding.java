/*
 * Wraps a layout whose root is a single TextView, giving typed access to that view either after
 * inflation or by binding an existing view.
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

public final class PriceOptionsDropdownItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private PriceOptionsDropdownItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceOptionsDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceOptionsDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters, and adds
        // the view explicitly below. The parent must be non-null when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.price_options_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceOptionsDropdownItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with a ClassCastException.
        return new PriceOptionsDropdownItemBinding((TextView) rootView);
    }
}
