/*
 * Parcelable contract for a stay's dates, deriving the day count and whether check-in falls after
 * today.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcelable
import java.time.LocalDate
import java.time.temporal.ChronoUnit

interface HotelSearchRequestDates : Parcelable {
    val checkIn: LocalDate
    val checkOut: LocalDate
    val dayCount: Int
        get() {
            // Check-in on the 3rd and check-out on the 6th gives 3, and reversed dates give a
            // negative count.
            return ChronoUnit.DAYS.between(checkIn, checkOut).toInt()
        }
    val isCheckInInTheFuture: Boolean
        get() {
            val today = LocalDate.now()
            return checkIn.isAfter(today)
        }
}
