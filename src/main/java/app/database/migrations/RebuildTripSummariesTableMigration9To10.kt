/*
 * Room migration from schema 9 to 10 that removes ownerUid from trips_summaries_table. It copies
 * rows into a backup table that lacks that column, drops the original, and renames the backup into
 * its place. It then adds owner, which is 0 for every existing row, and a nullable
 * encodedOwnerUid. The order matters: the copy needs both tables, and the rename needs the
 * original name free.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object RebuildTripSummariesTableMigration9To10 : Migration(
  startVersion = 9,
  endVersion = 10
) {
  /**
   * The column list and types are the same as the version-2 summaries table, minus ownerUid, with
   * the same primary key.
   */
  private val createTripSummariesBackupTable =
    """        CREATE TABLE IF NOT EXISTS `trips_summaries_table_backup` (
            `encodedTripId` TEXT NOT NULL,
            `tripHash` TEXT,
            `modificationTimestamp` INTEGER NOT NULL,
            `ctid` TEXT,
            `destinationId` TEXT,
            `destinationName` TEXT,
            `tripName` TEXT,
            `startTimestamp` INTEGER NOT NULL,
            `endTimestamp` INTEGER NOT NULL,
            `editor` INTEGER NOT NULL,
            `sharedName` TEXT,
            `sharingString` TEXT,
            `shareUrl` TEXT,
            `majorTypes` TEXT,
            `upcoming` INTEGER NOT NULL,
            `destinationImageUrl` TEXT,
            `destinationImagePath` TEXT,
            PRIMARY KEY(`encodedTripId`)
        )"""

  /**
   * INSERT with no column list fills backup columns by position. The SELECT order must match the
   * backup table's declared order, or values land in the wrong columns.
   */
  private val copyDataToBackup =
    """        INSERT INTO `trips_summaries_table_backup`
            SELECT
                `encodedTripId`,
                `tripHash`,
                `modificationTimestamp`,
                `ctid`,
                `destinationId`,
                `destinationName`,
                `tripName`,
                `startTimestamp`,
                `endTimestamp`,
                `editor`,
                `sharedName`,
                `sharingString`,
                `shareUrl`,
                `majorTypes`,
                `upcoming`,
                `destinationImageUrl`,
                `destinationImagePath`
            FROM
                `trips_summaries_table`"""

  // Rebuilds the summaries table without `ownerUid`, then adds the owner columns.
  override fun migrate(
    db: SupportSQLiteDatabase
  ) {
    db.execSQL(createTripSummariesBackupTable)
    db.execSQL(copyDataToBackup)

    // The original must be gone before the rename, because ALTER TABLE RENAME fails when the
    // target name is already taken.
    db.execSQL("DROP TABLE IF EXISTS `trips_summaries_table`")

    db.execSQL(
      "ALTER TABLE `trips_summaries_table_backup` RENAME TO `trips_summaries_table`"
    )

    db.execSQL(
      "DROP TABLE IF EXISTS `trips_summaries_table_backup`"
    )

    // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, so every
    // existing trip gets owner 0.
    db.execSQL(
      "ALTER TABLE `trips_summaries_table` ADD COLUMN `owner` INTEGER NOT NULL DEFAULT 0"
    )

    db.execSQL(
      "ALTER TABLE `trips_summaries_table` ADD COLUMN `encodedOwnerUid` TEXT"
    )
  }
}
