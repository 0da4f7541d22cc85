package com.pelratra.android.dateselector.calendar.net

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

/**
 * The pick-up location is required; a null value of the other four leaves its query parameter out.
 */
interface CarPriceHeatMapService {

    @GET("/i/api/priceprediction/cars/v1/getMinPricePrediction")
    fun getCarPriceHeatMapData(
        @Query("pickupLocId")
        pickupLocationId: String,
        @Query("dropoffLocId")
        dropoffLocationId: String?,
        @Query("carClass")
        carClass: String?,
        @Query("currency")
        currency: String?,
        @Query("locale")
        locale: String?
    ): Single<CarPriceHeatMapResponse>
}
