/*
 * Describes a Retrofit endpoint. fetchCityImages puts destId into the path, sends locType, width
 * and height as query strings, and emits the image list once as an RxJava Single.
 */
package com.pelratra.android.explore.details

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CityImagesApi {

    @GET("/picapi/api/getLocImages/City/{destId} ")
    fun fetchCityImages(
        @Path("destId") destId: String,
        @Query("locType") locType: String,
        @Query("width") width: String,
        @Query("height") height: String
    ): Single<List<ImageReference>>
}
