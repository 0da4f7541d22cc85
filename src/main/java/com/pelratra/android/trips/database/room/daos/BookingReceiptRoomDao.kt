/*
 * Room DAO that reads and upserts booking receipt rows keyed by event id. It maps them to
 * BookingReceiptEventMetadata rather than to the entity class itself.
 */
package com.pelratra.android.trips.database.room.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.pelratra.android.trips.database.room.BookingReceiptEntity
import com.pelratra.android.trips.models.details.bookingReceipt.BookingReceiptEventMetadata

@Dao
interface BookingReceiptRoomDao {
    /**
     * Returns null when no row has this eventId. If several match, Room returns the first row.
     */
    @Query("SELECT * FROM BookingReceipt WHERE eventId = :eventId")
    suspend fun getBookingsReceipts(eventId: Int): BookingReceiptEventMetadata?

    @Upsert(entity = BookingReceiptEntity::class)
    suspend fun saveBookingReceipt(bookingReceiptWrapper: BookingReceiptEventMetadata)
}
