/*
 * Builds the Room database that stores lannenex events and lannenex debugging events, and holds
 * the schema steps from version 1 to 3. createDatabase opens a fixed file name with both
 * migrations registered, so an old install can be upgraded by running 1→2 and then 2→3. Callers
 * then reach the two tables through the abstract DAO accessors.
 */
package com.pelratra.android.core.lannenex.batch.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexDebuggingEventDao
import com.pelratra.android.core.asynctracking.lannenex.batch.database.LannenexEventDao

// The base room database, exposing the DAOs
abstract class LannenexEventsRoomDatabase : RoomDatabase() {

    // The companion object of the database
    companion object {
        private const val DATABASE_NAME = "lannenex_events_room_database.db"

        /**
         * Rebuilds lannenexEvent without the domain column, since the old table is copied to a new
         * one and swapped in; ids are not copied, so rows get fresh autoincrement ids.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `lannenexEventNew` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `event` TEXT NOT NULL)")
                // Only timeStamp and event are selected, which is what drops the domain column
                // that version 2 added.
                database.execSQL("INSERT INTO `lannenexEventNew` (`timeStamp`, `event`) SELECT `timeStamp`, `event` FROM `lannenexEvent`")
                // The old table has to be dropped before the rename, because its name stays taken
                // until then.
                database.execSQL("DROP TABLE `lannenexEvent`")
                database.execSQL("ALTER TABLE `lannenexEventNew` RENAME TO `lannenexEvent`")
                // The debugging table is first created in this step, so upgraded databases gain it
                // next to the rebuilt event table.
                database.execSQL("CREATE TABLE `lannenexDebuggingEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `eventType` TEXT NOT NULL, `event` TEXT NOT NULL)")
            }
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite will not add a NOT NULL column without a default, so existing rows are
                // filled with the declared default.
                database.execSQL("ALTER TABLE `lannenexEvent` ADD COLUMN `domain` TEXT NOT NULL DEFAULT ''")
            }
        }

        public fun createDatabase(context: Context): LannenexEventsRoomDatabase {
            // Locking on the class object makes concurrent calls run one at a time, yet each call
            // still builds and returns a new database object.
            synchronized(LannenexEventsRoomDatabase::class) {
                val applicationContext = context.applicationContext

                val lannenexEventsRoomDatabase = Room.databaseBuilder(
                        applicationContext,
                        LannenexEventsRoomDatabase::class.java,
                        DATABASE_NAME)
                        .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                        .fallbackToDestructiveMigration()
                        .build()

                return lannenexEventsRoomDatabase
            }
        }
    }

    // DAO for dealing with room database
    abstract fun lannenexEventsDao(): LannenexEventDao

    abstract fun lannenexDebuggingEventsDao(): LannenexDebuggingEventDao

}
