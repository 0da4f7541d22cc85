package com.pelratra.android.trips.models.boardingpass

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One boarding pass as the server sends it and the `boarding_pass` table stores it. The segments
 * live in their own table and are attached by the DAO after reading.
 */
@Entity(tableName = "boarding_pass")
data class BoardingPass(
    @PrimaryKey val encodedId: String,
    val creationDateTime: Long,
    val imageData: String?,
    val mimeType: String?,
    val isOriginalImage: Boolean,
    val originalBarcodeFormat: String?,
    val actualBarcodeFormat: String?,
    val firstName: String?,
    val lastName: String?,
) {
    @Ignore
    var segments: List<BoardingPassSegment> = emptyList()

    /**
     * Where the pass takes its holder: the arrival city of its last segment.
     */
    val arrivalCityName: String?
        get() = segments.lastOrNull()?.arrivalCityName
}
