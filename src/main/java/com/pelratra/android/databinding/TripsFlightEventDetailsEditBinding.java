/*
 * Holds direct references to the views of a flight-event edit form whose root is a CardView. These
 * are text input layouts with their edit fields for airline name, flight number, confirmation and
 * notes, plus label views and containers for departure and arrival airport, date and time. inflate
 * builds the view tree from the layout and hands it to bind, which looks up the sixteen child
 * views by id and only then calls the private constructor. Nothing changes after construction,
 * because every field is final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitEditText;
import com.pelratra.android.trips.events.editing.views.TripsEventLabelTextView;

public final class TripsFlightEventDetailsEditBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to CardView, so a root of another type
     * fails with a ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Each public field holds the view bind found under the matching id; the TextInputLayout
     * fields and the edit fields are separate lookups, so each wrapper and its input are reached
     * on their own.
     */
    @NonNull
    public final EditText tripsFlightEventConfirmationEditText;

    @NonNull
    public final FitEditText tripsFlightEventEditAirlineNameEdit;

    @NonNull
    public final TextInputLayout tripsFlightEventEditAirlineNameLayout;

    @NonNull
    public final TripsEventLabelTextView tripsFlightEventEditArrivalAirport;

    @NonNull
    public final LinearLayout tripsFlightEventEditArrivalContainer;

    @NonNull
    public final TripsEventLabelTextView tripsFlightEventEditArrivalDate;

    @NonNull
    public final TripsEventLabelTextView tripsFlightEventEditArrivalTime;

    @NonNull
    public final TextInputLayout tripsFlightEventEditConfirmation;

    @NonNull
    public final TripsEventLabelTextView tripsFlightEventEditDepartureAirport;

    @NonNull
    public final LinearLayout tripsFlightEventEditDepartureContainer;

    @NonNull
    public final TripsEventLabelTextView tripsFlightEventEditDepartureDate;

    @NonNull
    public final TripsEventLabelTextView tripsFlightEventEditDepartureTime;

    @NonNull
    public final TextInputLayout tripsFlightEventEditFlightNumber;

    @NonNull
    public final AutoCompleteTextView tripsFlightEventEditFlightNumberEdit;

    @NonNull
    public final TextInputLayout tripsFlightEventEditNotes;

    @NonNull
    public final EditText tripsFlightEventNotesEditText;

    /**
     * Private, so instances come only from bind, which has checked every argument for null first.
     */
    private TripsFlightEventDetailsEditBinding(@NonNull CardView rootView,
            @NonNull EditText tripsFlightEventConfirmationEditText,
            @NonNull FitEditText tripsFlightEventEditAirlineNameEdit,
            @NonNull TextInputLayout tripsFlightEventEditAirlineNameLayout,
            @NonNull TripsEventLabelTextView tripsFlightEventEditArrivalAirport,
            @NonNull LinearLayout tripsFlightEventEditArrivalContainer,
            @NonNull TripsEventLabelTextView tripsFlightEventEditArrivalDate,
            @NonNull TripsEventLabelTextView tripsFlightEventEditArrivalTime,
            @NonNull TextInputLayout tripsFlightEventEditConfirmation,
            @NonNull TripsEventLabelTextView tripsFlightEventEditDepartureAirport,
            @NonNull LinearLayout tripsFlightEventEditDepartureContainer,
            @NonNull TripsEventLabelTextView tripsFlightEventEditDepartureDate,
            @NonNull TripsEventLabelTextView tripsFlightEventEditDepartureTime,
            @NonNull TextInputLayout tripsFlightEventEditFlightNumber,
            @NonNull AutoCompleteTextView tripsFlightEventEditFlightNumberEdit,
            @NonNull TextInputLayout tripsFlightEventEditNotes,
            @NonNull EditText tripsFlightEventNotesEditText) {
        // Only stores the references it is given; no view is looked up again after this.
        this.rootView = rootView;
        this.tripsFlightEventConfirmationEditText = tripsFlightEventConfirmationEditText;
        this.tripsFlightEventEditAirlineNameEdit = tripsFlightEventEditAirlineNameEdit;
        this.tripsFlightEventEditAirlineNameLayout = tripsFlightEventEditAirlineNameLayout;
        this.tripsFlightEventEditArrivalAirport = tripsFlightEventEditArrivalAirport;
        this.tripsFlightEventEditArrivalContainer = tripsFlightEventEditArrivalContainer;
        this.tripsFlightEventEditArrivalDate = tripsFlightEventEditArrivalDate;
        this.tripsFlightEventEditArrivalTime = tripsFlightEventEditArrivalTime;
        this.tripsFlightEventEditConfirmation = tripsFlightEventEditConfirmation;
        this.tripsFlightEventEditDepartureAirport = tripsFlightEventEditDepartureAirport;
        this.tripsFlightEventEditDepartureContainer = tripsFlightEventEditDepartureContainer;
        this.tripsFlightEventEditDepartureDate = tripsFlightEventEditDepartureDate;
        this.tripsFlightEventEditDepartureTime = tripsFlightEventEditDepartureTime;
        this.tripsFlightEventEditFlightNumber = tripsFlightEventEditFlightNumber;
        this.tripsFlightEventEditFlightNumberEdit = tripsFlightEventEditFlightNumberEdit;
        this.tripsFlightEventEditNotes = tripsFlightEventEditNotes;
        this.tripsFlightEventNotesEditText = tripsFlightEventNotesEditText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the same CardView that bind received, so callers can place it in a hierarchy or
        // set it as content.
        return rootView;
    }

    @NonNull
    public static TripsFlightEventDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsFlightEventDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout parameters and addView places the root afterwards. This way bind gets the
        // inflated root, whereas attaching during inflation would have returned the parent.
        View root = inflater.inflate(AppResources.LayoutIds.trips_flight_event_details_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsFlightEventDetailsEditBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code, with id
        // still holding the id that was not found.
        missingId: {
            // id is assigned before each lookup so that the error message can name the view that
            // was not found.
            id = AppResources.ViewIds.trips_flight_event_confirmation_edit_text;
            EditText tripsFlightEventConfirmationEditText = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventConfirmationEditText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_flight_event_edit_airline_name_edit;
            FitEditText tripsFlightEventEditAirlineNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventEditAirlineNameEdit == null) {
                break missingId;
            }

            // The airline name wrapper is looked up apart from its edit field, so either one can
            // be the view reported missing; the same holds for confirmation, flight number and
            // notes.
            id = AppResources.ViewIds.trips_flight_event_edit_airline_name_layout;
            TextInputLayout tripsFlightEventEditAirlineNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventEditAirlineNameLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_flight_event_edit_arrival_airport;
            TripsEventLabelTextView tripsFlightEventEditArrivalAirport = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventEditArrivalAirport == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_flight_event_edit_arrival_container;
            LinearLayout tripsFlightEventEditArrivalContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventEditArrivalContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_flight_event_edit_arrival_date;
            TripsEventLabelTextView tripsFlightEventEditArrivalDate = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventEditArrivalDate == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_flight_event_edit_arrival_time;
            TripsEventLabelTextView tripsFlightEventEditArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventEditArrivalTime == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_flight_event_edit_confirmation;
            TextInputLayout tripsFlightEventEditConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventEditConfirmation == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_flight_event_edit_departure_airport;
            TripsEventLabelTextView tripsFlightEventEditDepartureAirport = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventEditDepartureAirport == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_flight_event_edit_departure_container;
            LinearLayout tripsFlightEventEditDepartureContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventEditDepartureContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_flight_event_edit_departure_date;
            TripsEventLabelTextView tripsFlightEventEditDepartureDate = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventEditDepartureDate == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_flight_event_edit_departure_time;
            TripsEventLabelTextView tripsFlightEventEditDepartureTime = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventEditDepartureTime == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_flight_event_edit_flight_number;
            TextInputLayout tripsFlightEventEditFlightNumber = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventEditFlightNumber == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_flight_event_edit_flight_number_edit;
            AutoCompleteTextView tripsFlightEventEditFlightNumberEdit = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventEditFlightNumberEdit == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_flight_event_edit_notes;
            TextInputLayout tripsFlightEventEditNotes = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventEditNotes == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_flight_event_notes_edit_text;
            EditText tripsFlightEventNotesEditText = ViewBindings.findChildViewById(rootView, id);
            if (tripsFlightEventNotesEditText == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups found a view; rootView is cast to CardView
            // here.
            return new TripsFlightEventDetailsEditBinding((CardView) rootView,
                    tripsFlightEventConfirmationEditText, tripsFlightEventEditAirlineNameEdit,
                    tripsFlightEventEditAirlineNameLayout, tripsFlightEventEditArrivalAirport,
                    tripsFlightEventEditArrivalContainer, tripsFlightEventEditArrivalDate,
                    tripsFlightEventEditArrivalTime, tripsFlightEventEditConfirmation,
                    tripsFlightEventEditDepartureAirport, tripsFlightEventEditDepartureContainer,
                    tripsFlightEventEditDepartureDate, tripsFlightEventEditDepartureTime,
                    tripsFlightEventEditFlightNumber, tripsFlightEventEditFlightNumberEdit,
                    tripsFlightEventEditNotes, tripsFlightEventNotesEditText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message and throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks a required view fail at binding time instead of
        // at the first use of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
