/*
 * Room migration from schema version 11 to 12 that adds a nullable ownerProfilePicUrl text column
 * to trips_summaries_table, so existing rows read NULL there.
 */
package com.pelratra.android.trips.database.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Adds the ownerProfilePicUrl column to the trips summaries table.
 */
final class AddOwnerProfilePicUrlMigration extends Migration {

    public AddOwnerProfilePicUrlMigration() {
        super(11, 12);
    }

    @Override
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `trips_summaries_table` ADD COLUMN `ownerProfilePicUrl` TEXT DEFAULT NULL");
    }
}
