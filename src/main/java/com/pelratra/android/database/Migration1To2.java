/*
 * Schema step from version 1 to 2 that creates the chat message, attachment, send-queue and
 * reservation reference tables, linked by foreign keys.
 */
package com.pelratra.android.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Each message points at a reservationReferences row; with foreign key enforcement on,
        // deleting that row cascades to its messages.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `chatMessages_v2` (`messageId` TEXT NOT NULL, `created_at` TEXT NOT NULL, `reservationReferenceId` TEXT NOT NULL, `message` TEXT NOT NULL, `messageRead` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `author_type` TEXT NOT NULL, PRIMARY KEY(`messageId`), FOREIGN KEY(`reservationReferenceId`) REFERENCES `reservationReferences`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // NO ACTION means that, with enforcement on, a message cannot be deleted while attachment
        // rows still reference it.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `attachments_v2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageBodyId` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT NOT NULL, FOREIGN KEY(`messageBodyId`) REFERENCES `chatMessages_v2`(`messageId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `chatMessagesSendQueue_v2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` TEXT NOT NULL, `reservationReferenceId` TEXT NOT NULL, `message` TEXT, `messageId` TEXT, `status` TEXT NOT NULL, FOREIGN KEY(`reservationReferenceId`) REFERENCES `reservationReferences`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Queued attachments cascade with their queued message, which in turn cascades from its
        // reservation reference.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `queuedAttachments_v2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `queuedMessageBodyId` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `uri` TEXT NOT NULL, `url` TEXT, `status` TEXT NOT NULL, FOREIGN KEY(`queuedMessageBodyId`) REFERENCES `chatMessagesSendQueue_v2`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Created last; SQLite lets a foreign key name a table that does not exist yet and checks
        // references only when rows change.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `reservationReferences` (`type` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
    }
}
