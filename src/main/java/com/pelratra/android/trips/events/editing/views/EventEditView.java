/*
 * Declares what an event editing view must offer. It takes an existing or new event and its
 * booking, start and end dates, and validates input by throwing TripDataException. It also
 * produces nullable request objects for saving the event, its booking details and its travelers.
 */
package com.pelratra.android.trips.events.editing.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

import java.time.LocalDate;

import com.pelratra.android.trips.events.editing.views.EventRequest;

/**
 * Contract for views that edit a trip event.
 */
public interface EventEditView {

    @Nullable
    EventRequest getBookingDetailRequest();

    void setBookingDate(@NonNull LocalDate bookingDate);

    void setEvent(@NonNull TripEventDetails event);

    /**
     * The result may be null, so it must be checked before use.
     */
    @Nullable
    EventRequest getEventSaveRequest();

    @Nullable
    TravelerInfoLists getTravelersRequest();

    void createEvent(@NonNull TripEventDetails event);

    /**
     * @throws com.pelratra.android.trips.common.TripDataException
     */
    void validate() throws TripDataException;

    void setEndDate(@NonNull LocalDate endDate);

    void setStartDate(@NonNull LocalDate startDate);
}
