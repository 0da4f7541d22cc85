package com.pelratra.android.elvavo.results.details.hotel.photos

import android.content.Context
import com.pelratra.android.AppNavDirections
import com.pelratra.android.navigation.MainActivityIntentBuilder

/**
 * Opens the hotel photos grid in the main activity's navigation graph; a tapped photo opens full page from there.
 */
internal fun launchHotelDetailPhotos(
    mainActivityIntentBuilder: MainActivityIntentBuilder,
    context: Context,
    photos: ArrayList<HotelPhoto>,
    hotelName: String,
    cityName: String,
    hotelId: String,
) {
    val directions = AppNavDirections.actionHotelDetailPhotos(photos.toTypedArray(), hotelName, cityName, hotelId)
    context.startActivity(mainActivityIntentBuilder.buildMainActivityIntent(context, directions))
}
