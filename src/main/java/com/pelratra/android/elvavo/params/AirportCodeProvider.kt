/*
 * Reads the flight origin saved in SearchParamsStorage for a storage type and returns its airport
 * code, or null when none is stored.
 */
package com.pelratra.android.elvavo.params

import android.content.Context

class AirportCodeProvider(private val context: Context) {
    fun getAirportCode(storageType: SearchParamsStorage.StorageType): String? {
        val flightOrigin = SearchParamsStorage.getFlightOrigin(context, storageType, null)
        if (flightOrigin != null) {
            return flightOrigin.airportCode
        }
        return null
    }
}
