package com.pelratra.android.trips.models.boardingpass

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The trip's own data for one boarding pass segment (`boarding_pass_trip_data`): when and in which
 * time zone the flight departs.
 */
@Entity(
    tableName = "boarding_pass_trip_data",
    foreignKeys = [
        ForeignKey(
            entity = BoardingPassSegment::class,
            parentColumns = ["id"],
            childColumns = ["boardingPassSegmentId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index("boardingPassSegmentId")],
)
data class BoardingPassTripData(
    @PrimaryKey(autoGenerate = true) val id: Long,
    var boardingPassSegmentId: Long,
    val departureTimestamp: Long,
    val departureTimezoneId: String?,
)
