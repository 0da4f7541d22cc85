/*
 * Implements the app-wide photos launcher by converting UnitImage items into HotelPhoto objects
 * and handing them to launchHotelDetailPhotos, together with the hotel name, city name, hotel id
 * and the stored MainActivityIntentBuilder.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.content.Context
import app.renrino.UnitImage
import com.pelratra.android.navigation.MainActivityIntentBuilder

public class HotelPhotosLauncher(mainActivityIntentBuilder: MainActivityIntentBuilder) : com.pelratra.android.appbase.HotelPhotosLauncher {
    /**
     * Kept for every launch and passed on to launchHotelDetailPhotos.
     */
    private val mainActivityIntentBuilder: MainActivityIntentBuilder

    init {
        this.mainActivityIntentBuilder = mainActivityIntentBuilder
    }

    /**
     * A missing hotel ID becomes an empty string, because the photos arguments require non-null
     * strings.
     */
    override fun startHotelPhotosActivity(
        context: Context,
        hotelName: String,
        cityName: String,
        photos: List<UnitImage>,
        index: Int,
        hotelId: String?,
        resultPosition: Int?
    ) {
        if (hotelName != null) {
            // Photos are mapped first, so the launch gets one HotelPhoto per UnitImage, in the
            // same order.
            launchHotelDetailPhotos(
                this.mainActivityIntentBuilder,
                context,
                photos.mapToHotelPhoto(),
                hotelName,
                cityName ?: "",
                hotelId ?: ""
            )
        }
    }
}
