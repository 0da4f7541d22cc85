/*
 * Answers which flight search-form parameters can be shown, using the server configuration. Every
 * getter calls the provider again, so values follow the current config and are never cached here.
 * Bag parameters depend on either of two fee flags. Transportation types depend on a non-empty
 * map.
 */
package com.pelratra.android.frontdoor.searchforms

import com.pelratra.android.core.server.model.business.FlightsConfig
import app.server.ServerConfigProvider

class SearchFormServerState(
    private val serverMonitor: ServerConfigProvider
) {
    fun canShowBagsParam(): Boolean {
        val flights: FlightsConfig = serverMonitor.serverConfig().flights
        return flights.isBFCEnabled || flights.isCabinBagFeesEnabled
    }

    fun canShowTransportationTypeParam() =
        transportationTypes.isNotEmpty()

    val transportationTypes: Map<String, String>
        get() = serverMonitor.serverConfig().flights.transportationTypes

    val isBFCEnabled: Boolean
        get() = serverMonitor.serverConfig().flights.isBFCEnabled

    /**
     * A missing selected server or business type counts as not business.
     */
    val isBusiness: Boolean
        get() = serverMonitor.selectedServer()?.businessType?.isBusiness == true

    val isCabinBagFeesEnabled: Boolean
        get() = serverMonitor.serverConfig().flights.isCabinBagFeesEnabled
}
