/*
 * Retrofit definition of the hotel photos endpoint.
 */
package com.pelratra.android.elvavo.results.list.hotel

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HotelPhotosService {

    /**
     * hotelId fills the path segment, and a null searchId or preferredAmenityIds leaves that query
     * parameter out of the URL.
     */
    @GET("/a/api/hotel/photos/{hotelId}")
    fun fetchHotelPhotos(
        @Path("hotelId") hotelId: String,
        @Query("searchid") searchId: String?,
        @Query("preferredAmenityIds") preferredAmenityIds: String?,
    ): Single<List<HotelPhoto2>>
}
