/*
 * Resolves the views of a transportation-event editing card once and exposes them as final fields.
 * It uses view binding rather than data binding, so nothing is observed or rebound. inflate
 * inflates the trips_transportation_event_details_edit layout, optionally attaches it, and passes
 * the root to bind. bind looks up 22 required descendants by id, stops at the first one that is
 * missing and throws a NullPointerException naming it. Only when every lookup succeeds does it
 * cast the root to CardView and call the private constructor.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.events.editing.views.TripsEventLabelTextView;

public final class TripsTransportationEventEditBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; typed as CardView because bind casts the root to
     * it.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Each public field is assigned once in the constructor from a lookup in bind, and none is
     * null, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final EditText tripsTransportationEventConfirmationEditText;

    @NonNull
    public final TextInputLayout tripsTransportationEventEditConfirmation;

    /**
     * This class keeps no selection of its own; the checked state lives only in the RadioGroup and
     * its two buttons.
     */
    @NonNull
    public final RadioGroup tripsTransportationEventEditDirectionsTypeGroup;

    @NonNull
    public final RadioButton tripsTransportationEventEditDrivingCheck;

    @NonNull
    public final TextInputLayout tripsTransportationEventEditEndLocation;

    /**
     * Four fields have this app view type: the two timezone fields, the start date and the start
     * time.
     */
    @NonNull
    public final TripsEventLabelTextView tripsTransportationEventEditEndTimezone;

    @NonNull
    public final TextInputLayout tripsTransportationEventEditNotes;

    @NonNull
    public final TextInputLayout tripsTransportationEventEditPhone;

    @NonNull
    public final TextInputLayout tripsTransportationEventEditServiceProvider;

    @NonNull
    public final EditText tripsTransportationEventEditServiceProviderEdit;

    @NonNull
    public final LinearLayout tripsTransportationEventEditStartContainer;

    @NonNull
    public final TextInputLayout tripsTransportationEventEditStartLocation;

    @NonNull
    public final TripsEventLabelTextView tripsTransportationEventEditStartTimezone;

    @NonNull
    public final TextInputLayout tripsTransportationEventEditUrl;

    @NonNull
    public final RadioButton tripsTransportationEventEditWalkingCheck;

    @NonNull
    public final EditText tripsTransportationEventEndLocationEditText;

    @NonNull
    public final EditText tripsTransportationEventNotesEditText;

    @NonNull
    public final EditText tripsTransportationEventPhoneEditText;

    @NonNull
    public final TripsEventLabelTextView tripsTransportationEventStartDate;

    @NonNull
    public final EditText tripsTransportationEventStartLocationEditText;

    @NonNull
    public final TripsEventLabelTextView tripsTransportationEventStartTime;

    @NonNull
    public final EditText tripsTransportationEventUrlEditText;

    /**
     * Private, so bind is the only way to obtain an instance; it stores the arguments in field
     * order and checks none of them.
     */
    private TripsTransportationEventEditBinding(@NonNull CardView rootView,
            @NonNull EditText tripsTransportationEventConfirmationEditText,
            @NonNull TextInputLayout tripsTransportationEventEditConfirmation,
            @NonNull RadioGroup tripsTransportationEventEditDirectionsTypeGroup,
            @NonNull RadioButton tripsTransportationEventEditDrivingCheck,
            @NonNull TextInputLayout tripsTransportationEventEditEndLocation,
            @NonNull TripsEventLabelTextView tripsTransportationEventEditEndTimezone,
            @NonNull TextInputLayout tripsTransportationEventEditNotes,
            @NonNull TextInputLayout tripsTransportationEventEditPhone,
            @NonNull TextInputLayout tripsTransportationEventEditServiceProvider,
            @NonNull EditText tripsTransportationEventEditServiceProviderEdit,
            @NonNull LinearLayout tripsTransportationEventEditStartContainer,
            @NonNull TextInputLayout tripsTransportationEventEditStartLocation,
            @NonNull TripsEventLabelTextView tripsTransportationEventEditStartTimezone,
            @NonNull TextInputLayout tripsTransportationEventEditUrl,
            @NonNull RadioButton tripsTransportationEventEditWalkingCheck,
            @NonNull EditText tripsTransportationEventEndLocationEditText,
            @NonNull EditText tripsTransportationEventNotesEditText,
            @NonNull EditText tripsTransportationEventPhoneEditText,
            @NonNull TripsEventLabelTextView tripsTransportationEventStartDate,
            @NonNull EditText tripsTransportationEventStartLocationEditText,
            @NonNull TripsEventLabelTextView tripsTransportationEventStartTime,
            @NonNull EditText tripsTransportationEventUrlEditText) {
        this.rootView = rootView;
        this.tripsTransportationEventConfirmationEditText = tripsTransportationEventConfirmationEditText;
        this.tripsTransportationEventEditConfirmation = tripsTransportationEventEditConfirmation;
        this.tripsTransportationEventEditDirectionsTypeGroup = tripsTransportationEventEditDirectionsTypeGroup;
        this.tripsTransportationEventEditDrivingCheck = tripsTransportationEventEditDrivingCheck;
        this.tripsTransportationEventEditEndLocation = tripsTransportationEventEditEndLocation;
        this.tripsTransportationEventEditEndTimezone = tripsTransportationEventEditEndTimezone;
        this.tripsTransportationEventEditNotes = tripsTransportationEventEditNotes;
        this.tripsTransportationEventEditPhone = tripsTransportationEventEditPhone;
        this.tripsTransportationEventEditServiceProvider = tripsTransportationEventEditServiceProvider;
        this.tripsTransportationEventEditServiceProviderEdit = tripsTransportationEventEditServiceProviderEdit;
        this.tripsTransportationEventEditStartContainer = tripsTransportationEventEditStartContainer;
        this.tripsTransportationEventEditStartLocation = tripsTransportationEventEditStartLocation;
        this.tripsTransportationEventEditStartTimezone = tripsTransportationEventEditStartTimezone;
        this.tripsTransportationEventEditUrl = tripsTransportationEventEditUrl;
        this.tripsTransportationEventEditWalkingCheck = tripsTransportationEventEditWalkingCheck;
        this.tripsTransportationEventEndLocationEditText = tripsTransportationEventEndLocationEditText;
        this.tripsTransportationEventNotesEditText = tripsTransportationEventNotesEditText;
        this.tripsTransportationEventPhoneEditText = tripsTransportationEventPhoneEditText;
        this.tripsTransportationEventStartDate = tripsTransportationEventStartDate;
        this.tripsTransportationEventStartLocationEditText = tripsTransportationEventStartLocationEditText;
        this.tripsTransportationEventStartTime = tripsTransportationEventStartTime;
        this.tripsTransportationEventUrlEditText = tripsTransportationEventUrlEditText;
    }

    /**
     * Returns the CardView given to bind; this is the view to add to a hierarchy when the binding
     * was inflated without attaching.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TripsTransportationEventEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no layout parameters derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsTransportationEventEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root's layout parameters are generated from it; attaching
        // separately keeps bind receiving the layout's own root, because inflating with
        // attachToRoot true would return the parent instead.
        View root = inflater.inflate(AppResources.LayoutIds.trips_transportation_event_details_edit, parent, false);
        // attachToParent true needs a non-null parent, since parent.addView is called directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsTransportationEventEditBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported below.
        int id;
        // Every failed lookup breaks out of this labeled block to the error path; the return
        // inside it is the only normal exit.
        missingId: {
            // findChildViewById searches the descendants of rootView, so an id carried only by
            // rootView itself would not be found.
            id = AppResources.ViewIds.trips_transportation_event_confirmation_edit_text;
            // The result type is inferred from the variable, so a view with this id but another
            // class throws ClassCastException here rather than the missing-view error.
            EditText tripsTransportationEventConfirmationEditText = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventConfirmationEditText == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of the id names, which decides which id is
            // reported when several are missing.
            id = AppResources.ViewIds.trips_transportation_event_edit_confirmation;
            TextInputLayout tripsTransportationEventEditConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEditConfirmation == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_transportation_event_edit_directions_type_group;
            RadioGroup tripsTransportationEventEditDirectionsTypeGroup = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEditDirectionsTypeGroup == null) {
                break missingId;
            }

            // The driving and walking buttons are looked up from the root by their own ids, not
            // through the group.
            id = AppResources.ViewIds.trips_transportation_event_edit_driving_check;
            RadioButton tripsTransportationEventEditDrivingCheck = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEditDrivingCheck == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_transportation_event_edit_end_location;
            TextInputLayout tripsTransportationEventEditEndLocation = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEditEndLocation == null) {
                break missingId;
            }

            // Example: if only this timezone view is absent, the five lookups above succeed, id
            // holds this value when the block is left, and the exception names it.
            id = AppResources.ViewIds.trips_transportation_event_edit_end_timezone;
            TripsEventLabelTextView tripsTransportationEventEditEndTimezone = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEditEndTimezone == null) {
                break missingId;
            }

            // Seven fields come as a TextInputLayout and an EditText under two distinct ids:
            // confirmation, end location, notes, phone, service provider, start location and url.
            // Both halves must be present.
            id = AppResources.ViewIds.trips_transportation_event_edit_notes;
            TextInputLayout tripsTransportationEventEditNotes = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEditNotes == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_transportation_event_edit_phone;
            TextInputLayout tripsTransportationEventEditPhone = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEditPhone == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_transportation_event_edit_service_provider;
            TextInputLayout tripsTransportationEventEditServiceProvider = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEditServiceProvider == null) {
                break missingId;
            }

            // Its id differs from the one just above only by a suffix; swapping them would throw
            // ClassCastException, since one expects an EditText and the other a TextInputLayout.
            id = AppResources.ViewIds.trips_transportation_event_edit_service_provider_edit;
            EditText tripsTransportationEventEditServiceProviderEdit = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEditServiceProviderEdit == null) {
                break missingId;
            }

            // The only LinearLayout fetched; any LinearLayout subclass under this id also passes
            // the cast.
            id = AppResources.ViewIds.trips_transportation_event_edit_start_container;
            LinearLayout tripsTransportationEventEditStartContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEditStartContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_transportation_event_edit_start_location;
            TextInputLayout tripsTransportationEventEditStartLocation = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEditStartLocation == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_transportation_event_edit_start_timezone;
            TripsEventLabelTextView tripsTransportationEventEditStartTimezone = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEditStartTimezone == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_transportation_event_edit_url;
            TextInputLayout tripsTransportationEventEditUrl = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEditUrl == null) {
                break missingId;
            }

            // bind reads no checked state or text from any view; it only resolves references.
            id = AppResources.ViewIds.trips_transportation_event_edit_walking_check;
            RadioButton tripsTransportationEventEditWalkingCheck = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEditWalkingCheck == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_transportation_event_end_location_edit_text;
            EditText tripsTransportationEventEndLocationEditText = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventEndLocationEditText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_transportation_event_notes_edit_text;
            EditText tripsTransportationEventNotesEditText = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventNotesEditText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_transportation_event_phone_edit_text;
            EditText tripsTransportationEventPhoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventPhoneEditText == null) {
                break missingId;
            }

            // Start date and start time are separate lookups, and both must exist even if a caller
            // uses only one.
            id = AppResources.ViewIds.trips_transportation_event_start_date;
            TripsEventLabelTextView tripsTransportationEventStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventStartDate == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_transportation_event_start_location_edit_text;
            EditText tripsTransportationEventStartLocationEditText = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventStartLocationEditText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_transportation_event_start_time;
            TripsEventLabelTextView tripsTransportationEventStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventStartTime == null) {
                break missingId;
            }

            // Last lookup; once it succeeds every local is non-null, which the constructor's
            // @NonNull parameters rely on.
            id = AppResources.ViewIds.trips_transportation_event_url_edit_text;
            EditText tripsTransportationEventUrlEditText = ViewBindings.findChildViewById(rootView, id);
            if (tripsTransportationEventUrlEditText == null) {
                break missingId;
            }

            // The CardView cast runs only after every lookup passes, so a root of another class
            // throws ClassCastException here, not the missing-view error.
            return new TripsTransportationEventEditBinding((CardView) rootView,
                    tripsTransportationEventConfirmationEditText, tripsTransportationEventEditConfirmation,
                    tripsTransportationEventEditDirectionsTypeGroup, tripsTransportationEventEditDrivingCheck,
                    tripsTransportationEventEditEndLocation, tripsTransportationEventEditEndTimezone,
                    tripsTransportationEventEditNotes, tripsTransportationEventEditPhone,
                    tripsTransportationEventEditServiceProvider, tripsTransportationEventEditServiceProviderEdit,
                    tripsTransportationEventEditStartContainer, tripsTransportationEventEditStartLocation,
                    tripsTransportationEventEditStartTimezone, tripsTransportationEventEditUrl,
                    tripsTransportationEventEditWalkingCheck, tripsTransportationEventEndLocationEditText,
                    tripsTransportationEventNotesEditText, tripsTransportationEventPhoneEditText,
                    tripsTransportationEventStartDate, tripsTransportationEventStartLocationEditText,
                    tripsTransportationEventStartTime, tripsTransportationEventUrlEditText);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns it
        // into package:type/entry form and throws Resources.NotFoundException if the id is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a missing view is reported at bind time, before any caller can reach
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
