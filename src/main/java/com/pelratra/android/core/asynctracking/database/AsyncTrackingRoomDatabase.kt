/*
 * Defines the Room database that stores lannenex events, lannenex debugging events and non-fatal
 * events, and builds it with a chain of schema migrations. An old database is upgraded through
 * 1→2→3→4 in order.
 */
package com.pelratra.android.core.asynctracking.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDao
import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEventDao
import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventDao

abstract class AsyncTrackingRoomDatabase : RoomDatabase() {

    abstract fun lannenexEventsDao(): LannenexEventDao

    abstract fun lannenexDebuggingEventsDao(): LannenexDebuggingEventDao

    abstract fun nonFatalEventsDao(): NonFatalEventDao

    companion object {

        private const val DATABASE_NAME = "lannenex_events_room_database.db"

        /**
         * Existing rows get an empty string in the new non-null domain column.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {

            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `lannenexEvent` ADD COLUMN `domain` TEXT NOT NULL DEFAULT ''")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {

            override fun migrate(db: SupportSQLiteDatabase) {
                // Rebuilds lannenexEvent without the domain column: create a new table, copy the
                // rows, drop the old table, then rename the copy.
                db.execSQL("CREATE TABLE `lannenexEventNew` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `event` TEXT NOT NULL)")
                // Only timeStamp and event are copied, so domain values are lost and AUTOINCREMENT
                // assigns new ids.
                db.execSQL("INSERT INTO `lannenexEventNew` (`timeStamp`, `event`) SELECT `timeStamp`, `event` FROM `lannenexEvent`")
                db.execSQL("DROP TABLE `lannenexEvent`")
                db.execSQL("ALTER TABLE `lannenexEventNew` RENAME TO `lannenexEvent`")

                // Version 3 also adds the debugging event table, which starts empty.
                db.execSQL("CREATE TABLE `lannenexDebuggingEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `eventType` TEXT NOT NULL, `event` TEXT NOT NULL)")
            }
        }

        internal val MIGRATION_3_4 = object : Migration(3, 4) {

            override fun migrate(db: SupportSQLiteDatabase) {
                // IF NOT EXISTS keeps this from failing when the table is already present.
                db.execSQL("CREATE TABLE IF NOT EXISTS `nonFatalEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `metric` TEXT NOT NULL, `value` INTEGER NOT NULL, `metricType` TEXT NOT NULL)")
                // Dimensions are keyed by event id and name, so each event holds at most one value
                // per name, and deleting or re-keying an event cascades to its dimensions.
                db.execSQL("CREATE TABLE IF NOT EXISTS `nonFatalEventDimension` (`nonFatalEventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`nonFatalEventId`, `name`), FOREIGN KEY(`nonFatalEventId`) REFERENCES `nonFatalEvent`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            }
        }

        fun createDatabase(context: Context): AsyncTrackingRoomDatabase =
            synchronized(AsyncTrackingRoomDatabase::class) {
                // The application context keeps the database from holding an activity. The class
                // lock only serializes construction, and each call builds a new instance.
                val applicationContext = context.applicationContext
                // If no registered migration path reaches the current version, Room drops and
                // recreates the tables, discarding the stored rows.
                Room.databaseBuilder(
                    applicationContext,
                    AsyncTrackingRoomDatabase::class.java,
                    DATABASE_NAME
                )
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
                    .fallbackToDestructiveMigration()
                    .build()
            }
    }

}
