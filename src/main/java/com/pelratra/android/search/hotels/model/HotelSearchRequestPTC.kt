/*
 * Parcelable contract for guest counts, where guests are adults plus children and rooms are not
 * counted.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcelable

interface HotelSearchRequestPTC : Parcelable {
    val adultCount: Int
    val roomCount: Int
    val childCount: Int
    val guestCount: Int
        get() {
            return adultCount + childCount
        }

    val childAges: List<String?>
}
