package com.pelratra.android.elvavo.results.details.hotel.photos

import android.content.Context
import com.pelratra.android.navigation.MainActivityIntentBuilder

/**
 * Opens the full-page hotel photos in the main activity's navigation graph.
 */
internal fun launchHotelDetailPhotos(
    mainActivityIntentBuilder: MainActivityIntentBuilder,
    context: Context,
    photos: ArrayList<HotelPhoto>,
    hotelName: String,
    cityName: String,
    hotelId: String,
) {
    val directions = HotelPhotosDirections.toFullPagePhotos(photos.toTypedArray(), hotelName, cityName, hotelId)
    context.startActivity(mainActivityIntentBuilder.buildMainActivityIntent(context, directions))
}
