/*
 * Takes the database from schema version 12 to 13 by adding ten nullable diverted-location columns
 * to `caltaRixResponses`. Seven are TEXT, latitude and longitude are REAL, and the timezone offset
 * is INTEGER. Each ALTER TABLE is its own statement because SQLite adds only one column per
 * statement, and existing rows read NULL in every new column.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object CaltaRixDivertedColumnsMigration : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `caltaRixResponses` ADD COLUMN divertedCity TEXT")
        db.execSQL("ALTER TABLE `caltaRixResponses` ADD COLUMN divertedAirport TEXT")
        db.execSQL("ALTER TABLE `caltaRixResponses` ADD COLUMN divertedAirportName TEXT")
        db.execSQL("ALTER TABLE `caltaRixResponses` ADD COLUMN divertedAirportCity TEXT")
        db.execSQL("ALTER TABLE `caltaRixResponses` ADD COLUMN divertedAirportState TEXT")
        db.execSQL("ALTER TABLE `caltaRixResponses` ADD COLUMN divertedAirportCountry TEXT")
        db.execSQL("ALTER TABLE `caltaRixResponses` ADD COLUMN divertedAirportLatitude REAL")
        db.execSQL("ALTER TABLE `caltaRixResponses` ADD COLUMN divertedAirportLongitude REAL")
        db.execSQL("ALTER TABLE `caltaRixResponses` ADD COLUMN divertedTimezoneID TEXT")
        db.execSQL("ALTER TABLE `caltaRixResponses` ADD COLUMN divertedTimezoneOffset INTEGER")
    }
}
