/*
 * Room migration from schema version 5 to 6 that adds a nullable payload text column to
 * AccountNotification, leaving NULL in every existing row.
 */
package com.pelratra.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AccountNotificationPayloadMigration extends Migration {
    public AccountNotificationPayloadMigration() {
        super(5, 6);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `AccountNotification` ADD COLUMN `payload` TEXT DEFAULT NULL");
    }
}
