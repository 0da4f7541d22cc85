/*
 * Builds the navigation action to the full-page photo screen: the factory wraps the photos, hotel
 * name, city name, hotel id and selected index in a NavDirections whose arguments are written to a
 * new Bundle each time they are read. The Bundle keys match the ones
 * HotelPhotosFullPageFragmentArgs.fromBundle reads, so both sides must change together.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelratra.android.R

class HotelPhotosDirections private constructor() {

    private data class ToFullPagePhotos(
            val hotelPhotos: Array<com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto>,
            val hotelName: String,
            val cityName: String,
            val hotelId: String,
            val selectedIndex: Int = 1
    ) : NavDirections {
        override val actionId: Int = R.id.toFullPagePhotos

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("selectedIndex", this.selectedIndex)
                result.putParcelableArray("hotelPhotos", this.hotelPhotos)
                result.putString("hotelName", this.hotelName)
                result.putString("cityName", this.cityName)
                result.putString("hotelId", this.hotelId)
                return result
            }
    }

    companion object {
        /**
         * selectedIndex defaults to 1 here, the same default the args class and its readers use.
         */
        public fun toFullPagePhotos(
            hotelPhotos: Array<com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto>,
            hotelName: String,
            cityName: String,
            hotelId: String,
            selectedIndex: Int = 1
        ): NavDirections = ToFullPagePhotos(hotelPhotos, hotelName, cityName, hotelId, selectedIndex)
    }
}
