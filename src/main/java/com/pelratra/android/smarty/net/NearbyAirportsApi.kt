/*
 * Retrofit endpoint that fetches airports near a coordinate as one list of AirportMetroResult.
 */
package com.pelratra.android.smarty.net

import com.pelratra.android.smarty.model.AirportMetroResult
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface NearbyAirportsApi {

    /**
     * Retrofit leaves out a null lat or lon query parameter, so a missing coordinate is simply not
     * sent.
     */
    @GET("/a/api/airports/v2/airportsByGeoCode?mask=json")
    fun getNearbyAirports(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("ignoreMetros") isMetroCodesIgnored: Boolean
    ): Single<List<AirportMetroResult>>
}
