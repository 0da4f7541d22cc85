/*
 * Declares a Retrofit POST that sends a traveler preferences body and completes without a response
 * value.
 */
package com.pelratra.android.appbase.profile.travelers.datasource

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TravelerPreferencesApi {

    @POST("/i/api/account/travelerpreferences/v2/")
    @Headers("x-kayak-session-error-check: iris")
    fun setTravelerPreferences(@Body request: TravelerPreferencesRequest): Completable
}
