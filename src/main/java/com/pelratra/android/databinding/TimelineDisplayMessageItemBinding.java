/*
 * Holds typed references to the views of a timeline message card: three alert images and the
 * header, link and text labels. Either inflate overload inflates
 * R.layout.timeline_adapter_display_message_item and passes the root to bind, which can also take
 * a root inflated elsewhere. bind looks up each id below the root in turn, throws an error naming
 * the first one absent, and otherwise hands all six views to the private constructor. The root
 * must be a MaterialCardView, because bind casts it to one and getRoot returns it as one.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import androidx.viewbinding.ViewBindings;

public final class TimelineDisplayMessageItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView alertBottom;

    @NonNull
    public final ImageView alertMiddle;

    @NonNull
    public final ImageView alertTop;

    /**
     * The view that bind was given, cast to MaterialCardView and returned by getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView header;

    @NonNull
    public final MaterialTextView link;

    @NonNull
    public final MaterialTextView text;

    @NonNull
    public static TimelineDisplayMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineDisplayMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can build the root's layout params. Attaching is left to
        // the addView below, which needs a non-null parent when attachToParent is true.
        final var root = inflater.inflate(R.layout.timeline_adapter_display_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Private, so every instance comes from bind with all six views already checked for null.
     */
    private TimelineDisplayMessageItemBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView alertBottom, @NonNull ImageView alertMiddle,
            @NonNull ImageView alertTop, @NonNull MaterialTextView header,
            @NonNull MaterialTextView link, @NonNull MaterialTextView text) {
        this.rootView = rootView;
        this.alertBottom = alertBottom;
        this.alertMiddle = alertMiddle;
        this.alertTop = alertTop;
        this.header = header;
        this.link = link;
        this.text = text;
    }

    @NonNull
    public static TimelineDisplayMessageItemBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // Each missing lookup breaks out with id still naming the view it sought. For example,
        // with alertMiddle absent, the message names alertMiddle, and alertTop, header, link and
        // text are never searched.
        missingId: {
            id = R.id.alertBottom;
            // Searches only the root's descendants. A view of the wrong class throws
            // ClassCastException at the cast instead of breaking out.
            ImageView alertBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (alertBottom == null) {
                break missingId;
            }

            id = R.id.alertMiddle;
            ImageView alertMiddle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (alertMiddle == null) {
                break missingId;
            }

            id = R.id.alertTop;
            ImageView alertTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (alertTop == null) {
                break missingId;
            }

            id = R.id.header;
            MaterialTextView header = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.link;
            MaterialTextView link = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }

            id = R.id.text;
            MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view.
            return new TimelineDisplayMessageItemBinding((MaterialCardView) rootView, alertBottom,
                    alertMiddle, alertTop, header, link, text);
        }
        // Turns the numeric id into its package:type/entry resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
