/*
 * Wraps the trips_remove_email_dialog layout: a FrameLayout root holding a required CheckBox found
 * by ID, which bind checks before building the binding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.pelratra.android.R;
import androidx.viewbinding.ViewBindings;

public final class TripsRemoveEmailDialogBinding implements androidx.viewbinding.ViewBinding {
    private final FrameLayout rootView;

    public final CheckBox checkBox;

    public static TripsRemoveEmailDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TripsRemoveEmailDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root; addView attaches it when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.trips_remove_email_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private TripsRemoveEmailDialogBinding(FrameLayout rootView, CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    public static TripsRemoveEmailDialogBinding bind(View rootView) {
        int id;
        id = R.id.checkBox;
        // Null means no view with this ID was found under rootView; the exception then names the
        // missing resource.
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        View viewRoot = rootView;
        // The root must be a FrameLayout or this cast throws.
        return new TripsRemoveEmailDialogBinding((FrameLayout) viewRoot, checkBox);
    }
}
