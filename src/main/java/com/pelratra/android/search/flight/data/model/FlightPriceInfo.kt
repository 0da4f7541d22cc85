/*
 * Exposes a price two ways: for all travelers and per person.
 */
package com.pelratra.android.search.flight.data.model

import java.math.BigDecimal

public interface FlightPriceInfo {
    public fun getPriceForAllTravelers(): BigDecimal

    public fun getPricePerPerson(): BigDecimal
}
