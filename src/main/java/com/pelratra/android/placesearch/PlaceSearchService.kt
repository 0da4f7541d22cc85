/*
 * Retrofit description of the two backend calls behind place search: an autocomplete query that
 * returns a Maybe of results, and a details lookup that returns a Single. Both carry a session
 * token header, and the details call also sends the search text as a header.
 */
package com.pelratra.android.placesearch

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PlaceSearchService {
    @GET("/mvg/marvelv3/details")
    fun placeDetails(
        @Query("id") id: String,
        @Query("src") source: String,
        @Query("lc") languageCode: String,
        @Query("lc_cc") countryCode: String,
        @Header("Mvg-Session-Token") session: String,
        @Header("Mvg-Source-Query") query: String
    ): Single<PlaceSearch.Details>

    /**
     * Retrofit leaves a null locationId or locationType out of the URL.
     */
    @GET("/mvg/marvelv3/auto")
    fun queryPlaces(
        @Query("all") allSources: Boolean,
        @Query("lc") languageCode: String,
        @Query("lc_cc") countryCode: String,
        @Query("q") query: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("r") radius: Int,
        @Query("sbli") locationId: String?,
        @Query("sblt") locationType: String?,
        @Header("Mvg-Session-Token") session: String
    ): Maybe<PlaceSearch.QueryResult>
}
