/*
 * Binds the booking detail editing form, which is inflated straight into a parent the caller
 * supplies rather than into a root of its own. The form holds fourteen required views: two
 * TripsEventLabelTextViews for booking date and rooms, and five TextInputLayout and EditText pairs
 * for total cost, phone, reference, website and website URL. It also holds a container
 * LinearLayout and a traveler header TextView. inflate attaches the layout to the parent and calls
 * bind on that parent. bind resolves the fourteen ids in a fixed order and either builds the
 * binding or throws, naming the first missing view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;
import com.pelratra.android.trips.events.editing.views.TripsEventLabelTextView;

import java.util.Objects;

public final class TripsEventBookingDetailEditBinding implements ViewBinding {
    /**
     * Holds whatever view bind was given. When the binding comes from inflate this is the parent
     * ViewGroup, so getRoot returns the caller's own container rather than a view made from this
     * layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TripsEventLabelTextView tripsEventEditBookingDetailBookingDate;

    /**
     * Each TextInputLayout is looked up apart from its EditText, so a layout lacking either half
     * of a pair fails bind.
     */
    @NonNull
    public final TextInputLayout tripsEventEditBookingDetailBookingTotalCost;

    @NonNull
    public final EditText tripsEventEditBookingDetailBookingTotalCostEdit;

    /**
     * A separate child of the hierarchy, not the root: the root is the view passed to bind.
     */
    @NonNull
    public final LinearLayout tripsEventEditBookingDetailContainer;

    @NonNull
    public final TextInputLayout tripsEventEditBookingDetailPhone;

    @NonNull
    public final EditText tripsEventEditBookingDetailPhoneEdit;

    @NonNull
    public final TextInputLayout tripsEventEditBookingDetailReference;

    @NonNull
    public final EditText tripsEventEditBookingDetailReferenceEdit;

    @NonNull
    public final TripsEventLabelTextView tripsEventEditBookingDetailRoomsEdit;

    @NonNull
    public final TextInputLayout tripsEventEditBookingDetailWebsite;

    @NonNull
    public final EditText tripsEventEditBookingDetailWebsiteEdit;

    @NonNull
    public final TextInputLayout tripsEventEditBookingDetailWebsiteUrl;

    @NonNull
    public final EditText tripsEventEditBookingDetailWebsiteUrlEdit;

    @NonNull
    public final TextView tripsEventTravelerHeader;

    @NonNull
    public static TripsEventBookingDetailEditBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Checked before inflating, so a null parent fails with the message parent instead of
        // failing later inside bind.
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument LayoutInflater.inflate adds the layout's views to viewGroup because a
        // non-null root is given; its return value is not used.
        layoutInflater.inflate(R.layout.trips_event_booking_detail_edit, viewGroup);
        // bind is given the parent, so the lookups run over the parent's whole child hierarchy,
        // not only over the views just inflated.
        return bind(viewGroup);
    }

    @NonNull
    public static TripsEventBookingDetailEditBinding bind(@NonNull View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.trips_event_edit_booking_detail_booking_date;
        // The lookups stop at the first null, so this order fixes which id the failure message
        // reports.
        TripsEventLabelTextView bookingDate = (TripsEventLabelTextView) ViewBindings.findChildViewById(view, R.id.trips_event_edit_booking_detail_booking_date);
        if (bookingDate != null) {
            id = R.id.trips_event_edit_booking_detail_booking_total_cost;
            TextInputLayout bookingTotalCost = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.trips_event_edit_booking_detail_booking_total_cost);
            if (bookingTotalCost != null) {
                // The EditText of each pair is checked right after its TextInputLayout, so a form
                // that has the layout but lacks the inner field reports the _edit id.
                id = R.id.trips_event_edit_booking_detail_booking_total_cost_edit;
                EditText bookingTotalCostEdit = (EditText) ViewBindings.findChildViewById(view, R.id.trips_event_edit_booking_detail_booking_total_cost_edit);
                if (bookingTotalCostEdit != null) {
                    // The container is looked up fourth, between the total cost pair and the phone
                    // pair, so a missing container hides any problems with the later pairs.
                    id = R.id.trips_event_edit_booking_detail_container;
                    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.trips_event_edit_booking_detail_container);
                    if (container != null) {
                        id = R.id.trips_event_edit_booking_detail_phone;
                        TextInputLayout phone = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.trips_event_edit_booking_detail_phone);
                        if (phone != null) {
                            id = R.id.trips_event_edit_booking_detail_phone_edit;
                            EditText phoneEdit = (EditText) ViewBindings.findChildViewById(view, R.id.trips_event_edit_booking_detail_phone_edit);
                            if (phoneEdit != null) {
                                id = R.id.trips_event_edit_booking_detail_reference;
                                TextInputLayout reference = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.trips_event_edit_booking_detail_reference);
                                if (reference != null) {
                                    id = R.id.trips_event_edit_booking_detail_reference_edit;
                                    EditText referenceEdit = (EditText) ViewBindings.findChildViewById(view, R.id.trips_event_edit_booking_detail_reference_edit);
                                    if (referenceEdit != null) {
                                        id = R.id.trips_event_edit_booking_detail_rooms_edit;
                                        // roomsEdit is a TripsEventLabelTextView, not an EditText
                                        // like the other _edit views. If the layout puts an
                                        // EditText under this id, the cast fails with
                                        // ClassCastException instead of giving the missing-view
                                        // message.
                                        TripsEventLabelTextView roomsEdit = (TripsEventLabelTextView) ViewBindings.findChildViewById(view, R.id.trips_event_edit_booking_detail_rooms_edit);
                                        if (roomsEdit != null) {
                                            id = R.id.trips_event_edit_booking_detail_website;
                                            TextInputLayout website = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.trips_event_edit_booking_detail_website);
                                            if (website != null) {
                                                id = R.id.trips_event_edit_booking_detail_website_edit;
                                                EditText websiteEdit = (EditText) ViewBindings.findChildViewById(view, R.id.trips_event_edit_booking_detail_website_edit);
                                                if (websiteEdit != null) {
                                                    id = R.id.trips_event_edit_booking_detail_website_url;
                                                    TextInputLayout websiteUrl = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.trips_event_edit_booking_detail_website_url);
                                                    if (websiteUrl != null) {
                                                        id = R.id.trips_event_edit_booking_detail_website_url_edit;
                                                        EditText websiteUrlEdit = (EditText) ViewBindings.findChildViewById(view, R.id.trips_event_edit_booking_detail_website_url_edit);
                                                        if (websiteUrlEdit != null) {
                                                            id = R.id.trips_event_traveler_header;
                                                            TextView travelerHeader = (TextView) ViewBindings.findChildViewById(view, R.id.trips_event_traveler_header);
                                                            if (travelerHeader != null) {
                                                                // Reached only after all fourteen lookups have
                                                                // succeeded. view is stored uncast as the root, so
                                                                // unlike the single-root bindings there is no root
                                                                // type to satisfy.
                                                                return new TripsEventBookingDetailEditBinding(view, bookingDate, bookingTotalCost, bookingTotalCostEdit, container, phone, phoneEdit, reference, referenceEdit, roomsEdit, website, websiteEdit, websiteUrl, websiteUrlEdit, travelerHeader);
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
        // Example: if the reference layout is present but
        // trips_event_edit_booking_detail_reference_edit is missing, id was last set at that step
        // and the message names that resource. Later views such as rooms_edit are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order must match the call in bind. Several parameters share a type, for example
     * the five EditTexts, so a swapped argument would compile and quietly put views in the wrong
     * fields.
     */
    private TripsEventBookingDetailEditBinding(@NonNull View rootView, @NonNull TripsEventLabelTextView tripsEventEditBookingDetailBookingDate, @NonNull TextInputLayout tripsEventEditBookingDetailBookingTotalCost, @NonNull EditText tripsEventEditBookingDetailBookingTotalCostEdit, @NonNull LinearLayout tripsEventEditBookingDetailContainer, @NonNull TextInputLayout tripsEventEditBookingDetailPhone, @NonNull EditText tripsEventEditBookingDetailPhoneEdit, @NonNull TextInputLayout tripsEventEditBookingDetailReference, @NonNull EditText tripsEventEditBookingDetailReferenceEdit, @NonNull TripsEventLabelTextView tripsEventEditBookingDetailRoomsEdit, @NonNull TextInputLayout tripsEventEditBookingDetailWebsite, @NonNull EditText tripsEventEditBookingDetailWebsiteEdit, @NonNull TextInputLayout tripsEventEditBookingDetailWebsiteUrl, @NonNull EditText tripsEventEditBookingDetailWebsiteUrlEdit, @NonNull TextView tripsEventTravelerHeader) {
        this.rootView = rootView;
        this.tripsEventEditBookingDetailBookingDate = tripsEventEditBookingDetailBookingDate;
        this.tripsEventEditBookingDetailBookingTotalCost = tripsEventEditBookingDetailBookingTotalCost;
        this.tripsEventEditBookingDetailBookingTotalCostEdit = tripsEventEditBookingDetailBookingTotalCostEdit;
        this.tripsEventEditBookingDetailContainer = tripsEventEditBookingDetailContainer;
        this.tripsEventEditBookingDetailPhone = tripsEventEditBookingDetailPhone;
        this.tripsEventEditBookingDetailPhoneEdit = tripsEventEditBookingDetailPhoneEdit;
        this.tripsEventEditBookingDetailReference = tripsEventEditBookingDetailReference;
        this.tripsEventEditBookingDetailReferenceEdit = tripsEventEditBookingDetailReferenceEdit;
        this.tripsEventEditBookingDetailRoomsEdit = tripsEventEditBookingDetailRoomsEdit;
        this.tripsEventEditBookingDetailWebsite = tripsEventEditBookingDetailWebsite;
        this.tripsEventEditBookingDetailWebsiteEdit = tripsEventEditBookingDetailWebsiteEdit;
        this.tripsEventEditBookingDetailWebsiteUrl = tripsEventEditBookingDetailWebsiteUrl;
        this.tripsEventEditBookingDetailWebsiteUrlEdit = tripsEventEditBookingDetailWebsiteUrlEdit;
        this.tripsEventTravelerHeader = tripsEventTravelerHeader;
    }
}
