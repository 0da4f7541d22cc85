/*
 * Looks up the child views of one inflated layout resource once and keeps them in typed, final
 * fields, so callers reach them without repeated searches. An instance is made in one of two ways:
 * through inflate, which inflates the layout and passes its root to bind, or through bind
 * directly, for a root that was inflated elsewhere. bind resolves eleven ids in a fixed order and
 * casts each view to its field's type. It calls the private constructor, with the root cast to
 * CardView, only when every lookup has succeeded. If any lookup returns null, no instance is made
 * and a NullPointerException names the first id that could not be found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources;

/**
 * Every field is final and set once by the private constructor, so a binding keeps the same view
 * references for its whole life, whatever later happens to the hierarchy.
 */
public final class TripsEventSingleTravelerEditBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView tripsEventEditTravelerDelete;

    /**
     * Typed as TextInputLayout, and bind casts the view found under its id, so a layout that puts
     * a different class there fails with ClassCastException rather than a null.
     */
    @NonNull
    public final TextInputLayout tripsEventEditTravelerFrequentNumber;

    @NonNull
    public final EditText tripsEventEditTravelerFrequentNumberEdit;

    @NonNull
    public final EditText tripsEventEditTravelerNameEdit;

    /**
     * A plain TextView, unlike the editable fields around it; bind still treats it as required,
     * like every other field.
     */
    @NonNull
    public final TextView tripsEventEditTravelerNumber;

    @NonNull
    public final TextInputLayout tripsEventEditTravelerSeat;

    @NonNull
    public final EditText tripsEventEditTravelerSeatEdit;

    @NonNull
    public final TextInputLayout tripsEventEditTravelerTicket;

    @NonNull
    public final EditText tripsEventEditTravelerTicketEdit;

    /**
     * bind casts this lookup to LinearLayout, so the view under this id must be a LinearLayout or
     * a subclass of it.
     */
    @NonNull
    public final LinearLayout tripsEventEditTravelersExpandContainer;

    @NonNull
    public final TextInputLayout tripsEventEditTravelersName;

    /**
     * Inflates with no parent. With a null parent the inflater cannot build layout params for the
     * root, so the root's layout_ attributes are dropped until a caller adds it somewhere.
     */
    @NonNull
    public static TripsEventSingleTravelerEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsEventSingleTravelerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater make layout params suited to
        // parent without attaching the view. Attaching is left to the explicit addView, so bind
        // always receives the inflated root itself and not parent.
        View root = inflater.inflate(AppResources.LayoutIds.trips_event_single_traveler_edit, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can still throw at this point, after the root has already been added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    private TripsEventSingleTravelerEditBinding(@NonNull CardView rootView, @NonNull ImageView tripsEventEditTravelerDelete, @NonNull TextInputLayout tripsEventEditTravelerFrequentNumber, @NonNull EditText tripsEventEditTravelerFrequentNumberEdit, @NonNull EditText tripsEventEditTravelerNameEdit, @NonNull TextView tripsEventEditTravelerNumber, @NonNull TextInputLayout tripsEventEditTravelerSeat, @NonNull EditText tripsEventEditTravelerSeatEdit, @NonNull TextInputLayout tripsEventEditTravelerTicket, @NonNull EditText tripsEventEditTravelerTicketEdit, @NonNull LinearLayout tripsEventEditTravelersExpandContainer, @NonNull TextInputLayout tripsEventEditTravelersName) {
        this.rootView = rootView;
        this.tripsEventEditTravelerDelete = tripsEventEditTravelerDelete;
        this.tripsEventEditTravelerFrequentNumber = tripsEventEditTravelerFrequentNumber;
        this.tripsEventEditTravelerFrequentNumberEdit = tripsEventEditTravelerFrequentNumberEdit;
        this.tripsEventEditTravelerNameEdit = tripsEventEditTravelerNameEdit;
        this.tripsEventEditTravelerNumber = tripsEventEditTravelerNumber;
        this.tripsEventEditTravelerSeat = tripsEventEditTravelerSeat;
        this.tripsEventEditTravelerSeatEdit = tripsEventEditTravelerSeatEdit;
        this.tripsEventEditTravelerTicket = tripsEventEditTravelerTicket;
        this.tripsEventEditTravelerTicketEdit = tripsEventEditTravelerTicketEdit;
        this.tripsEventEditTravelersExpandContainer = tripsEventEditTravelersExpandContainer;
        this.tripsEventEditTravelersName = tripsEventEditTravelersName;
    }

    @NonNull
    public static TripsEventSingleTravelerEditBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was not found, and the message after the chain relies on this. The lookups follow the
        // alphabetical order of the id names.
        int id = AppResources.ViewIds.trips_event_edit_traveler_delete;
        // findChildViewById yields null when nothing matches, which is handled below. A match of
        // the wrong class fails this cast with ClassCastException instead.
        ImageView tripsEventEditTravelerDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (tripsEventEditTravelerDelete != null) {
            id = AppResources.ViewIds.trips_event_edit_traveler_frequent_number;
            TextInputLayout tripsEventEditTravelerFrequentNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEditTravelerFrequentNumber != null) {
                id = AppResources.ViewIds.trips_event_edit_traveler_frequent_number_edit;
                EditText tripsEventEditTravelerFrequentNumberEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (tripsEventEditTravelerFrequentNumberEdit != null) {
                    id = AppResources.ViewIds.trips_event_edit_traveler_name_edit;
                    EditText tripsEventEditTravelerNameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (tripsEventEditTravelerNameEdit != null) {
                        id = AppResources.ViewIds.trips_event_edit_traveler_number;
                        TextView tripsEventEditTravelerNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tripsEventEditTravelerNumber != null) {
                            id = AppResources.ViewIds.trips_event_edit_traveler_seat;
                            TextInputLayout tripsEventEditTravelerSeat = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                            if (tripsEventEditTravelerSeat != null) {
                                id = AppResources.ViewIds.trips_event_edit_traveler_seat_edit;
                                EditText tripsEventEditTravelerSeatEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
                                if (tripsEventEditTravelerSeatEdit != null) {
                                    id = AppResources.ViewIds.trips_event_edit_traveler_ticket;
                                    TextInputLayout tripsEventEditTravelerTicket = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (tripsEventEditTravelerTicket != null) {
                                        id = AppResources.ViewIds.trips_event_edit_traveler_ticket_edit;
                                        EditText tripsEventEditTravelerTicketEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (tripsEventEditTravelerTicketEdit != null) {
                                            id = AppResources.ViewIds.trips_event_edit_travelers_expand_container;
                                            LinearLayout tripsEventEditTravelersExpandContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (tripsEventEditTravelersExpandContainer != null) {
                                                id = AppResources.ViewIds.trips_event_edit_travelers_name;
                                                TextInputLayout tripsEventEditTravelersName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (tripsEventEditTravelersName != null) {
                                                    // The root must itself be a CardView, or this cast
                                                    // throws. The root is checked only here, after every
                                                    // child has been found.
                                                    return new TripsEventSingleTravelerEditBinding((CardView) rootView, tripsEventEditTravelerDelete, tripsEventEditTravelerFrequentNumber, tripsEventEditTravelerFrequentNumberEdit, tripsEventEditTravelerNameEdit, tripsEventEditTravelerNumber, tripsEventEditTravelerSeat, tripsEventEditTravelerSeatEdit, tripsEventEditTravelerTicket, tripsEventEditTravelerTicketEdit, tripsEventEditTravelersExpandContainer, tripsEventEditTravelersName);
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
        // Reached only when some lookup returned null. getResourceName turns id into its full
        // package:type/entry name. For example, if the delete view is missing, the message names
        // that id, and the ten later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a binding with some
        // fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
