/*
 * Holds typed references to the views of a hotel event editing card, resolved once by id so
 * callers need no further view lookups. The inflate methods inflate the layout and pass its root
 * to bind. bind checks each required view in a fixed order, jumps out of a labeled block at the
 * first one not found, and throws a NullPointerException naming that view's id resource. Only when
 * every view is present does it call the private constructor, which just stores them. getRoot
 * returns the CardView that is also exposed as hotelEventEditContainer, and no field changes after
 * construction since all are final.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.trips.events.editing.views.TripsEventLabelTextView;
import androidx.viewbinding.ViewBindings;

public final class TripsHotelEventDetailsEditBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; bind passes the same view here and as hotelEventEditContainer, so both
     * fields refer to one CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Not looked up by id: bind takes it from the root by cast, so it can never trigger the
     * missing-view error.
     */
    @NonNull
    public final CardView hotelEventEditContainer;

    /**
     * Each view field is public and final, and none can be null once bind has returned, because
     * bind throws before construction if any lookup fails.
     */
    @NonNull
    public final TripsEventLabelTextView tripsHotelEventCheckinDate;

    @NonNull
    public final TripsEventLabelTextView tripsHotelEventCheckinTime;

    @NonNull
    public final TripsEventLabelTextView tripsHotelEventCheckoutDate;

    @NonNull
    public final TripsEventLabelTextView tripsHotelEventCheckoutTime;

    @NonNull
    public final EditText tripsHotelEventConfirmationEditText;

    @NonNull
    public final LinearLayout tripsHotelEventEditCheckinContainer;

    @NonNull
    public final LinearLayout tripsHotelEventEditCheckoutContainer;

    @NonNull
    public final TextInputLayout tripsHotelEventEditConfirmation;

    @NonNull
    public final TextInputLayout tripsHotelEventEditLocation;

    @NonNull
    public final TextInputLayout tripsHotelEventEditName;

    /**
     * The only AutoCompleteTextView here; bind casts the view found under
     * trips_hotel_event_edit_name_edit to this type, so a view of another type with that id fails
     * with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final AutoCompleteTextView tripsHotelEventEditNameEdit;

    @NonNull
    public final TextInputLayout tripsHotelEventEditNotes;

    @NonNull
    public final TextInputLayout tripsHotelEventEditPhone;

    @NonNull
    public final TextInputLayout tripsHotelEventEditRoomDescription;

    @NonNull
    public final TripsEventLabelTextView tripsHotelEventEditTimezone;

    @NonNull
    public final TextInputLayout tripsHotelEventEditUrl;

    @NonNull
    public final EditText tripsHotelEventLocationEditText;

    @NonNull
    public final EditText tripsHotelEventNotesEditText;

    @NonNull
    public final EditText tripsHotelEventPhoneEditText;

    @NonNull
    public final EditText tripsHotelEventRoomDescriptionEditText;

    @NonNull
    public final EditText tripsHotelEventUrlEditText;

    /**
     * Private, so bind is the only place instances are built. Arguments must follow this order:
     * several share a type, so a swapped pair would still compile but bind the wrong views.
     */
    private TripsHotelEventDetailsEditBinding(@NonNull CardView rootView,
            @NonNull CardView hotelEventEditContainer,
            @NonNull TripsEventLabelTextView tripsHotelEventCheckinDate,
            @NonNull TripsEventLabelTextView tripsHotelEventCheckinTime,
            @NonNull TripsEventLabelTextView tripsHotelEventCheckoutDate,
            @NonNull TripsEventLabelTextView tripsHotelEventCheckoutTime,
            @NonNull EditText tripsHotelEventConfirmationEditText,
            @NonNull LinearLayout tripsHotelEventEditCheckinContainer,
            @NonNull LinearLayout tripsHotelEventEditCheckoutContainer,
            @NonNull TextInputLayout tripsHotelEventEditConfirmation,
            @NonNull TextInputLayout tripsHotelEventEditLocation,
            @NonNull TextInputLayout tripsHotelEventEditName,
            @NonNull AutoCompleteTextView tripsHotelEventEditNameEdit,
            @NonNull TextInputLayout tripsHotelEventEditNotes,
            @NonNull TextInputLayout tripsHotelEventEditPhone,
            @NonNull TextInputLayout tripsHotelEventEditRoomDescription,
            @NonNull TripsEventLabelTextView tripsHotelEventEditTimezone,
            @NonNull TextInputLayout tripsHotelEventEditUrl,
            @NonNull EditText tripsHotelEventLocationEditText,
            @NonNull EditText tripsHotelEventNotesEditText,
            @NonNull EditText tripsHotelEventPhoneEditText,
            @NonNull EditText tripsHotelEventRoomDescriptionEditText,
            @NonNull EditText tripsHotelEventUrlEditText) {
        this.rootView = rootView;
        this.hotelEventEditContainer = hotelEventEditContainer;
        this.tripsHotelEventCheckinDate = tripsHotelEventCheckinDate;
        this.tripsHotelEventCheckinTime = tripsHotelEventCheckinTime;
        this.tripsHotelEventCheckoutDate = tripsHotelEventCheckoutDate;
        this.tripsHotelEventCheckoutTime = tripsHotelEventCheckoutTime;
        this.tripsHotelEventConfirmationEditText = tripsHotelEventConfirmationEditText;
        this.tripsHotelEventEditCheckinContainer = tripsHotelEventEditCheckinContainer;
        this.tripsHotelEventEditCheckoutContainer = tripsHotelEventEditCheckoutContainer;
        this.tripsHotelEventEditConfirmation = tripsHotelEventEditConfirmation;
        this.tripsHotelEventEditLocation = tripsHotelEventEditLocation;
        this.tripsHotelEventEditName = tripsHotelEventEditName;
        this.tripsHotelEventEditNameEdit = tripsHotelEventEditNameEdit;
        this.tripsHotelEventEditNotes = tripsHotelEventEditNotes;
        this.tripsHotelEventEditPhone = tripsHotelEventEditPhone;
        this.tripsHotelEventEditRoomDescription = tripsHotelEventEditRoomDescription;
        this.tripsHotelEventEditTimezone = tripsHotelEventEditTimezone;
        this.tripsHotelEventEditUrl = tripsHotelEventEditUrl;
        this.tripsHotelEventLocationEditText = tripsHotelEventLocationEditText;
        this.tripsHotelEventNotesEditText = tripsHotelEventNotesEditText;
        this.tripsHotelEventPhoneEditText = tripsHotelEventPhoneEditText;
        this.tripsHotelEventRoomDescriptionEditText = tripsHotelEventRoomDescriptionEditText;
        this.tripsHotelEventUrlEditText = tripsHotelEventUrlEditText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TripsHotelEventDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so no parent layout params are applied and the caller
        // must add the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsHotelEventDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the result is the layout's own
        // root rather than the parent; the parent, when given, is still used to build layout
        // params.
        View root = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.trips_hotel_event_details_edit, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing required view makes this call throw, so the view is already attached to the
        // parent when that failure happens.
        return bind(root);
    }

    @NonNull
    public static TripsHotelEventDetailsEditBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so that a missing view can be reported by name.
        int id;
        // A lookup that finds nothing jumps past the return below to the error code, with id still
        // holding the id that failed.
        missingId: {
            // The root itself serves as the container; if the layout's root is not a CardView,
            // this cast throws ClassCastException before any lookup.
            CardView hotelEventEditContainer = (CardView) rootView;

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_checkin_date;
            // findChildViewById searches the children of rootView, not rootView itself, which is
            // why the container is taken from the root instead.
            TripsEventLabelTextView tripsHotelEventCheckinDate = (TripsEventLabelTextView) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventCheckinDate == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_checkin_time;
            TripsEventLabelTextView tripsHotelEventCheckinTime = (TripsEventLabelTextView) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventCheckinTime == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_checkout_date;
            TripsEventLabelTextView tripsHotelEventCheckoutDate = (TripsEventLabelTextView) ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first miss: if both checkout views were absent, this check
            // leaves the block and only the checkout date id is reported, while the checkout time
            // is never searched.
            if (tripsHotelEventCheckoutDate == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_checkout_time;
            TripsEventLabelTextView tripsHotelEventCheckoutTime = (TripsEventLabelTextView) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventCheckoutTime == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_confirmation_edit_text;
            EditText tripsHotelEventConfirmationEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventConfirmationEditText == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_edit_checkin_container;
            LinearLayout tripsHotelEventEditCheckinContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventEditCheckinContainer == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_edit_checkout_container;
            LinearLayout tripsHotelEventEditCheckoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventEditCheckoutContainer == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_edit_confirmation;
            TextInputLayout tripsHotelEventEditConfirmation = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventEditConfirmation == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_edit_location;
            TextInputLayout tripsHotelEventEditLocation = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventEditLocation == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_edit_name;
            TextInputLayout tripsHotelEventEditName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventEditName == null) {
                break missingId;
            }

            // A view found by id but of another type fails at its cast with ClassCastException,
            // not through the labeled break.
            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_edit_name_edit;
            AutoCompleteTextView tripsHotelEventEditNameEdit = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventEditNameEdit == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_edit_notes;
            TextInputLayout tripsHotelEventEditNotes = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventEditNotes == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_edit_phone;
            TextInputLayout tripsHotelEventEditPhone = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventEditPhone == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_edit_room_description;
            TextInputLayout tripsHotelEventEditRoomDescription = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventEditRoomDescription == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_edit_timezone;
            TripsEventLabelTextView tripsHotelEventEditTimezone = (TripsEventLabelTextView) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventEditTimezone == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_edit_url;
            TextInputLayout tripsHotelEventEditUrl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventEditUrl == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_location_edit_text;
            EditText tripsHotelEventLocationEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventLocationEditText == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_notes_edit_text;
            EditText tripsHotelEventNotesEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventNotesEditText == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_phone_edit_text;
            EditText tripsHotelEventPhoneEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventPhoneEditText == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_room_description_edit_text;
            EditText tripsHotelEventRoomDescriptionEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventRoomDescriptionEditText == null) {
                break missingId;
            }

            // Last check; reaching the return means all twenty-one id lookups succeeded.
            id = com.pelratra.android.AppResources.ViewIds.trips_hotel_event_url_edit_text;
            EditText tripsHotelEventUrlEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (tripsHotelEventUrlEditText == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so the root and container arguments
            // are the same object.
            return new TripsHotelEventDetailsEditBinding((CardView) rootView, hotelEventEditContainer,
                    tripsHotelEventCheckinDate, tripsHotelEventCheckinTime, tripsHotelEventCheckoutDate,
                    tripsHotelEventCheckoutTime, tripsHotelEventConfirmationEditText,
                    tripsHotelEventEditCheckinContainer, tripsHotelEventEditCheckoutContainer,
                    tripsHotelEventEditConfirmation, tripsHotelEventEditLocation, tripsHotelEventEditName,
                    tripsHotelEventEditNameEdit, tripsHotelEventEditNotes, tripsHotelEventEditPhone,
                    tripsHotelEventEditRoomDescription, tripsHotelEventEditTimezone, tripsHotelEventEditUrl,
                    tripsHotelEventLocationEditText, tripsHotelEventNotesEditText, tripsHotelEventPhoneEditText,
                    tripsHotelEventRoomDescriptionEditText, tripsHotelEventUrlEditText);
        }
        // getResourceName gives the full name with package, type and entry, for example ending in
        // id/trips_hotel_event_edit_url when the url field is missing; it throws
        // Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException, so callers that catch other
        // exception types will not intercept this failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
