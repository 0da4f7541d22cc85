/*
 * Exposes two read-only strings, a place name and a hotel name.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

interface HotelPhotoInfo {
    val placeName: String

    val hotelName: String
}
