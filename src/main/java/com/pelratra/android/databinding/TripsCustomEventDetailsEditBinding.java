/*
 * Binds the trips_custom_event_details_edit layout, a CardView root, to final fields for its
 * nineteen child views: TextInputLayouts, EditTexts, LinearLayouts and TripsEventLabelTextViews.
 * inflate always inflates without attaching and then calls bind, which looks up each child by id
 * in a fixed order. If any lookup fails, bind stops at once and throws NullPointerException naming
 * the resource id that was missing. Otherwise it passes the root and every found child to the
 * private constructor, so a returned binding always holds non-null references for all fields.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;
import com.pelratra.android.trips.events.editing.views.TripsEventLabelTextView;

/**
 * Final and built only through bind, so every instance comes from a complete lookup of the layout.
 */
public final class TripsCustomEventDetailsEditBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final EditText tripsCustomEventConfirmationEditText;

    @NonNull
    public final TextInputLayout tripsCustomEventEditConfirmation;

    @NonNull
    public final LinearLayout tripsCustomEventEditEndContainer;

    @NonNull
    public final TripsEventLabelTextView tripsCustomEventEditEndDate;

    @NonNull
    public final TextInputLayout tripsCustomEventEditLocation;

    @NonNull
    public final TextInputLayout tripsCustomEventEditName;

    @NonNull
    public final EditText tripsCustomEventEditNameEdit;

    @NonNull
    public final TextInputLayout tripsCustomEventEditNotes;

    @NonNull
    public final TextInputLayout tripsCustomEventEditPhone;

    @NonNull
    public final LinearLayout tripsCustomEventEditStartContainer;

    @NonNull
    public final TripsEventLabelTextView tripsCustomEventEditTimezone;

    @NonNull
    public final TextInputLayout tripsCustomEventEditUrl;

    @NonNull
    public final TripsEventLabelTextView tripsCustomEventEndTime;

    @NonNull
    public final EditText tripsCustomEventLocationEditText;

    @NonNull
    public final EditText tripsCustomEventNotesEditText;

    @NonNull
    public final EditText tripsCustomEventPhoneEditText;

    @NonNull
    public final TripsEventLabelTextView tripsCustomEventStartDate;

    @NonNull
    public final TripsEventLabelTextView tripsCustomEventStartTime;

    @NonNull
    public final EditText tripsCustomEventUrlEditText;

    /**
     * Private, so bind is the only path that builds a binding; it passes views already checked to
     * be non-null.
     */
    private TripsCustomEventDetailsEditBinding(@NonNull CardView rootView,
            @NonNull EditText tripsCustomEventConfirmationEditText,
            @NonNull TextInputLayout tripsCustomEventEditConfirmation,
            @NonNull LinearLayout tripsCustomEventEditEndContainer,
            @NonNull TripsEventLabelTextView tripsCustomEventEditEndDate,
            @NonNull TextInputLayout tripsCustomEventEditLocation,
            @NonNull TextInputLayout tripsCustomEventEditName,
            @NonNull EditText tripsCustomEventEditNameEdit,
            @NonNull TextInputLayout tripsCustomEventEditNotes,
            @NonNull TextInputLayout tripsCustomEventEditPhone,
            @NonNull LinearLayout tripsCustomEventEditStartContainer,
            @NonNull TripsEventLabelTextView tripsCustomEventEditTimezone,
            @NonNull TextInputLayout tripsCustomEventEditUrl,
            @NonNull TripsEventLabelTextView tripsCustomEventEndTime,
            @NonNull EditText tripsCustomEventLocationEditText,
            @NonNull EditText tripsCustomEventNotesEditText,
            @NonNull EditText tripsCustomEventPhoneEditText,
            @NonNull TripsEventLabelTextView tripsCustomEventStartDate,
            @NonNull TripsEventLabelTextView tripsCustomEventStartTime,
            @NonNull EditText tripsCustomEventUrlEditText) {
        // Only assignments happen here; no lookups or null checks are done at this point.
        this.rootView = rootView;
        this.tripsCustomEventConfirmationEditText = tripsCustomEventConfirmationEditText;
        this.tripsCustomEventEditConfirmation = tripsCustomEventEditConfirmation;
        this.tripsCustomEventEditEndContainer = tripsCustomEventEditEndContainer;
        this.tripsCustomEventEditEndDate = tripsCustomEventEditEndDate;
        this.tripsCustomEventEditLocation = tripsCustomEventEditLocation;
        this.tripsCustomEventEditName = tripsCustomEventEditName;
        this.tripsCustomEventEditNameEdit = tripsCustomEventEditNameEdit;
        this.tripsCustomEventEditNotes = tripsCustomEventEditNotes;
        this.tripsCustomEventEditPhone = tripsCustomEventEditPhone;
        this.tripsCustomEventEditStartContainer = tripsCustomEventEditStartContainer;
        this.tripsCustomEventEditTimezone = tripsCustomEventEditTimezone;
        this.tripsCustomEventEditUrl = tripsCustomEventEditUrl;
        this.tripsCustomEventEndTime = tripsCustomEventEndTime;
        this.tripsCustomEventLocationEditText = tripsCustomEventLocationEditText;
        this.tripsCustomEventNotesEditText = tripsCustomEventNotesEditText;
        this.tripsCustomEventPhoneEditText = tripsCustomEventPhoneEditText;
        this.tripsCustomEventStartDate = tripsCustomEventStartDate;
        this.tripsCustomEventStartTime = tripsCustomEventStartTime;
        this.tripsCustomEventUrlEditText = tripsCustomEventUrlEditText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the CardView that bind cast from its argument, not a copy.
        return rootView;
    }

    @NonNull
    public static TripsCustomEventDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is created detached and without a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsCustomEventDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater does not attach; when a parent is given it still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.trips_custom_event_details_edit, parent, false);
        if (attachToParent) {
            // Adding here instead of in inflate keeps the root as the value handed to bind. With
            // attachToParent true, parent must be non-null.
            parent.addView(root);
        }
        // Inflation and binding share one path, so an inflated layout that lacks a required id
        // fails just as a direct bind call would.
        return bind(root);
    }

    @NonNull
    public static TripsCustomEventDetailsEditBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Each failed lookup breaks out of this block and skips the return, so control reaches the
        // error code below only when a view is missing.
        missingId: {
            id = R.id.trips_custom_event_confirmation_edit_text;
            // findChildViewById searches the views under rootView for this id and returns null
            // when none matches.
            EditText tripsCustomEventConfirmationEditText = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventConfirmationEditText == null) {
                // Example: if this first view is absent, id still holds
                // trips_custom_event_confirmation_edit_text and the error names it.
                break missingId;
            }

            id = R.id.trips_custom_event_edit_confirmation;
            // The lookups run in a fixed order, so when several views are missing, only the first
            // missing one in this order is reported.
            TextInputLayout tripsCustomEventEditConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventEditConfirmation == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_edit_end_container;
            LinearLayout tripsCustomEventEditEndContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventEditEndContainer == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_edit_end_date;
            TripsEventLabelTextView tripsCustomEventEditEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventEditEndDate == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_edit_location;
            TextInputLayout tripsCustomEventEditLocation = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventEditLocation == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_edit_name;
            TextInputLayout tripsCustomEventEditName = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventEditName == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_edit_name_edit;
            // The returned view is assigned to a variable of the declared type, so a view of
            // another type under this id fails with ClassCastException instead of a null break.
            EditText tripsCustomEventEditNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventEditNameEdit == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_edit_notes;
            TextInputLayout tripsCustomEventEditNotes = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventEditNotes == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_edit_phone;
            TextInputLayout tripsCustomEventEditPhone = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventEditPhone == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_edit_start_container;
            LinearLayout tripsCustomEventEditStartContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventEditStartContainer == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_edit_timezone;
            // Custom TripsEventLabelTextView views are found the same way as the stock widgets.
            TripsEventLabelTextView tripsCustomEventEditTimezone = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventEditTimezone == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_edit_url;
            TextInputLayout tripsCustomEventEditUrl = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventEditUrl == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_end_time;
            TripsEventLabelTextView tripsCustomEventEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventEndTime == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_location_edit_text;
            EditText tripsCustomEventLocationEditText = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventLocationEditText == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_notes_edit_text;
            EditText tripsCustomEventNotesEditText = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventNotesEditText == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_phone_edit_text;
            EditText tripsCustomEventPhoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventPhoneEditText == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_start_date;
            TripsEventLabelTextView tripsCustomEventStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventStartDate == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_start_time;
            TripsEventLabelTextView tripsCustomEventStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventStartTime == null) {
                break missingId;
            }

            id = R.id.trips_custom_event_url_edit_text;
            // Last lookup; reaching the return means all nineteen views were found.
            EditText tripsCustomEventUrlEditText = ViewBindings.findChildViewById(rootView, id);
            if (tripsCustomEventUrlEditText == null) {
                break missingId;
            }

            // Casts the root to CardView, so bind accepts only a root of that type and throws
            // ClassCastException for any other.
            return new TripsCustomEventDetailsEditBinding((CardView) rootView,
                    tripsCustomEventConfirmationEditText, tripsCustomEventEditConfirmation,
                    tripsCustomEventEditEndContainer, tripsCustomEventEditEndDate,
                    tripsCustomEventEditLocation, tripsCustomEventEditName,
                    tripsCustomEventEditNameEdit, tripsCustomEventEditNotes,
                    tripsCustomEventEditPhone, tripsCustomEventEditStartContainer,
                    tripsCustomEventEditTimezone, tripsCustomEventEditUrl,
                    tripsCustomEventEndTime, tripsCustomEventLocationEditText,
                    tripsCustomEventNotesEditText, tripsCustomEventPhoneEditText,
                    tripsCustomEventStartDate, tripsCustomEventStartTime,
                    tripsCustomEventUrlEditText);
        }
        // getResourceName turns the numeric id left from the failed lookup into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that does not match this binding; no partly filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
