/*
 * View binding for the trips_new_trip_share_add_email_dialog layout, whose root is a LinearLayout
 * holding a CheckBox, a TextInputEditText and a TextInputLayout. inflate creates the view and
 * passes it to bind. bind looks up the three child views by id and only then calls the private
 * constructor. A binding object therefore never exists with one of those views missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TripsNewTripShareAddEmailDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox canEdit;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public static TripsNewTripShareAddEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the inflated view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsNewTripShareAddEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so that layout parameters come from it,
        // and attachment is done by addView below. attachToParent set to true therefore needs a
        // non-null parent.
        View root = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.trips_new_trip_share_add_email_dialog, parent, false);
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

    private TripsNewTripShareAddEmailDialogBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox canEdit, @NonNull TextInputEditText emailInput,
            @NonNull TextInputLayout emailInputLayout) {
        this.rootView = rootView;
        this.canEdit = canEdit;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
    }

    @NonNull
    public static TripsNewTripShareAddEmailDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the block is left by break it names the first view
        // that was not found.
        int id;
        // The labeled block runs the lookups in the order canEdit, emailInput, emailInputLayout.
        // Any null result jumps past the return to the error path.
        missingId: {
            id = com.pelratra.android.AppResources.ViewIds.canEdit;
            CheckBox canEdit = ViewBindings.findChildViewById(rootView, id);
            if (canEdit == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.emailInput;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.emailInputLayout;
            TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view whose root is of another type
            // throws ClassCastException.
            return new TripsNewTripShareAddEmailDialogBinding((LinearLayout) rootView, canEdit,
                    emailInput, emailInputLayout);
        }
        // Turns the numeric id into its resource name for the message, so a missing emailInput is
        // reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
