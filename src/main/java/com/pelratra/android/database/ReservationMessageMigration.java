/*
 * Room migration from schema version 8 to 9 that adds the reservationMessage link table, keyed by
 * reservation id and message id. It rebuilds chatMessages_v2 by copying its six columns into a
 * fresh table and swapping the names, then creates reservationChatView over the joined tables. The
 * callback's onPostMigrate runs last, after all the schema changes.
 */
package com.pelratra.android.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class ReservationMessageMigration extends Migration {
    /**
     * AutoMigrationSpec built once per migration instance; only its onPostMigrate hook is used
     * here.
     */
    private final AutoMigrationSpec callback;

    public ReservationMessageMigration() {
        super(8, 9);
        this.callback = new DatabaseCallback();
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `reservationMessage` (`resId` TEXT NOT NULL, `messageId` TEXT NOT NULL, PRIMARY KEY(`resId`, `messageId`))");
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_reservationMessage_resId_messageId` ON `reservationMessage` (`resId`, `messageId`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_chatMessages_v2` (`messageId` TEXT NOT NULL, `created_at` TEXT NOT NULL, `message` TEXT NOT NULL, `messageRead` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `author_type` TEXT NOT NULL, PRIMARY KEY(`messageId`))");
        // Any old row with NULL in one of the copied columns breaks the NOT NULL constraints and
        // aborts this insert.
        database.execSQL("INSERT INTO `_new_chatMessages_v2` (`messageId`,`created_at`,`message`,`messageRead`,`author_name`,`author_type`) SELECT `messageId`,`created_at`,`message`,`messageRead`,`author_name`,`author_type` FROM `chatMessages_v2`");
        database.execSQL("DROP TABLE `chatMessages_v2`");
        database.execSQL("ALTER TABLE `_new_chatMessages_v2` RENAME TO `chatMessages_v2`");
        database.execSQL("CREATE VIEW `reservationChatView` AS SELECT resMsg.resId, chat.* FROM reservationMessage as resMsg INNER JOIN chatMessages_v2 as chat ON resMsg.messageId = chat.messageId INNER JOIN reservationReferences as res ON res.id = resMsg.resId");
        this.callback.onPostMigrate(database);
    }
}
