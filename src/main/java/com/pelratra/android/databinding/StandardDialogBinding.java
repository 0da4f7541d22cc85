/*
 * View binding for the standard dialog layout: inflate builds the view tree, and bind looks up
 * each required child by id and keeps it in a final field. bind checks the children one at a time
 * and stops at the first missing one, reporting its resource name in a NullPointerException. The
 * binding is constructed only when all five children are found, and getRoot returns the
 * LinearLayout at the top of the layout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelratra.android.R;

/**
 * Interface to bindings for view corresponding to layout 'standard_dialog'.
 */
public final class StandardDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which is typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView message;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final TextView title;

    private StandardDialogBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull TextView message, @NonNull Button negativeButton,
            @NonNull Button positiveButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.message = message;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StandardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is not attached and gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StandardDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root. Attaching through the
        // inflater would return parent instead, which is not the view bind needs.
        View root = inflater.inflate(R.layout.standard_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StandardDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this labeled block before the return, with id still holding the id
        // that was not found.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.negativeButton;
            Button negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }
            id = R.id.positiveButton;
            Button positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new StandardDialogBinding((LinearLayout) rootView, divider, message,
                    negativeButton, positiveButton, title);
        }
        // For example, if the message view is missing, id is still R.id.message, so the exception
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
