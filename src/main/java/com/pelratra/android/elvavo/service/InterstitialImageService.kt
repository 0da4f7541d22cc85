/*
 * Retrofit definition for fetching location images sized for a display, returning a list of id and
 * URL entries. The location type is sent both as a path segment and as the locType query, and
 * every parameter is passed as a string.
 */
package com.pelratra.android.elvavo.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InterstitialImageService {

    @GET("/picapi/api/getLocImages/{locationType}/{destId}")
    fun fetchInterstitialImage(@Path("locationType") locationType: String,
                               @Path("destId") destId: String,
                               @Query("locType") locType: String,
                               @Query("width") width: String,
                               @Query("height") height: String,
                               @Query("limit") limit: String): Single<List<InterstitialResponse>>
}
