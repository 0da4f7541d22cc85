/*
 * Holds a parcelable hotel check-in and check-out date pair and can return a copy with the stay
 * length clamped.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * This data class contains a date range for a Hotels search, complete with normalization logic.
 */
@Suppress("EqualsOrHashCode")
@Parcelize
data class HotelsDatesData(
    override val checkIn: LocalDate,
    override val checkOut: LocalDate,
) : HotelSearchRequestDates, Parcelable {
    companion object {
        const val MINIMUM_STAY_LENGTH_DAYS = 1
        const val MAXIMUM_STAY_LENGTH_DAYS = 365
        const val DEFAULT_STAY_LENGTH_DAYS = 3
    }

    /**
     * Returns a copy with check-in kept and check-out moved into 1 to 365 days after it. For
     * example, check-out on day D for check-in D becomes D+1. A check-out earlier than check-in is
     * also lifted to D+1.
     */
    fun ensureConsistentState(): HotelsDatesData {
        val earliestCheckOutDate: LocalDate = checkIn.plusDays(
            MINIMUM_STAY_LENGTH_DAYS.toLong(),
        )
        val latestCheckOutDate: LocalDate = checkIn.plusDays(
            MAXIMUM_STAY_LENGTH_DAYS.toLong(),
        )
        val checkOut: LocalDate = checkOut
            .coerceAtLeast(earliestCheckOutDate)
            .coerceAtMost(latestCheckOutDate)
        return HotelsDatesData(
            checkIn = checkIn,
            checkOut = checkOut,
        )
    }
}
