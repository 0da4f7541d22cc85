/*
 * Holds typed references to the views of a warning banner layout: three alert images, a warning
 * icon and a message label. Either inflate overload inflates
 * R.layout.trip_details_freemium_saving_info_banner and passes the root to bind, which also
 * accepts a root inflated elsewhere. bind searches below the root for five ids in order and throws
 * a NullPointerException naming the first one that is absent. Otherwise it builds the binding
 * around the root cast to ConstraintLayout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import androidx.viewbinding.ViewBindings;

public final class TripDetailsFreemiumSavingInfoBannerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView alertBottom;

    @NonNull
    public final ImageView alertMiddle;

    @NonNull
    public final ImageView alertTop;

    @NonNull
    public final ImageView icWarning;

    /**
     * Returned by getRoot. It is the bind argument after a cast, so a root of another class fails
     * with ClassCastException inside bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView warningMessage;

    @NonNull
    public static TripDetailsFreemiumSavingInfoBannerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripDetailsFreemiumSavingInfoBannerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but attach is false. The addView below attaches the
        // root only when asked, and parent must be non-null in that case.
        final var root = inflater.inflate(R.layout.trip_details_freemium_saving_info_banner, parent, false);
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

    private TripDetailsFreemiumSavingInfoBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView alertBottom, @NonNull ImageView alertMiddle,
            @NonNull ImageView alertTop, @NonNull ImageView icWarning,
            @NonNull MaterialTextView warningMessage) {
        this.rootView = rootView;
        this.alertBottom = alertBottom;
        this.alertMiddle = alertMiddle;
        this.alertTop = alertTop;
        this.icWarning = icWarning;
        this.warningMessage = warningMessage;
    }

    @NonNull
    public static TripDetailsFreemiumSavingInfoBannerBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // A failed lookup breaks out with id set to the view that was missing. Only the return at
        // the end of the block leaves it on success.
        missingId: {
            id = R.id.alertBottom;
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

            // The field is named icWarning, but the lookup uses R.id.ic_warning, and that is also
            // the name a failure reports.
            id = R.id.ic_warning;
            ImageView icWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icWarning == null) {
                break missingId;
            }

            id = R.id.warningMessage;
            MaterialTextView warningMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (warningMessage == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view.
            return new TripDetailsFreemiumSavingInfoBannerBinding((ConstraintLayout) rootView,
                    alertBottom, alertMiddle, alertTop, icWarning, warningMessage);
        }
        // The numeric id becomes its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
