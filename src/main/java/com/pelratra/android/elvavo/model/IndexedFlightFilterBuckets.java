/*
 * Exposes a set of flight filter buckets that also carries an integer position through the Indexed
 * getter and setter.
 */
package com.pelratra.android.elvavo.model;

import app.trips.entry.Indexed;
import com.pelratra.android.elvavo.model.flight.FlightSearchResultFilterBuckets;

public interface IndexedFlightFilterBuckets extends Indexed {

    FlightSearchResultFilterBuckets getFilterBuckets();

    @Override
    void setIndex(Integer index);

    @Override
    Integer getIndex();
}
