/*
 * Schema step from version 2 to 3 that creates reservationFeed, keyed by a text id with every
 * other column nullable.
 */
package com.pelratra.android.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `reservationFeed` (`id` TEXT NOT NULL, `type` TEXT, `hotel_phone_number` TEXT, `screenInfo` TEXT, `units` TEXT, `pollingFrequencyInSeconds` INTEGER, PRIMARY KEY(`id`))");
    }
}
