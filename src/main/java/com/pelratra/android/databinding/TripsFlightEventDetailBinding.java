/*
 * Binds the content of a flight event detail screen: an arrival card, a departure card and a
 * nested booking-processing binding. inflate adds the content straight into the given parent and
 * binds the parent itself, so getRoot returns that parent rather than a new view. bind checks ids
 * in the order arrival, booking processing, departure, and throws naming the first one absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.caltarix.detail.FlightDetailArrivalCard;
import com.pelratra.android.caltarix.detail.FlightDetailDepartureCard;

public final class TripsFlightEventDetailBinding implements ViewBinding {
    /**
     * A plain View, because the root is whatever container the content was inflated into.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final FlightDetailArrivalCard arrivalDetails;
    @NonNull
    public final BookingProcessingLayoutBinding bookingProcessingLayout;
    @NonNull
    public final FlightDetailDepartureCard departureDetails;
    private TripsFlightEventDetailBinding(@NonNull View rootView,
            @NonNull FlightDetailArrivalCard arrivalDetails,
            @NonNull BookingProcessingLayoutBinding bookingProcessingLayout,
            @NonNull FlightDetailDepartureCard departureDetails) {
        this.rootView = rootView;
        this.arrivalDetails = arrivalDetails;
        this.bookingProcessingLayout = bookingProcessingLayout;
        this.departureDetails = departureDetails;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TripsFlightEventDetailBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check despite @NonNull, so a null parent fails here with the message "parent"
        // instead of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, which is why the parent, not the inflated
        // view, is passed to bind.
        inflater.inflate(LayoutIds.trips_flight_event_detail_layout_content, parent);
        return bind(parent);
    }

    @NonNull
    public static TripsFlightEventDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.arrivalDetails;
            FlightDetailArrivalCard arrivalDetails = ViewBindings.findChildViewById(rootView, id);
            if (arrivalDetails == null) {
                break missingId;
            }

            id = ViewIds.bookingProcessingLayout;
            View bookingProcessingLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookingProcessingLayout == null) {
                break missingId;
            }
            // The found view is handed to BookingProcessingLayoutBinding.bind, which resolves that
            // nested layout's own children; the departure card is looked up only after it returns.
            BookingProcessingLayoutBinding bookingProcessingLayoutBinding = BookingProcessingLayoutBinding.bind(bookingProcessingLayout);

            id = ViewIds.departureDetails;
            FlightDetailDepartureCard departureDetails = ViewBindings.findChildViewById(rootView, id);
            if (departureDetails == null) {
                break missingId;
            }

            return new TripsFlightEventDetailBinding(rootView, arrivalDetails, bookingProcessingLayoutBinding,
                    departureDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
