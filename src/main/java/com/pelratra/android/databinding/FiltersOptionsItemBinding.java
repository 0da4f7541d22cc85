/*
 * Finds and holds the checkbox, divider, label and price views of a filter option row. inflate
 * never attaches during inflation; it adds the row to the parent itself when asked, then calls
 * bind. bind looks up each child by id in a fixed order. It either builds the binding or throws,
 * naming the first view it could not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.core.uicomponents.FitTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the elvavo_filters_optionsitem
 * layout file.
 */
public final class FiltersOptionsItemBinding implements ViewBinding {
    /**
     * Root of the elvavo_filters_optionsitem layout, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final View divider;

    @NonNull
    public final FitTextView label;

    @NonNull
    public final TextView price;

    private FiltersOptionsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkbox, @NonNull View divider, @NonNull FitTextView label,
            @NonNull TextView price) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.divider = divider;
        this.label = label;
        this.price = price;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FiltersOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout params are not applied and the row is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FiltersOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false still gives the root layout params from that parent, while
        // leaving attachment to the next step.
        View root = inflater.inflate(LayoutIds.elvavo_filters_optionsitem, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FiltersOptionsItemBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the missing view.
        int id;
        // Any failed lookup breaks out of this block and skips the constructor call.
        missingId: {
            id = ViewIds.checkbox;
            CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.label;
            FitTextView label = (FitTextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = ViewIds.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FiltersOptionsItemBinding((ConstraintLayout) rootView, checkbox, divider,
                    label, price);
        }
        // For example, if checkbox and divider are found but label is not, id still holds
        // ViewIds.label and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
