/*
 * Inflates or wraps the inbox-connection card layout and keeps direct references to its
 * LinearLayout root and four text views. Both inflate overloads end in bind, which looks up each
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find. The fields are final and set once in the private constructor, so a binding refers to one
 * fixed view tree.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the trips_adapter_connect_your_inbox_item.xml layout file.
 *
 */
@SuppressWarnings("PMD")
public final class ConnectYourInboxItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cardExplanationText;

    @NonNull
    public final MaterialTextView cardTitle;

    @NonNull
    public final TextView connectYourInbox;

    @NonNull
    public final TextView noThanks;

    @NonNull
    public static ConnectYourInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectYourInboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so inflation can create matching layout params; attach is
        // false here and is done by hand below.
        View root = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.trips_adapter_connect_your_inbox_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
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

    private ConnectYourInboxItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cardExplanationText, @NonNull MaterialTextView cardTitle,
        @NonNull TextView connectYourInbox, @NonNull TextView noThanks) {
        this.rootView = rootView;
        this.cardExplanationText = cardExplanationText;
        this.cardTitle = cardTitle;
        this.connectYourInbox = connectYourInbox;
        this.noThanks = noThanks;
    }

    @NonNull
    public static ConnectYourInboxItemBinding bind(@NonNull View rootView) {
        int id;
        // A child that cannot be found breaks out of this labeled block, and id still holds the id
        // that failed for the message below.
        missingId: {
            id = com.pelratra.android.AppResources.ViewIds.cardExplanationText;
            TextView cardExplanationText = ViewBindings.findChildViewById(rootView, id);
            if (cardExplanationText == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.cardTitle;
            MaterialTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.connectYourInbox;
            TextView connectYourInbox = ViewBindings.findChildViewById(rootView, id);
            if (connectYourInbox == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.noThanks;
            TextView noThanks = ViewBindings.findChildViewById(rootView, id);
            if (noThanks == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout fails here
            // with a ClassCastException.
            return new ConnectYourInboxItemBinding((LinearLayout) rootView, cardExplanationText, cardTitle,
                connectYourInbox, noThanks);
        }
        // getResourceName turns the failed id into its readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
