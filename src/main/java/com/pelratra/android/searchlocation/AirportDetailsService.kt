/*
 * Retrofit endpoint that looks up one airport by its code, sent as the apcode query parameter.
 */
package com.pelratra.android.searchlocation

import retrofit2.http.GET
import retrofit2.http.Query

interface AirportDetailsService {
    @GET("/a/api/airports/v2/airportData")
    suspend fun getAirportDetails(@Query("apcode") airportCode: String): AirportDetails
}
