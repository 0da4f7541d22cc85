/*
 * Room migration from schema version 9 to 10 that adds a groups table and links reservation rows
 * to it through a new reservationGroupId foreign key. SQLite cannot add a foreign key with ALTER
 * TABLE, so the reservation table is rebuilt: create a new table, copy the rows, drop the old
 * table, then rename. The reservationChatView view is dropped at the start and recreated with the
 * same definition at the end.
 */
package com.pelratra.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.DBUtil;

final class ReservationGroupMigration extends Migration {
    public ReservationGroupMigration() {
        super(9, 10);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase database) {
        // There is no IF EXISTS, so the view created by the 8-to-9 step must exist or the
        // migration fails.
        database.execSQL("DROP VIEW reservationChatView");
        database.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`groupId` TEXT NOT NULL, `localizedGroupTitle` TEXT, PRIMARY KEY(`groupId`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_reservation` (`id` TEXT NOT NULL, `type` TEXT, `uId` TEXT, `checkin` INTEGER, `checkout` INTEGER, `zoneId` TEXT, `hotel` TEXT, `rooms` TEXT, `customerCheckedIn` INTEGER NOT NULL, `checkinOpenAt` INTEGER, `manageYourStay` TEXT, `tripReference` TEXT, `keylessInfo` TEXT, `reservationGroupId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`reservationGroupId`) REFERENCES `groups`(`groupId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Copied rows get a NULL reservationGroupId, which passes the foreign key check.
        database.execSQL("INSERT INTO `_new_reservation` (`id`,`type`,`uId`,`checkin`,`checkout`,`zoneId`,`hotel`,`rooms`,`customerCheckedIn`,`checkinOpenAt`,`manageYourStay`,`tripReference`,`keylessInfo`) SELECT `id`,`type`,`uId`,`checkin`,`checkout`,`zoneId`,`hotel`,`rooms`,`customerCheckedIn`,`checkinOpenAt`,`manageYourStay`,`tripReference`,`keylessInfo` FROM `reservation`");
        database.execSQL("DROP TABLE `reservation`");
        database.execSQL("ALTER TABLE `_new_reservation` RENAME TO `reservation`");
        // Verify foreign keys of the rebuilt table.
        DBUtil.foreignKeyCheck(database, "reservation");
        database.execSQL("CREATE VIEW `reservationChatView` AS SELECT resMsg.resId, chat.* FROM reservationMessage as resMsg INNER JOIN chatMessages_v2 as chat ON resMsg.messageId = chat.messageId INNER JOIN reservationReferences as res ON res.id = resMsg.resId");
    }
}
