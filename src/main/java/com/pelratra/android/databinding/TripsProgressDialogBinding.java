/*
 * Gives typed access to a progress dialog layout's root LinearLayout and its message TextView. It
 * inflates the layout, then resolves the message view by id or throws an exception naming that
 * id's resource.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class TripsProgressDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    private TripsProgressDialogBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final TextView message
    ) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripsProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root. Attaching happens
        // separately, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.trips_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsProgressDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = AppResources.ViewIds.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            // If message is missing, control falls through to the exception with id still holding
            // ViewIds.message.
            if (message != null) {
                // rootView is cast to LinearLayout, so a root of any other type throws a
                // ClassCastException here.
                return new TripsProgressDialogBinding((LinearLayout) rootView, message);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
