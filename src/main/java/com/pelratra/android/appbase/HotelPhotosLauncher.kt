/*
 * This contract opens a hotel's photo list at a given index, with an optional hotel id and result
 * position.
 */
package com.pelratra.android.appbase

import android.content.Context
import app.renrino.UnitImage

interface HotelPhotosLauncher {
    fun startHotelPhotosActivity(
        context: Context,
        hotelName: String,
        cityName: String,
        photos: List<UnitImage>,
        index: Int,
        hotelId: String? = null,
        resultPosition: Int? = null
    )
}
