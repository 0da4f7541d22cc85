/*
 * Room migration from schema version 7 to 8 that adds a nullable confirmation_code text column to
 * reservationFeed, with NULL for rows already stored.
 */
package com.pelratra.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class ReservationFeedConfirmationCodeMigration extends Migration {
    public ReservationFeedConfirmationCodeMigration() {
        super(7, 8);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `reservationFeed` ADD COLUMN `confirmation_code` TEXT DEFAULT NULL");
    }
}
