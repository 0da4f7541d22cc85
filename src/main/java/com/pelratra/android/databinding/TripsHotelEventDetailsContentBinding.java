/*
 * View binding for the trips_hotel_event_details_fragment_content layout, whose root is a
 * LinearLayout. bind finds each required child by id and wraps the two included layouts,
 * bookingReceiptLayout and the message banner, in their own bindings. It returns one object
 * holding all of them, and inflate builds the layout and delegates to bind. If any lookup fails,
 * bind throws with the resource name of the first missing id and returns no partial binding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.opentable.OpenTableResultsView;
import com.pelratra.android.trips.views.TripsBookingDetailView;
import com.pelratra.android.trips.views.TripsEventBookingEmailsView;

public final class TripsHotelEventDetailsContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding of the included booking processing layout, not a plain view.
     */
    @NonNull
    public final BookingProcessingLayoutBinding bookingReceiptLayout;

    @NonNull
    public final TimelineDisplayMessageItemBinding concurMessageBanner;

    /**
     * This is the same object as rootView, exposed under a second name.
     */
    @NonNull
    public final LinearLayout eventDetailsContentContainer;

    /**
     * Inflating a ViewStub removes it from the hierarchy, but this field keeps pointing at the
     * stub itself.
     */
    @NonNull
    public final ViewStub eventViewStub;

    @NonNull
    public final ImageView hotelImage;

    @NonNull
    public final OpenTableResultsView openTableContainer;

    @NonNull
    public final LinearLayout travelersContainer;

    @NonNull
    public final TripsEventBookingEmailsView tripsBookingEmailsContainer;

    @NonNull
    public final TripsBookingDetailView tripsEventBookingDetailContainer;

    private TripsHotelEventDetailsContentBinding(@NonNull LinearLayout rootView,
            @NonNull BookingProcessingLayoutBinding bookingReceiptLayout,
            @NonNull TimelineDisplayMessageItemBinding concurMessageBanner,
            @NonNull LinearLayout eventDetailsContentContainer, @NonNull ViewStub eventViewStub,
            @NonNull ImageView hotelImage, @NonNull OpenTableResultsView openTableContainer,
            @NonNull LinearLayout travelersContainer,
            @NonNull TripsEventBookingEmailsView tripsBookingEmailsContainer,
            @NonNull TripsBookingDetailView tripsEventBookingDetailContainer) {
        this.rootView = rootView;
        this.bookingReceiptLayout = bookingReceiptLayout;
        this.concurMessageBanner = concurMessageBanner;
        this.eventDetailsContentContainer = eventDetailsContentContainer;
        this.eventViewStub = eventViewStub;
        this.hotelImage = hotelImage;
        this.openTableContainer = openTableContainer;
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
    public static TripsHotelEventDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsHotelEventDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned root is the layout's LinearLayout;
        // parent.addView attaches it only when asked.
        View root = inflater.inflate(AppResources.LayoutIds.trips_hotel_event_details_fragment_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsHotelEventDetailsContentBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = AppResources.ViewIds.bookingReceiptLayout;
            // Included layouts are found as plain views and then passed to their own layout's
            // bind, and that result is kept instead of the view.
            View bookingReceiptLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookingReceiptLayout == null) {
                break missingId;
            }
            BookingProcessingLayoutBinding bindingBookingReceiptLayout = BookingProcessingLayoutBinding.bind(bookingReceiptLayout);

            id = AppResources.ViewIds.concurMessageBanner;
            View concurMessageBanner = ViewBindings.findChildViewById(rootView, id);
            if (concurMessageBanner == null) {
                break missingId;
            }
            TimelineDisplayMessageItemBinding bindingConcurMessageBanner = TimelineDisplayMessageItemBinding.bind(concurMessageBanner);

            // No lookup is made for this field; the root itself is used, which also requires
            // rootView to be a LinearLayout.
            LinearLayout eventDetailsContentContainer = (LinearLayout) rootView;

            id = AppResources.ViewIds.eventViewStub;
            ViewStub eventViewStub = ViewBindings.findChildViewById(rootView, id);
            if (eventViewStub == null) {
                break missingId;
            }

            // If this lookup returns null, id already holds hotelImage's id, so the message names
            // hotelImage and not the stub checked before it.
            id = AppResources.ViewIds.hotelImage;
            ImageView hotelImage = ViewBindings.findChildViewById(rootView, id);
            if (hotelImage == null) {
                break missingId;
            }

            id = AppResources.ViewIds.openTableContainer;
            OpenTableResultsView openTableContainer = ViewBindings.findChildViewById(rootView, id);
            if (openTableContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.travelersContainer;
            LinearLayout travelersContainer = ViewBindings.findChildViewById(rootView, id);
            if (travelersContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tripsBookingEmailsContainer;
            TripsEventBookingEmailsView tripsBookingEmailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsBookingEmailsContainer == null) {
                break missingId;
            }

            // This lookup uses the id trips_event_booking_detail_container, while the field is
            // named tripsEventBookingDetailContainer.
            id = AppResources.ViewIds.trips_event_booking_detail_container;
            TripsBookingDetailView tripsEventBookingDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventBookingDetailContainer == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded; the same root is passed both as
            // rootView and as eventDetailsContentContainer.
            return new TripsHotelEventDetailsContentBinding((LinearLayout) rootView, bindingBookingReceiptLayout,
                    bindingConcurMessageBanner, eventDetailsContentContainer, eventViewStub, hotelImage,
                    openTableContainer, travelersContainer, tripsBookingEmailsContainer,
                    tripsEventBookingDetailContainer);
        }
        // Only a break reaches here; getResourceName turns the failing id into a readable name for
        // the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
