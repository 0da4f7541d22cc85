/*
 * Declares the Room database that exposes ChatMessagesDAO and builds it from the application
 * context, so no activity is held.
 */
package com.pelratra.android.kayakhotels.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class KayakHotelsRoomDatabase : RoomDatabase() {

    companion object {
        private const val DATABASE_NAME = "kayak_hotels_room_database.db"

        /**
         * Each call builds a new instance; the lock only stops two builds from running at the same
         * time.
         */
        fun createDatabase(context: Context): KayakHotelsRoomDatabase = synchronized(KayakHotelsRoomDatabase::class) {
            Room.databaseBuilder(context.applicationContext, KayakHotelsRoomDatabase::class.java, DATABASE_NAME)

                // When the database is downgraded, drop it.
                .fallbackToDestructiveMigrationOnDowngrade()

                .build()
        }
    }

    abstract fun chatMessagesDAO(): ChatMessagesDAO
}
