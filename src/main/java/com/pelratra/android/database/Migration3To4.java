/*
 * Schema step from version 3 to 4 that adds a nullable notificationType column to
 * AccountNotification; existing rows read it as NULL.
 */
package com.pelratra.android.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class Migration3To4 extends Migration {
    public Migration3To4() {
        super(3, 4);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `AccountNotification` ADD COLUMN `notificationType` TEXT DEFAULT NULL");
    }
}
