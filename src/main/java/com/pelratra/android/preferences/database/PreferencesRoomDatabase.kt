/*
 * Provides the process-wide Room database for user profile data and the hand-written migration
 * from schema version 1 to 2. getInstance builds one database on first use, under the class lock,
 * and caches it in the companion. It registers MIGRATION_1_2 so that a version 1 file is upgraded
 * in place. Any other upgrade with no registered path falls back to dropping and recreating the
 * tables, which loses their rows. The migration creates the profile, home airport and child
 * tables, then indexes each foreign key column.
 */
package com.pelratra.android.preferences.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelratra.android.core.user.database.UserProfileDao

abstract class PreferencesRoomDatabase : RoomDatabase() {

    /**
     * Room supplies the implementation of this DAO for the built database.
     */
    abstract fun userProfileDao(): UserProfileDao

    companion object {
        private const val DATABASE_NAME = "preferences_room_database.db"

        /**
         * Null until the first getInstance call; after that, every call returns this same object
         * for the life of the process. It is read and written only inside the synchronized block.
         */
        private var instance: PreferencesRoomDatabase? = null

        /**
         * Callers build one at a time under the class lock. The first call builds the shared database on
         * the application context, so an Activity passed in is never held.
         */
        fun getInstance(context: Context): PreferencesRoomDatabase = synchronized(PreferencesRoomDatabase::class) {
            // On later calls the elvis returns the cached database, so the builder runs only once,
            // and the new database is stored before the lock is released.
            instance ?: Room
                .databaseBuilder(context.applicationContext, PreferencesRoomDatabase::class.java, DATABASE_NAME)
                .addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }

        // Creates the user profile tables together with their foreign key indices.
        val MIGRATION_1_2 = object : Migration(1, 2) {
            // Room runs this when it opens a version 1 file, then compares the resulting tables
            // with the schema it expects for version 2. Column names, types, nullability, foreign
            // keys and index names here must therefore match that schema, or opening the database
            // fails.
            override fun migrate(database: SupportSQLiteDatabase) {
                // This table is created before userProfiles even though it references it; SQLite
                // accepts a foreign key to a table that does not exist yet and resolves it only
                // when rows are written. Deleting or renumbering a profile cascades to its
                // business features.
                database.execSQL("""                        CREATE TABLE IF NOT EXISTS `userBusinessFeatures` (
                            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            `name` TEXT NOT NULL, `userProfileId` INTEGER NOT NULL,
                            FOREIGN KEY(`userProfileId`)
                                REFERENCES `userProfiles`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
                        )""")
                // IF NOT EXISTS turns each of these statements into a no-op when the table is
                // already there, so running the migration again does not fail.
                database.execSQL("""                        CREATE TABLE IF NOT EXISTS `homeAirports` (
                            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            `airportCode` TEXT NOT NULL,
                            `airportName` TEXT NOT NULL,
                            `airportImagePath` TEXT
                        )""")
                // Deleting a home airport sets homeAirportId to null instead of removing the
                // profile, which is why that column is nullable. Flag columns are stored as
                // INTEGER, and isBusinessMode is the only one that is required.
                database.execSQL("""                        CREATE TABLE IF NOT EXISTS `userProfiles` (
                            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            `homeAirportId` INTEGER, `email` TEXT NOT NULL,
                            `firstName` TEXT,
                            `lastName` TEXT,
                            `profilePicturePath` TEXT,
                            `socialPictureUrl` TEXT,
                            `preferredSiteAndLanguage` TEXT,
                            `publicName` TEXT,
                            `isBusinessMode` INTEGER NOT NULL,
                            `isK4BPTCSelectionAllowed` INTEGER,
                            `isEmailChangeAllowed` INTEGER,
                            FOREIGN KEY(`homeAirportId`)
                                REFERENCES `homeAirports`(`id`) ON UPDATE CASCADE ON DELETE SET NULL
                        )""")
                // Same cascade rule as the other profile children: a company row exists only as
                // long as its profile.
                database.execSQL("""                        CREATE TABLE IF NOT EXISTS `userCompanies` (
                            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            `userProfileId` INTEGER NOT NULL,
                            `companyName` TEXT NOT NULL,
                            FOREIGN KEY(`userProfileId`)
                                REFERENCES `userProfiles`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
                        )""")
                database.execSQL("""                        CREATE TABLE IF NOT EXISTS `userSocialConnections` (
                            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            `name` TEXT NOT NULL,
                            `userProfileId` INTEGER NOT NULL,
                            `status` TEXT NOT NULL,
                            FOREIGN KEY(`userProfileId`)
                                REFERENCES `userProfiles`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
                        )""")
                // Index names follow the index_<table>_<column> pattern Room uses for its own
                // indices. Each index covers a foreign key column, so cascades and lookups by
                // parent id avoid a full table scan.
                database.execSQL(
                    """CREATE INDEX IF NOT EXISTS `index_userBusinessFeatures_userProfileId`
    ON `userBusinessFeatures` (
        `userProfileId`
    )"""
                )
                database.execSQL(
                    """CREATE INDEX IF NOT EXISTS `index_userCompanies_userProfileId`
    ON `userCompanies` (
        `userProfileId`
    )"""
                )
                database.execSQL(
                    """CREATE INDEX IF NOT EXISTS `index_userProfiles_homeAirportId`
    ON `userProfiles` (
        `homeAirportId`
    )"""
                )
                database.execSQL(
                    """CREATE INDEX IF NOT EXISTS `index_userSocialConnections_userProfileId`
    ON `userSocialConnections` (
        `userProfileId`
    )"""
                )
            }
        }
    }
}
