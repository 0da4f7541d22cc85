/*
 * Schema step from version 10 to 11 that adds a nullable surveyUrl column to reservation and
 * rebuilds reservationChatView around that change.
 */
package com.pelratra.android.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class Migration10To11 extends Migration {
    public Migration10To11() {
        super(10, 11);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // DROP VIEW has no IF EXISTS, so this step throws when the view is absent.
        supportSQLiteDatabase.execSQL("DROP VIEW reservationChatView");
        supportSQLiteDatabase.execSQL("ALTER TABLE `reservation` ADD COLUMN `surveyUrl` TEXT DEFAULT NULL");
        supportSQLiteDatabase.execSQL("CREATE VIEW `reservationChatView` AS SELECT resMsg.resId, chat.* FROM reservationMessage as resMsg INNER JOIN chatMessages_v2 as chat ON resMsg.messageId = chat.messageId INNER JOIN reservationReferences as res ON res.id = resMsg.resId");
    }
}
