/*
 * Contract for loading popular flight and hotel destinations for an origin airport, given either
 * directly or read from an Intent, and the city image URLs for an airport.
 */
package com.pelratra.android.smarty.net

import android.content.Intent
import com.pelratra.android.smarty.net.po.PopularDestinationResult
import com.pelratra.android.smarty.net.po.PopularFlightDestination
import io.reactivex.rxjava3.core.Single

interface PopularDestinationsRepository {
    fun getSmartyPopularFlights(intent: Intent): Single<List<PopularFlightDestination>>
    fun getSmartyPopularHotels(intent: Intent): Single<List<PopularDestinationResult>>

    /**
     * The nullable code lets callers pass an unknown origin.
     */
    fun getSmartyPopularFlights(airportCode: String?): Single<List<PopularFlightDestination>>
    fun getSmartyPopularHotels(airportCode: String?): Single<List<PopularDestinationResult>>

    fun getImages(airportCode: String): Single<List<String>>
}
