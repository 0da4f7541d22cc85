/*
 * Rebuilds the car_search_result_ad_cross_ref table: invoke moves the existing table aside,
 * creates a fresh one with the current columns, then drops the moved copy. No rows are copied
 * across, so stored results are discarded.
 */
package com.pelratra.android.search.cars.db

import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.action.DatabaseAction

/**
 * Recreates the car search result ad cross ref table.
 */
object CarSearchMigration : DatabaseAction {

    private val renameOldCarsTable = "ALTER TABLE `car_search_result_ad_cross_ref` RENAME TO `car_search_result_ad_cross_ref_old`"

    private val createNewCarsTable = "CREATE TABLE IF NOT EXISTS `car_search_result_ad_cross_ref` (\n" +
        "            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
        "            `resultId` TEXT NOT NULL,\n" +
        "            `isAd` INTEGER NOT NULL,\n" +
        "            `carSearchResult` TEXT,\n" +
        "            `bribeLix` TEXT\n" +
        "        )"

    private val dropOldCarsTable = "DROP TABLE IF EXISTS `car_search_result_ad_cross_ref_old`".trim()

    override fun invoke(database: SupportSQLiteDatabase) {
        // The rename has to run first, otherwise CREATE TABLE IF NOT EXISTS would find the old
        // table and skip creating the new one.
        database.execSQL(renameOldCarsTable)
        database.execSQL(createNewCarsTable)
        database.execSQL(dropOldCarsTable)
    }
}
