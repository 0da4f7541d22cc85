package com.pelratra.android.dateselector.calendar.net

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

/**
 * Every query parameter is a non-null String, so callers must supply all five values.
 */
interface CarPriceHeatMapService {

    @GET("/i/api/priceprediction/cars/v1/getMinPricePrediction")
    fun getCarPriceHeatMapData(
        @Query("pickupLocId")
        pickupLocationId: String,
        @Query("dropoffLocId")
        dropoffLocationId: String,
        @Query("carClass")
        carClass: String,
        @Query("currency")
        currency: String,
        @Query("locale")
        locale: String
    ): Single<CarPriceHeatMapResponse>
}
