/*
 * Adapts the Room DAO to the Rx-based TrackedFlightsApi by reading all tracked flights in a
 * coroutine and emitting them as one JSON string through an Rx Single.
 */
package com.pelratra.android.trips.database

import app.flights.TrackedFlightsApi
import com.google.gson.Gson
import com.pelratra.android.trips.database.room.daos.CaltaRixDao
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

internal class DefaultCaltaRixDataProvider(
    private val dao: CaltaRixDao,
    private val gson: Gson,
) : TrackedFlightsApi {
    override fun getAllTrackedFlightsFormatted(): Single<String> = rxSingle {
        // An empty list becomes an empty string rather than "[]", because takeIf turns it into
        // null and orEmpty then supplies "".
        dao.getAllTrackedFlights()
            .takeIf { it.isNotEmpty() }
            ?.let { gson.toJson(it) }
            .orEmpty()
    }
}
