/*
 * Binds the content area of an event details screen. It holds two included layouts with their own
 * nested bindings, a ViewStub for event-specific content, and containers for travelers, booking
 * emails and booking details. The LinearLayout root doubles as the eventDetailsContentContainer
 * field. inflate creates the content detached, optionally adds it to a parent, and calls bind.
 * bind resolves each view by id in order and binds each include as soon as it is found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.trips.views.TripsBookingDetailView;
import com.pelratra.android.trips.views.TripsEventBookingEmailsView;

public final class TripsEventDetailsContentBinding implements ViewBinding {
    /**
     * The same view as eventDetailsContentContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BookingProcessingLayoutBinding bookingReceiptLayout;

    @NonNull
    public final TimelineDisplayMessageItemBinding concurMessageBanner;

    @NonNull
    public final LinearLayout eventDetailsContentContainer;

    /**
     * Holds the stub as found at bind time; once the stub is inflated it leaves the view tree, but
     * this field still refers to it.
     */
    @NonNull
    public final ViewStub eventViewStub;

    @NonNull
    public final LinearLayout travelersContainer;

    @NonNull
    public final TripsEventBookingEmailsView tripsBookingEmailsContainer;

    @NonNull
    public final TripsBookingDetailView tripsEventBookingDetailContainer;

    private TripsEventDetailsContentBinding(@NonNull LinearLayout rootView,
            @NonNull BookingProcessingLayoutBinding bookingReceiptLayout,
            @NonNull TimelineDisplayMessageItemBinding concurMessageBanner,
            @NonNull LinearLayout eventDetailsContentContainer, @NonNull ViewStub eventViewStub,
            @NonNull LinearLayout travelersContainer,
            @NonNull TripsEventBookingEmailsView tripsBookingEmailsContainer,
            @NonNull TripsBookingDetailView tripsEventBookingDetailContainer) {
        this.rootView = rootView;
        this.bookingReceiptLayout = bookingReceiptLayout;
        this.concurMessageBanner = concurMessageBanner;
        this.eventDetailsContentContainer = eventDetailsContentContainer;
        this.eventViewStub = eventViewStub;
        this.travelersContainer = travelersContainer;
        this.tripsBookingEmailsContainer = tripsBookingEmailsContainer;
        this.tripsEventBookingDetailContainer = tripsEventBookingDetailContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripsEventDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsEventDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the content root; with attachToParent true
        // and a null parent, addView throws.
        View root = inflater.inflate(R.layout.trips_event_details_fragment_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsEventDetailsContentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.bookingReceiptLayout;
            View bookingReceiptLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookingReceiptLayout == null) {
                break missingId;
            }
            // The nested binding takes the found include root and resolves that layout's own
            // views.
            BookingProcessingLayoutBinding binding_bookingReceiptLayout = BookingProcessingLayoutBinding.bind(bookingReceiptLayout);

            id = R.id.concurMessageBanner;
            View concurMessageBanner = ViewBindings.findChildViewById(rootView, id);
            if (concurMessageBanner == null) {
                break missingId;
            }
            // The message banner include is bound the same way, and only after the first include
            // succeeded.
            TimelineDisplayMessageItemBinding binding_concurMessageBanner = TimelineDisplayMessageItemBinding.bind(concurMessageBanner);

            // No lookup here because the root is the container; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            LinearLayout eventDetailsContentContainer = (LinearLayout) rootView;

            id = R.id.eventViewStub;
            // bind must run before the stub is inflated, because an inflated ViewStub is no longer
            // in the tree and this lookup would then report it missing.
            ViewStub eventViewStub = ViewBindings.findChildViewById(rootView, id);
            if (eventViewStub == null) {
                break missingId;
            }

            id = R.id.travelersContainer;
            LinearLayout travelersContainer = ViewBindings.findChildViewById(rootView, id);
            if (travelersContainer == null) {
                break missingId;
            }

            id = R.id.tripsBookingEmailsContainer;
            TripsEventBookingEmailsView tripsBookingEmailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsBookingEmailsContainer == null) {
                break missingId;
            }

            // This lookup uses the id trips_event_booking_detail_container, which differs from the
            // field name, so an error message would show that id.
            id = R.id.trips_event_booking_detail_container;
            TripsBookingDetailView tripsEventBookingDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventBookingDetailContainer == null) {
                break missingId;
            }

            // Reached only when both includes and all four searched views were found; the root and
            // the container are passed in as the same view.
            return new TripsEventDetailsContentBinding((LinearLayout) rootView,
                    binding_bookingReceiptLayout, binding_concurMessageBanner,
                    eventDetailsContentContainer, eventViewStub, travelersContainer,
                    tripsBookingEmailsContainer, tripsEventBookingDetailContainer);
        }
        // For example, a missing eventViewStub is reported as "Missing required view with ID:
        // com.pelratra.android:id/eventViewStub".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
