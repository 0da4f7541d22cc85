/*
 * Retrofit interface that fetches a flight price prediction for a search id, as a suspending GET
 * carrying a fixed session-error-check header.
 */
package com.pelratra.android.elvavo.service.flight

import com.pelratra.android.elvavo.model.flight.priceprediction.PricePredictionResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface PricePredictionApi {

    @Headers("x-kayak-session-error-check: iris")
    @GET("/i/api/priceprediction/flights/v2/predict")
    suspend fun fetchPricePrediction(
        @Query("searchId") searchId: String?
    ): PricePredictionResponse
}
