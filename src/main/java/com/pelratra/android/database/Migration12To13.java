/*
 * Schema step from version 12 to 13 that removes reservationChatView and nine chat, attachment,
 * group and reservation tables, then passes the database to the post-migrate hook of a
 * MainDatabaseCallback.
 */
package com.pelratra.android.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

final class Migration12To13 extends Migration {
    /**
     * Created with each migration object and used only for its onPostMigrate hook.
     */
    private final AutoMigrationSpec callback;

    public Migration12To13() {
        super(12, 13);
        this.callback = new MainDatabase.MainDatabaseCallback();
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // No DROP here uses IF EXISTS, so the step throws if any of these objects is missing.
        supportSQLiteDatabase.execSQL("DROP VIEW reservationChatView");
        supportSQLiteDatabase.execSQL("DROP TABLE `attachments_v2`");
        supportSQLiteDatabase.execSQL("DROP TABLE `chatMessagesSendQueue_v2`");
        supportSQLiteDatabase.execSQL("DROP TABLE `chatMessages_v2`");
        supportSQLiteDatabase.execSQL("DROP TABLE `groups`");
        supportSQLiteDatabase.execSQL("DROP TABLE `queuedAttachments_v2`");
        supportSQLiteDatabase.execSQL("DROP TABLE `reservation`");
        supportSQLiteDatabase.execSQL("DROP TABLE `reservationFeed`");
        supportSQLiteDatabase.execSQL("DROP TABLE `reservationMessage`");
        supportSQLiteDatabase.execSQL("DROP TABLE `reservationReferences`");
        // Runs only after every drop above has succeeded.
        this.callback.onPostMigrate(supportSQLiteDatabase);
    }
}
