/*
 * Retrofit interface with one POST call that sends a car search request body and emits the poll
 * response as an RxJava Single.
 */
package com.pelratra.android.search.cars.data.iris.network

import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface IrisCarPollApi {

    /**
     * The header and query parameter are fixed, so every poll call sends the same values.
     */
    @Headers("x-kayak-session-error-check: iris")
    @POST("i/api/search/v1/cars/poll?jsonFeatures=NumericPrices")
    fun poll(@Body request: IrisCarSearchRequest): Single<IrisCarSearchResponse>
}
