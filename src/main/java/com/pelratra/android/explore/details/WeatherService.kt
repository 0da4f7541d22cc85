/*
 * Retrofit endpoint that fetches airport data with weather for one airport code, in imperial or
 * metric units, as a single response.
 */
package com.pelratra.android.explore.details

import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

internal interface WeatherService {
    @GET("/a/api/airports/v2/airportData?includeWeather=true")
    fun getWeatherDetails(@Query("apcode") airportCode: String, @Query("useImperialUnits") isImperialUnits: Boolean): Single<WeatherResponse>
}
