/*
 * Holds the views of the car event place information card and builds them either by inflating that
 * layout or from an existing root view. inflate always inflates without attaching, adds the root
 * to the parent itself when asked, and hands the root to bind. bind looks up nine required child
 * views by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The root card is exposed both through getRoot and as eventPlaceInformationLayout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.R;
import com.pelratra.android.trips.views.TripCopyableRow;
import com.pelratra.android.trips.views.TripPhoneCopyableRow;

public final class TripsCarEventCombinedPlaceInformationBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final MaterialCardView rootView;

    /**
     * This is the same object as rootView; the card is the layout's outer view.
     */
    @androidx.annotation.NonNull
    public final MaterialCardView eventPlaceInformationLayout;

    @androidx.annotation.NonNull
    public final TextView manageBookingButton;

    /**
     * The pickup and dropoff phones are TripPhoneCopyableRow, while the other rows are
     * TripCopyableRow. bind assigns each lookup to these declared types, so a view of another type
     * in the layout fails with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final TripPhoneCopyableRow tripsDropoffPhone;

    @androidx.annotation.NonNull
    public final TripCopyableRow tripsEventDescription;

    @androidx.annotation.NonNull
    public final TripCopyableRow tripsEventEndTime;

    @androidx.annotation.NonNull
    public final TripCopyableRow tripsEventNotes;

    @androidx.annotation.NonNull
    public final TripCopyableRow tripsEventStartTime;

    @androidx.annotation.NonNull
    public final TripCopyableRow tripsEventType;

    @androidx.annotation.NonNull
    public final TripCopyableRow tripsEventUrl;

    @androidx.annotation.NonNull
    public final TripPhoneCopyableRow tripsPickupPhone;

    private TripsCarEventCombinedPlaceInformationBinding(@androidx.annotation.NonNull MaterialCardView rootView,
            @androidx.annotation.NonNull MaterialCardView eventPlaceInformationLayout, @androidx.annotation.NonNull TextView manageBookingButton, @androidx.annotation.NonNull TripPhoneCopyableRow tripsDropoffPhone,
            @androidx.annotation.NonNull TripCopyableRow tripsEventDescription, @androidx.annotation.NonNull TripCopyableRow tripsEventEndTime, @androidx.annotation.NonNull TripCopyableRow tripsEventNotes,
            @androidx.annotation.NonNull TripCopyableRow tripsEventStartTime, @androidx.annotation.NonNull TripCopyableRow tripsEventType, @androidx.annotation.NonNull TripCopyableRow tripsEventUrl,
            @androidx.annotation.NonNull TripPhoneCopyableRow tripsPickupPhone) {
        this.rootView = rootView;
        this.eventPlaceInformationLayout = eventPlaceInformationLayout;
        this.manageBookingButton = manageBookingButton;
        this.tripsDropoffPhone = tripsDropoffPhone;
        this.tripsEventDescription = tripsEventDescription;
        this.tripsEventEndTime = tripsEventEndTime;
        this.tripsEventNotes = tripsEventNotes;
        this.tripsEventStartTime = tripsEventStartTime;
        this.tripsEventType = tripsEventType;
        this.tripsEventUrl = tripsEventUrl;
        this.tripsPickupPhone = tripsPickupPhone;
    }

    @Override
    @androidx.annotation.NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TripsCarEventCombinedPlaceInformationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflating with no parent attaches nothing, and the root's XML layout params are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TripsCarEventCombinedPlaceInformationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards means bind always receives the inflated
        // root itself. When attachToParent is true, parent must not be null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.trips_car_event_combined_place_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TripsCarEventCombinedPlaceInformationBinding bind(@androidx.annotation.NonNull View rootView) {
        // Resource id of the view looked up last, reported when it is missing.
        int id = 0;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the resource id that was missing.
        missingId:
        {
            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            MaterialCardView eventPlaceInformationLayout = (MaterialCardView) rootView;
            id = R.id.manageBookingButton;
            // findChildViewById searches the root's children for the id. Each result is checked
            // before the next lookup, so the exception names the first missing view in this order.
            TextView manageBookingButton = ViewBindings.findChildViewById(rootView, id);
            if (manageBookingButton == null) {
                break missingId;
            }

            id = R.id.trips_dropoff_phone;
            TripPhoneCopyableRow tripsDropoffPhone = ViewBindings.findChildViewById(rootView, id);
            if (tripsDropoffPhone == null) {
                break missingId;
            }

            id = R.id.trips_event_description;
            TripCopyableRow tripsEventDescription = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventDescription == null) {
                break missingId;
            }

            id = R.id.trips_event_end_time;
            TripCopyableRow tripsEventEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEndTime == null) {
                break missingId;
            }

            id = R.id.trips_event_notes;
            TripCopyableRow tripsEventNotes = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventNotes == null) {
                break missingId;
            }

            id = R.id.trips_event_start_time;
            TripCopyableRow tripsEventStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventStartTime == null) {
                break missingId;
            }

            id = R.id.trips_event_type;
            TripCopyableRow tripsEventType = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventType == null) {
                break missingId;
            }

            id = R.id.trips_event_url;
            TripCopyableRow tripsEventUrl = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventUrl == null) {
                break missingId;
            }

            id = R.id.trips_pickup_phone;
            TripPhoneCopyableRow tripsPickupPhone = ViewBindings.findChildViewById(rootView, id);
            if (tripsPickupPhone == null) {
                break missingId;
            }

            // This is reached only when all nine lookups have succeeded.
            return new TripsCarEventCombinedPlaceInformationBinding((MaterialCardView) rootView, eventPlaceInformationLayout,
                    manageBookingButton, tripsDropoffPhone, tripsEventDescription, tripsEventEndTime, tripsEventNotes,
                    tripsEventStartTime, tripsEventType, tripsEventUrl, tripsPickupPhone);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
