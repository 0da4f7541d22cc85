/*
 * Resolves the twenty child views of one inflated layout resource into typed, final fields and
 * exposes the root as a CardView. Callers either use one of the two inflate methods, both of which
 * end in bind, or call bind on a root they inflated themselves. bind walks the ids in a fixed,
 * alphabetical order and casts each result to its field's type. It builds the binding through the
 * private constructor only after all twenty lookups succeed. A missing view stops the chain and
 * raises a NullPointerException naming the first unresolved id; a view of the wrong class raises
 * ClassCastException at its cast.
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
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.events.editing.views.TripsEventLabelTextView;

/**
 * No field can be reassigned after construction, so a binding holds the same twenty view
 * references for as long as it lives.
 */
public final class TripsTransitEventDetailsEditBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, which narrows the ViewBinding return type to
     * CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * This id, like the notes one, ends in edit_text rather than the edit suffix used by the other
     * four EditText ids. A search for one suffix alone will miss these two.
     */
    @NonNull
    public final EditText tripsTransitEventConfirmationEditText;

    /**
     * bind casts the view under this id to LinearLayout, so the layout must use that class or a
     * subclass there. This field and the departure container are the only two LinearLayout fields.
     */
    @NonNull
    public final LinearLayout tripsTransitEventEditArrivalContainer;

    /**
     * One of six fields typed as TripsEventLabelTextView. Because bind casts to that class, the
     * layout must declare it, or a subclass, under these ids; a plain TextView would fail the
     * cast.
     */
    @NonNull
    public final TripsEventLabelTextView tripsTransitEventEditArrivalDate;

    /**
     * Held separately from the EditText in the next field. Each has its own id and its own check
     * in bind, so both must be present for binding to succeed.
     */
    @NonNull
    public final TextInputLayout tripsTransitEventEditArrivalStation;

    @NonNull
    public final EditText tripsTransitEventEditArrivalStationEdit;

    @NonNull
    public final TripsEventLabelTextView tripsTransitEventEditArrivalTime;

    @NonNull
    public final TripsEventLabelTextView tripsTransitEventEditArrivalTimezone;

    /**
     * The carrier number pair is looked up between the arrival and confirmation views, because its
     * id sorts between them.
     */
    @NonNull
    public final TextInputLayout tripsTransitEventEditCarrierNumber;

    @NonNull
    public final EditText tripsTransitEventEditCarrierNumberEdit;

    /**
     * The confirmation wrapper and its EditText are far apart in bind's chain. The EditText id is
     * checked first of all, while this id comes after the carrier number ids.
     */
    @NonNull
    public final TextInputLayout tripsTransitEventEditConfirmation;

    /**
     * Mirrors the arrival container, and is checked only after every arrival, carrier number and
     * confirmation view has been found.
     */
    @NonNull
    public final LinearLayout tripsTransitEventEditDepartureContainer;

    @NonNull
    public final TripsEventLabelTextView tripsTransitEventEditDepartureDate;

    @NonNull
    public final TextInputLayout tripsTransitEventEditDepartureStation;

    @NonNull
    public final EditText tripsTransitEventEditDepartureStationEdit;

    @NonNull
    public final TripsEventLabelTextView tripsTransitEventEditDepartureTime;

    @NonNull
    public final TripsEventLabelTextView tripsTransitEventEditDepartureTimezone;

    /**
     * The line pair is checked after all departure views and before the notes pair, following the
     * order of the id names.
     */
    @NonNull
    public final TextInputLayout tripsTransitEventEditLine;

    @NonNull
    public final EditText tripsTransitEventEditLineEdit;

    /**
     * The notes wrapper is looked up second to last; its EditText, whose id sorts last, is the
     * final check in bind.
     */
    @NonNull
    public final TextInputLayout tripsTransitEventEditNotes;

    @NonNull
    public final EditText tripsTransitEventNotesEditText;

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
     * params from and are dropped until the view is added somewhere.
     */
    @NonNull
    public static TripsTransitEventDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsTransitEventDetailsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the inflated root and not
        // parent. Attaching is done by the explicit addView, so bind always receives the right
        // view.
        View root = inflater.inflate(AppResources.LayoutIds.trips_transit_event_details_edit, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, a root that was attached above stays in parent.
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    private TripsTransitEventDetailsEditBinding(@NonNull CardView rootView, @NonNull EditText tripsTransitEventConfirmationEditText, @NonNull LinearLayout tripsTransitEventEditArrivalContainer, @NonNull TripsEventLabelTextView tripsTransitEventEditArrivalDate, @NonNull TextInputLayout tripsTransitEventEditArrivalStation, @NonNull EditText tripsTransitEventEditArrivalStationEdit, @NonNull TripsEventLabelTextView tripsTransitEventEditArrivalTime, @NonNull TripsEventLabelTextView tripsTransitEventEditArrivalTimezone, @NonNull TextInputLayout tripsTransitEventEditCarrierNumber, @NonNull EditText tripsTransitEventEditCarrierNumberEdit, @NonNull TextInputLayout tripsTransitEventEditConfirmation, @NonNull LinearLayout tripsTransitEventEditDepartureContainer, @NonNull TripsEventLabelTextView tripsTransitEventEditDepartureDate, @NonNull TextInputLayout tripsTransitEventEditDepartureStation, @NonNull EditText tripsTransitEventEditDepartureStationEdit, @NonNull TripsEventLabelTextView tripsTransitEventEditDepartureTime, @NonNull TripsEventLabelTextView tripsTransitEventEditDepartureTimezone, @NonNull TextInputLayout tripsTransitEventEditLine, @NonNull EditText tripsTransitEventEditLineEdit, @NonNull TextInputLayout tripsTransitEventEditNotes, @NonNull EditText tripsTransitEventNotesEditText) {
        this.rootView = rootView;
        this.tripsTransitEventConfirmationEditText = tripsTransitEventConfirmationEditText;
        this.tripsTransitEventEditArrivalContainer = tripsTransitEventEditArrivalContainer;
        this.tripsTransitEventEditArrivalDate = tripsTransitEventEditArrivalDate;
        this.tripsTransitEventEditArrivalStation = tripsTransitEventEditArrivalStation;
        this.tripsTransitEventEditArrivalStationEdit = tripsTransitEventEditArrivalStationEdit;
        this.tripsTransitEventEditArrivalTime = tripsTransitEventEditArrivalTime;
        this.tripsTransitEventEditArrivalTimezone = tripsTransitEventEditArrivalTimezone;
        this.tripsTransitEventEditCarrierNumber = tripsTransitEventEditCarrierNumber;
        this.tripsTransitEventEditCarrierNumberEdit = tripsTransitEventEditCarrierNumberEdit;
        this.tripsTransitEventEditConfirmation = tripsTransitEventEditConfirmation;
        this.tripsTransitEventEditDepartureContainer = tripsTransitEventEditDepartureContainer;
        this.tripsTransitEventEditDepartureDate = tripsTransitEventEditDepartureDate;
        this.tripsTransitEventEditDepartureStation = tripsTransitEventEditDepartureStation;
        this.tripsTransitEventEditDepartureStationEdit = tripsTransitEventEditDepartureStationEdit;
        this.tripsTransitEventEditDepartureTime = tripsTransitEventEditDepartureTime;
        this.tripsTransitEventEditDepartureTimezone = tripsTransitEventEditDepartureTimezone;
        this.tripsTransitEventEditLine = tripsTransitEventEditLine;
        this.tripsTransitEventEditLineEdit = tripsTransitEventEditLineEdit;
        this.tripsTransitEventEditNotes = tripsTransitEventEditNotes;
        this.tripsTransitEventNotesEditText = tripsTransitEventNotesEditText;
    }

    @NonNull
    public static TripsTransitEventDetailsEditBinding bind(@NonNull View rootView) {
        // id tracks the id being resolved and is overwritten before each lookup, so after a failed
        // check it holds the id that was missing. The lookups run in alphabetical order of id
        // name, which is why the confirmation EditText comes first.
        int id = AppResources.ViewIds.trips_transit_event_confirmation_edit_text;
        // findChildViewById gives null for an id it cannot find, and the null check below handles
        // that. A found view of the wrong class throws ClassCastException at this cast instead.
        EditText tripsTransitEventConfirmationEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (tripsTransitEventConfirmationEditText != null) {
            id = AppResources.ViewIds.trips_transit_event_edit_arrival_container;
            LinearLayout tripsTransitEventEditArrivalContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tripsTransitEventEditArrivalContainer != null) {
                id = AppResources.ViewIds.trips_transit_event_edit_arrival_date;
                // Each of the six TripsEventLabelTextView lookups casts to that class, so changing
                // the view type in the layout means changing the field types too.
                TripsEventLabelTextView tripsTransitEventEditArrivalDate = (TripsEventLabelTextView) ViewBindings.findChildViewById(rootView, id);
                if (tripsTransitEventEditArrivalDate != null) {
                    id = AppResources.ViewIds.trips_transit_event_edit_arrival_station;
                    TextInputLayout tripsTransitEventEditArrivalStation = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (tripsTransitEventEditArrivalStation != null) {
                        id = AppResources.ViewIds.trips_transit_event_edit_arrival_station_edit;
                        EditText tripsTransitEventEditArrivalStationEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (tripsTransitEventEditArrivalStationEdit != null) {
                            id = AppResources.ViewIds.trips_transit_event_edit_arrival_time;
                            TripsEventLabelTextView tripsTransitEventEditArrivalTime = (TripsEventLabelTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tripsTransitEventEditArrivalTime != null) {
                                id = AppResources.ViewIds.trips_transit_event_edit_arrival_timezone;
                                TripsEventLabelTextView tripsTransitEventEditArrivalTimezone = (TripsEventLabelTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tripsTransitEventEditArrivalTimezone != null) {
                                    id = AppResources.ViewIds.trips_transit_event_edit_carrier_number;
                                    TextInputLayout tripsTransitEventEditCarrierNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (tripsTransitEventEditCarrierNumber != null) {
                                        id = AppResources.ViewIds.trips_transit_event_edit_carrier_number_edit;
                                        EditText tripsTransitEventEditCarrierNumberEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (tripsTransitEventEditCarrierNumberEdit != null) {
                                            id = AppResources.ViewIds.trips_transit_event_edit_confirmation;
                                            TextInputLayout tripsTransitEventEditConfirmation = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (tripsTransitEventEditConfirmation != null) {
                                                // From here the chain moves to the departure ids. A
                                                // missing departure view is reported only if all
                                                // eleven earlier lookups succeeded.
                                                id = AppResources.ViewIds.trips_transit_event_edit_departure_container;
                                                LinearLayout tripsTransitEventEditDepartureContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (tripsTransitEventEditDepartureContainer != null) {
                                                    id = AppResources.ViewIds.trips_transit_event_edit_departure_date;
                                                    TripsEventLabelTextView tripsTransitEventEditDepartureDate = (TripsEventLabelTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tripsTransitEventEditDepartureDate != null) {
                                                        id = AppResources.ViewIds.trips_transit_event_edit_departure_station;
                                                        TextInputLayout tripsTransitEventEditDepartureStation = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (tripsTransitEventEditDepartureStation != null) {
                                                            id = AppResources.ViewIds.trips_transit_event_edit_departure_station_edit;
                                                            EditText tripsTransitEventEditDepartureStationEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                            if (tripsTransitEventEditDepartureStationEdit != null) {
                                                                id = AppResources.ViewIds.trips_transit_event_edit_departure_time;
                                                                TripsEventLabelTextView tripsTransitEventEditDepartureTime = (TripsEventLabelTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tripsTransitEventEditDepartureTime != null) {
                                                                    id = AppResources.ViewIds.trips_transit_event_edit_departure_timezone;
                                                                    TripsEventLabelTextView tripsTransitEventEditDepartureTimezone = (TripsEventLabelTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tripsTransitEventEditDepartureTimezone != null) {
                                                                        // The line ids sort after every departure id, so
                                                                        // they are checked here, after all six departure
                                                                        // views.
                                                                        id = AppResources.ViewIds.trips_transit_event_edit_line;
                                                                        TextInputLayout tripsTransitEventEditLine = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tripsTransitEventEditLine != null) {
                                                                            id = AppResources.ViewIds.trips_transit_event_edit_line_edit;
                                                                            EditText tripsTransitEventEditLineEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tripsTransitEventEditLineEdit != null) {
                                                                                id = AppResources.ViewIds.trips_transit_event_edit_notes;
                                                                                TextInputLayout tripsTransitEventEditNotes = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tripsTransitEventEditNotes != null) {
                                                                                    id = AppResources.ViewIds.trips_transit_event_notes_edit_text;
                                                                                    // The last lookup, because its id sorts last. Its
                                                                                    // success is the only path into the constructor.
                                                                                    EditText tripsTransitEventNotesEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tripsTransitEventNotesEditText != null) {
                                                                                        // The root itself must be a CardView, or this cast
                                                                                        // throws. It is checked only after every child
                                                                                        // lookup has passed.
                                                                                        return new TripsTransitEventDetailsEditBinding((CardView) rootView, tripsTransitEventConfirmationEditText, tripsTransitEventEditArrivalContainer, tripsTransitEventEditArrivalDate, tripsTransitEventEditArrivalStation, tripsTransitEventEditArrivalStationEdit, tripsTransitEventEditArrivalTime, tripsTransitEventEditArrivalTimezone, tripsTransitEventEditCarrierNumber, tripsTransitEventEditCarrierNumberEdit, tripsTransitEventEditConfirmation, tripsTransitEventEditDepartureContainer, tripsTransitEventEditDepartureDate, tripsTransitEventEditDepartureStation, tripsTransitEventEditDepartureStationEdit, tripsTransitEventEditDepartureTime, tripsTransitEventEditDepartureTimezone, tripsTransitEventEditLine, tripsTransitEventEditLineEdit, tripsTransitEventEditNotes, tripsTransitEventNotesEditText);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName expands id into its full
        // package:type/entry form. For example, if the arrival container is missing, the message
        // names that id, and none of the eighteen later ids are checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object and
        // need no null checks of their own.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
