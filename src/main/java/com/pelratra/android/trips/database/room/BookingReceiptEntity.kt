package com.pelratra.android.trips.database.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per event: the booking receipt metadata of that event.
 */
@Entity(tableName = "booking_receipts")
data class BookingReceiptEntity(
    @PrimaryKey val eventId: Int,
    val metadata: String?,
)
