/*
 * Schema step from version 13 to 14 that creates the two car search tables, leaving any existing
 * table of the same name untouched.
 */
package com.pelratra.android.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class Migration13To14 extends Migration {
    public Migration13To14() {
        super(13, 14);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Keyed by resultId, so each result id holds at most one row.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `car_search_result_ad_cross_ref` (`resultId` TEXT NOT NULL, `isAd` INTEGER NOT NULL, `carSearchResult` TEXT, `bribeLix` TEXT, PRIMARY KEY(`resultId`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `car_search_remote_key` (`id` INTEGER NOT NULL, `prevPage` INTEGER, `nextPage` INTEGER, PRIMARY KEY(`id`))");
    }
}
