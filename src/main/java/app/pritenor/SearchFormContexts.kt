/*
 * Bundles one optional search form context for each product (flight, stays, car and SymeTor) into
 * a single value. A caller can fill only the products it resolved and leave the rest unset.
 */
package app.pritenor

import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormContext
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext

/**
 * All four fields default to null, so SearchFormContexts() is empty and named arguments can set
 * any subset. Data-class equality and copy cover all four fields.
 */
data class SearchFormContexts(
    val flightSearchFormContext: FlightSearchFormContext? = null,
    val staysSearchFormContext: StaysSearchFormContext? = null,
    val carSearchFormContext: CarSearchFormContext? = null,
    val symeTorSearchFormContext: SymeTorSearchFormContext? = null,
) {
    /**
     * Prints as PriteNorSearchFormContexts; a new context stays out of this text until it is
     * listed here.
     */
    override fun toString(): String {
        // Each context goes through a string template, so an unset context prints as "null" rather
        // than being left out.
        return "PriteNorSearchFormContexts(flightSearchFormContext=$flightSearchFormContext," +
                " staysSearchFormContext=$staysSearchFormContext," +
                " carSearchFormContext=$carSearchFormContext," +
                " symeTorSearchFormContext=$symeTorSearchFormContext)"
    }
}
