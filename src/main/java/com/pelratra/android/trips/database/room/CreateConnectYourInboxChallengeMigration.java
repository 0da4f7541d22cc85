/*
 * Room migration from schema version 25 to 26 that creates the challenge table; IF NOT EXISTS
 * keeps the step from failing when the table already exists.
 */
package com.pelratra.android.trips.database.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Creates the trips_connect_your_inbox_challenge table.
 */
final class CreateConnectYourInboxChallengeMigration extends Migration {

    public CreateConnectYourInboxChallengeMigration() {
        super(25,26);
    }

    @Override
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // AUTOINCREMENT lets an insert pass NULL as id to get a new one, and error_name is the
        // only column that may be NULL.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `trips_connect_your_inbox_challenge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platform` TEXT NOT NULL, `timeout` INTEGER NOT NULL, `status` TEXT NOT NULL, `error_name` TEXT)");
    }
}
