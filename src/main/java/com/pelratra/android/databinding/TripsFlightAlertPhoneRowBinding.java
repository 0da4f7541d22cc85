/*
 * Holds typed references to the four text views of a phone row layout: delete, notificationType,
 * phone and tapToConfirmMobileNumber. Either inflate overload inflates
 * R.layout.trips_flight_alert_phone_row and passes the root to bind. bind finds each id below the
 * root in that order and throws an error naming the first one absent. Otherwise it wraps the views
 * with the root cast to LinearLayout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;
import androidx.viewbinding.ViewBindings;

public final class TripsFlightAlertPhoneRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView notificationType;

    @NonNull
    public final TextView phone;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tapToConfirmMobileNumber;

    @NonNull
    public static TripsFlightAlertPhoneRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsFlightAlertPhoneRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The root is added by the addView below when
        // attachToParent is true, which requires a non-null parent.
        final var root = inflater.inflate(R.layout.trips_flight_alert_phone_row, parent, false);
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

    private TripsFlightAlertPhoneRowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView delete, @NonNull TextView notificationType, @NonNull TextView phone,
            @NonNull TextView tapToConfirmMobileNumber) {
        this.rootView = rootView;
        this.delete = delete;
        this.notificationType = notificationType;
        this.phone = phone;
        this.tapToConfirmMobileNumber = tapToConfirmMobileNumber;
    }

    @NonNull
    public static TripsFlightAlertPhoneRowBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the missing view. For
        // example, with phone absent, tapToConfirmMobileNumber is never searched and the error
        // names phone.
        missingId: {
            id = R.id.delete;
            // Only the root's descendants are searched, and a view of the wrong class throws
            // ClassCastException at the cast.
            TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.notificationType;
            TextView notificationType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notificationType == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.tapToConfirmMobileNumber;
            TextView tapToConfirmMobileNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tapToConfirmMobileNumber == null) {
                break missingId;
            }

            // Reached only when all four text views were found.
            return new TripsFlightAlertPhoneRowBinding((LinearLayout) rootView, delete,
                    notificationType, phone, tapToConfirmMobileNumber);
        }
        // The numeric id becomes its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
