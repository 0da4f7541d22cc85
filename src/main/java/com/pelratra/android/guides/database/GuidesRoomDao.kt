package com.pelratra.android.guides.database

import androidx.room.Dao

/**
 * The data access object of the guides' Room database.
 */
@Dao
interface GuidesRoomDao
