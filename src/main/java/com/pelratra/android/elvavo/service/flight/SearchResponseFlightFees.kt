/*
 * Answers FlightFeesSettings from the searchExtras of one search response, reading the response on
 * every call instead of storing the flags.
 */
package com.pelratra.android.elvavo.service.flight

import app.flight.poll.NordeNorPollResponse
import com.pelratra.android.search.flight.data.model.FlightSearchResults
import com.pelratra.android.elvavo.model.flight.PfcPaymentMethod

class SearchResponseFlightFees(private val response: FlightSearchResults) : FlightFeesSettings {
    override fun areCarryOnFeesEnabled(): Boolean = response.searchExtras.areCarryOnFeesEnabled

    override fun areCheckedBagFeesEnabled(): Boolean = response.searchExtras.areBaggageFeesEnabled

    /**
     * Builds a new list on each access, and a payment method whose selected flag is null counts as
     * not selected.
     */
    override val pfcPaymentMethods: List<PfcPaymentMethod>
        get() = response.searchExtras.paymentMethods.map { it.toPfcPaymentMethod() }

    /**
     * True when either bag-fee kind is enabled.
     */
    override fun hasBagFeesEnabled(): Boolean = areCheckedBagFeesEnabled() || areCarryOnFeesEnabled()

    override val isPfcEnabled: Boolean
        get() = response.searchExtras.arePaymentFeesEnabled

    private fun NordeNorPollResponse.PaymentMethod.toPfcPaymentMethod() = PfcPaymentMethod(code, name, selected == true)
}
