package app.database.migrations

import android.content.Context
import android.database.sqlite.SQLiteException
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.trips.database.TripsDatabaseHelper

/**
 * A callback used to attempt the migration of the Trips data from the legacy database to the Room DB
 * when the Room DB is created.
 */
class LegacyDatabaseMigrationCallback(private val context: Context) : RoomDatabase.Callback() {
    /**
     * Runs only when Room creates the database file, not on later opens.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        // Attempting to migrate any data in the trips databases to the new versions
        for (dbName in context.databaseList()) {
            if (dbName == "kayak.db") {
                val tripsDatabaseHelper = TripsDatabaseHelper(context.applicationContext)
                try {
                    // A SQLite failure is logged and swallowed so Room creation completes, without
                    // legacy data.
                    tripsDatabaseHelper.migrateData(context, db)
                } catch (ex: SQLiteException) {
                    AppLog.error(throwable = ex)
                }

                // Only one legacy file is expected; stop after it.
                break
            }
        }
    }
}
