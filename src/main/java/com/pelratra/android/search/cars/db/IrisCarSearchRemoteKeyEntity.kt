/*
 * Room row holding the neighbouring page numbers for car result paging; null means none.
 */
package com.pelratra.android.search.cars.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "iris_remote_keys")
data class IrisCarSearchRemoteKeyEntity(
    @PrimaryKey val id: Int = 0, // Always 0 for Singleton Table
    val prevPage: Int?,
    val nextPage: Int?,
)
