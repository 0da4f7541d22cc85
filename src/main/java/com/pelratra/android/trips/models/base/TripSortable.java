package com.pelratra.android.trips.models.base;

import java.time.Instant;
import java.time.LocalDate;

/**
 * Provides the information used to order trips by start date, destination or creation date.
 */
public interface TripSortable {

    /**
     * @return the sortable start date from a trip (corresponding to 'trip start date')
     */
    LocalDate getSortableStartDate();

    /**
     * @return the sortable destination from a trip (corresponding to 'trip destination')
     */
    String getSortableDestination();

    /**
     * @return the sortable creation date from a trip (corresponding to 'trip date created')
     */
    Instant getSortableCreationInstant();
}
