/*
 * Inflates or binds the amenities show-all toggle row and exposes its divider and toggle text as
 * typed fields. Both inflate paths inflate the layout detached and then call bind. bind requires
 * both children under a ConstraintLayout root and throws a NullPointerException naming the first
 * one missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;

public final class FooterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView toggleText;

    @NonNull
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. Attaching is done afterwards only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_details_flight_amenities_show_all_toggle, parent, false);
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

    private FooterItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull MaterialTextView toggleText) {
        this.rootView = rootView;
        this.divider = divider;
        this.toggleText = toggleText;
    }

    @NonNull
    public static FooterItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so on a break it still names the view that was not
        // found. For example, if the divider is present and toggleText is not, the message names
        // toggleText.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.toggleText;
            MaterialTextView toggleText = ViewBindings.findChildViewById(rootView, id);
            if (toggleText == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new FooterItemBinding((ConstraintLayout) rootView, divider, toggleText);
        }
        // The resource name is used in the exception so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
