/*
 * Holds typed references to the four child views of a ConstraintLayout row inflated from
 * trips_booking_emails_row_view. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order and builds the holder only when all four are present.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class BookingEmailsRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView tvAttachmentName;

    @NonNull
    public static BookingEmailsRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingEmailsRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with attach false lets the inflater size the root from the parent's
        // layout params and still return the root itself; attaching happens separately below.
        View root = inflater.inflate(AppResources.LayoutIds.trips_booking_emails_row_view, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private BookingEmailsRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow,
            @NonNull ImageView ivIcon,
            @NonNull View separator,
            @NonNull TextView tvAttachmentName
    ) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.ivIcon = ivIcon;
        this.separator = separator;
        this.tvAttachmentName = tvAttachmentName;
    }

    @NonNull
    public static BookingEmailsRowBinding bind(@NonNull View view) {
        int id;
        // Each lookup stores its id before searching, so after a break, id names the first missing
        // child and later children are not searched.
        missingId:
        {
            id = AppResources.ViewIds.arrow;
            ImageView arrow = ViewBindings.findChildViewById(view, id);
            if (arrow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.separator;
            View separator = ViewBindings.findChildViewById(view, id);
            if (separator == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvAttachmentName;
            TextView tvAttachmentName = ViewBindings.findChildViewById(view, id);
            if (tvAttachmentName == null) {
                break missingId;
            }

            // The passed view itself must be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new BookingEmailsRowBinding((ConstraintLayout) view, arrow, ivIcon, separator, tvAttachmentName
            );
        }
        // Turns the missing id into its resource name so the exception message names the view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
