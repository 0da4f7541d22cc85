/*
 * Provides one shared Room database for guides, which exposes its DAO and carries older schemas
 * forward through versioned migrations. Room generates the concrete class from this abstract one.
 * getDatabase creates the instance lazily with double-checked locking and builds it from the
 * application context. Migrations from version 1 to 5 form a chain that Room applies in sequence.
 * Where no path exists, Room drops and recreates the database.
 */
package com.pelratra.android.guides.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class GuidesRoomDatabase : RoomDatabase() {

    abstract fun guidesDao(): GuidesRoomDao

    companion object {

        private const val DATABASE_NAME = "guides_room_database.db"

        /**
         * Volatile makes the instance written under the lock visible to threads doing the unlocked
         * first check.
         */
        @Volatile
        private var db: GuidesRoomDatabase? = null
        /**
         * Adds indexes on the columns that link sections to guides and entries to sections; the
         * names follow Room's index_<table>_<column> form.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE INDEX index_guidebook_sections_guideKey ON guidebook_sections (guideKey)")
                database.execSQL("CREATE INDEX index_guidebook_entries_sectionId ON guidebook_entries (sectionId)")
            }
        }

        /**
         * Existing rows get this value in each integer column added by MIGRATION_3_4.
         */
        private const val DEFAULT_INT_VALUE = 0
        /**
         * Public so other code can use the same value that existing rows receive in MIGRATION_4_5.
         */
        const val DEFAULT_GUIDE_TYPE_VALUE = "DESTINATION"

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new column is nullable, so existing rows get NULL.
                database.execSQL("ALTER TABLE `guidebook_entries` ADD COLUMN `detailsUrl` TEXT")
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite requires a non-null default when adding a NOT NULL column, hence the
                // DEFAULT clause.
                database.execSQL("ALTER TABLE `guidebooks` ADD COLUMN `likesCount` INTEGER NOT NULL DEFAULT $DEFAULT_INT_VALUE")
                database.execSQL("ALTER TABLE `guidebooks` ADD COLUMN `viewsCount` INTEGER NOT NULL DEFAULT $DEFAULT_INT_VALUE")
                database.execSQL("ALTER TABLE `guidebooks` ADD COLUMN `savedByCurrentUser` INTEGER NOT NULL DEFAULT $DEFAULT_INT_VALUE")
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The default is quoted so SQL reads it as a string literal.
                database.execSQL("ALTER TABLE `guidebooks` ADD COLUMN `type` TEXT NOT NULL DEFAULT '$DEFAULT_GUIDE_TYPE_VALUE'")
            }
        }

        fun getDatabase(context: Context): GuidesRoomDatabase {
            if (db == null) {
                synchronized(GuidesRoomDatabase::class) {
                    // another thread may have created the instance while this one waited for the lock
                    if (db == null) {
                        // Registered migrations cover each step from 1 to 5, and the destructive
                        // fallback clears all stored data only when no path exists.
                        db = Room.databaseBuilder(context.applicationContext, GuidesRoomDatabase::class.java, DATABASE_NAME)
                                .addMigrations(MIGRATION_1_2)
                                .addMigrations(MIGRATION_2_3)
                                .addMigrations(MIGRATION_3_4)
                                .addMigrations(MIGRATION_4_5)
                                .fallbackToDestructiveMigration()
                                .build()
                    }
                }
            }

            // Non-null here because the instance was set under the lock and is never cleared.
            return db!!
        }
    }
}
