/*
 * Parcelable car heat-map query values that convert into a CarPriceHeatMapRequest; only the pickup
 * location is required.
 */
package com.pelratra.android.dateselector.cars

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.pelratra.android.dateselector.calendar.net.CarPriceHeatMapRequest

@Parcelize
data class CarPriceHeatMapParameters(
    val pickupLocId: String,
    val dropoffLocId: String? = null,
    val carClass: String? = null,
    val currency: String? = null,
    val locale: String? = null
) : Parcelable {
    fun toCarPriceHeatMapRequest(): CarPriceHeatMapRequest {
        // Arguments are passed by position, so their order must match the CarPriceHeatMapRequest
        // constructor's parameter order.
        return CarPriceHeatMapRequest(
            pickupLocId,
            dropoffLocId,
            carClass,
            currency,
            locale
        )
    }
}
