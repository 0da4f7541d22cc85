package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;

/**
 * A view binding for the contents of trips_booking_receipt_sender_add_email_dialog.xml.
 */
@SuppressWarnings("WeakerAccess")
public final class TripsBookingReceiptSenderAddEmailDialogBinding
        implements ViewBinding {
    /**
     * Both input views are required; bind fails if either is absent from the layout.
     */
    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailInputLayout;

    /**
     * The root must be a LinearLayout, because bind casts to it.
     */
    private final LinearLayout rootView;

    private TripsBookingReceiptSenderAddEmailDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextInputEditText emailInput,
            @NonNull TextInputLayout emailInputLayout
    ) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a binding for the provided trips_booking_receipt_sender_add_email_dialog.
     * @param rootView the provided trips_booking_receipt_sender_add_email_dialog to bind.
     * @return a new {@code TripsBookingReceiptSenderAddEmailDialogBinding} containing a view hierarchy that is bound to
     * the provided {@code rootView}.
     */
    @NonNull
    public static TripsBookingReceiptSenderAddEmailDialogBinding bind(@NonNull View rootView) {
        // Checked in field order, so when both views are missing only emailInput is reported.
        TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, R.id.emailInput);
        if (emailInput == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.emailInput));
        }
        // Found anywhere in the subtree of rootView; no parent-child relation between the two
        // views is checked.
        TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, R.id.emailInputLayout);
        if (emailInputLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.emailInputLayout));
        }
        // A root of any other type throws ClassCastException, after both lookups have passed.
        return new TripsBookingReceiptSenderAddEmailDialogBinding((LinearLayout) rootView, emailInput,
                emailInputLayout);
    }

    /**
     * Inflates a view hierarchy from the trips_booking_receipt_sender_add_email_dialog
     * layout resource and returns a binding to the new hierarchy, optionally attaching it
     * to the provided parent.
     * @param parent the {@link ViewGroup} to attach the view hierarchy to.
     * @param attachToParent whether the inflated view hierarchy should attach
     * to the parent.
     * @return the binding.
     */
    @NonNull
    public static TripsBookingReceiptSenderAddEmailDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false resolves the root's layout attributes against
        // parent while leaving attachment to the step below.
        View root = inflater.inflate(R.layout.trips_booking_receipt_sender_add_email_dialog, parent,
                false);
        // attachToParent true requires a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates a view hierarchy from the trips_booking_receipt_sender_add_email_dialog
     * layout resource and returns a binding to the new hierarchy.
     * @return the binding.
     */
    @NonNull
    public static TripsBookingReceiptSenderAddEmailDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays unattached and its layout attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }
}
