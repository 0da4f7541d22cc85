/*
 * Declares two LiveData streams of HotelWatchEvent plus create and delete calls for a whole stays
 * search or for a single hotel.
 */
package com.pelratra.android.elvavo.results.list.hotel

import androidx.lifecycle.LiveData
import com.pelratra.android.common.data.tracking.TrackingPlacement

interface StaysPriceAlertActions {
    val priceAlertStaysDetailsEvent: LiveData<HotelWatchEvent>

    val watchEvent: LiveData<HotelWatchEvent>

    fun createStaysPriceAlert()

    fun deleteStaysPriceAlert(position: TrackingPlacement)

    fun createStayPriceAlert(hotelId: String)

    fun deleteStayPriceAlert(alertId: String?)
}
