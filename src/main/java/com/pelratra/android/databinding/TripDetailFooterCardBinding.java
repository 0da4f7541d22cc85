/*
 * Wraps trip_detail_list_footer_card_content, a card with a title, a message and buttons to enable
 * or reject email sync. bind takes the root LinearLayout itself as cardContainer. It then finds
 * the message, title and two buttons by id in that order, throwing a NullPointerException naming
 * the first one missing. getRoot and cardContainer therefore return the same view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripDetailFooterCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final MaterialTextView cardMessage;

    @NonNull
    public final MaterialTextView cardTitle;

    @NonNull
    public final MaterialButton enableEmailSyncButton;

    @NonNull
    public final MaterialButton rejectEmailSyncButton;

    private TripDetailFooterCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardContainer,
            @NonNull MaterialTextView cardMessage, @NonNull MaterialTextView cardTitle,
            @NonNull MaterialButton enableEmailSyncButton, @NonNull MaterialButton rejectEmailSyncButton) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.cardMessage = cardMessage;
        this.cardTitle = cardTitle;
        this.enableEmailSyncButton = enableEmailSyncButton;
        this.rejectEmailSyncButton = rejectEmailSyncButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripDetailFooterCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailFooterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so bind gets the inflated root, then adds it only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.trip_detail_list_footer_card_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripDetailFooterCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any id is checked; this view cannot fail by id.
            LinearLayout cardContainer = (LinearLayout) rootView;

            // Each id is stored before its lookup, so a break leaves it naming the view that was
            // not found.
            id = AppResources.ViewIds.cardMessage;
            MaterialTextView cardMessage = ViewBindings.findChildViewById(rootView, id);
            if (cardMessage == null) {
                break missingId;
            }

            id = AppResources.ViewIds.cardTitle;
            MaterialTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.enableEmailSyncButton;
            MaterialButton enableEmailSyncButton = ViewBindings.findChildViewById(rootView, id);
            if (enableEmailSyncButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.rejectEmailSyncButton;
            MaterialButton rejectEmailSyncButton = ViewBindings.findChildViewById(rootView, id);
            if (rejectEmailSyncButton == null) {
                break missingId;
            }

            // rootView and cardContainer are the same object, passed twice.
            return new TripDetailFooterCardBinding((LinearLayout) rootView, cardContainer, cardMessage, cardTitle,
                    enableEmailSyncButton, rejectEmailSyncButton);
        }
        // Reached only through a break; getResourceName gives the package:type/name of the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
