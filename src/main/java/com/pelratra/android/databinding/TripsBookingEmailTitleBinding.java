/*
 * Binds a booking email header made of a sender text view and a received-date text view inside a
 * ConstraintLayout root. inflate creates the layout detached, attaches it only when asked, and
 * hands it to bind. bind looks both views up by id and throws with the resource name of the first
 * one missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;

public final class TripsBookingEmailTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvReceivedDate;
    private TripsBookingEmailTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFrom,
            @NonNull TextView tvReceivedDate) {
        this.rootView = rootView;
        this.tvFrom = tvFrom;
        this.tvReceivedDate = tvReceivedDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripsBookingEmailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsBookingEmailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the layout is never added twice; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.trips_booking_email_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsBookingEmailTitleBinding bind(@NonNull View rootView) {
        // Tracks which lookup is running, so a break from the block below reports that id.
        int id;
        missingId: {
            id = ViewIds.tvFrom;
            TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            id = ViewIds.tvReceivedDate;
            TextView tvReceivedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedDate == null) {
                break missingId;
            }

            // Only reached when tvFrom and tvReceivedDate were both found; the root must be a
            // ConstraintLayout for the cast.
            return new TripsBookingEmailTitleBinding((ConstraintLayout) rootView, tvFrom, tvReceivedDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
