/*
 * Retrofit endpoint that posts a path and query string and emits one signing response.
 */
package com.pelratra.android.maps.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface MapsSigningService {

    @POST("/i/api/signing/v1/maps")
    fun getSignedUrl(@Body request: SignedUrlRequest): Single<SignedUrlResponse>
}
