/*
 * Retrofit interface that uploads one multipart picture to the flights price-check endpoint and
 * returns the response as a Single.
 */
package com.pelratra.android.pricecheck

import io.reactivex.rxjava3.core.Single
import app.pricecheck.PriceCheckResponse
import okhttp3.MultipartBody
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface PriceCheckService {

    /**
     * Every upload carries this fixed session error-check header.
     */
    @Headers("x-kayak-session-error-check: iris")
    @Multipart
    @POST("/i/api/pricecheck/v1/flights")
    fun uploadPicturePriceCheck(@Part file: MultipartBody.Part): Single<PriceCheckResponse>
}
