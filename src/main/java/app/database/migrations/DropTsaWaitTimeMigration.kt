/*
 * Takes version 10 to 11 by dropping `TsaWaitTime`; IF EXISTS avoids failure when the table is
 * absent.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DropTsaWaitTimeMigration : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `TsaWaitTime`")
    }
}
