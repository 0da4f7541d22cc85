/*
 * Room migration from schema version 6 to 7 that creates the reservation table; IF NOT EXISTS
 * makes it a no-op when the table is already present, and only id and customerCheckedIn are NOT
 * NULL.
 */
package com.pelratra.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CreateReservationTableMigration extends Migration {
    public CreateReservationTableMigration() {
        super(6, 7);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `reservation` (`id` TEXT NOT NULL, `type` TEXT, `uId` TEXT, `checkin` INTEGER, `checkout` INTEGER, `zoneId` TEXT, `hotel` TEXT, `rooms` TEXT, `customerCheckedIn` INTEGER NOT NULL, `checkinOpenAt` INTEGER, `manageYourStay` TEXT, `tripReference` TEXT, `keylessInfo` TEXT, PRIMARY KEY(`id`))");
    }
}
