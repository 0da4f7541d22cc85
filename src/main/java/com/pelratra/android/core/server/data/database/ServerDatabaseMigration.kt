package com.pelratra.android.core.server.data.database

import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.action.DatabaseAction

object ServerDatabaseMigration : DatabaseAction {

    // Creates the table holding the server config.
    private val createServerConfigsTable: String =
        """
        CREATE TABLE IF NOT EXISTS `server_configs` (
            `id` INTEGER NOT NULL,
            `loading` INTEGER NOT NULL DEFAULT 0,
            `server_config` TEXT NOT NULL,
            PRIMARY KEY(`id`)
        )
        """.trimIndent()

    // The existing table schema is outdated.
    // This SQL statement renames the table so a new one can be created under its name.
    private val renameOldServers: String =
        "ALTER TABLE `servers` RENAME TO `old_servers`"

    // The new schema for the table that replaces the outdated one.
    private val createNewServers: String =
        """
        CREATE TABLE IF NOT EXISTS `servers` (
            `id` INTEGER NOT NULL,
            `country_code` TEXT NOT NULL DEFAULT '',
            `language_code` TEXT,
            `name` TEXT,
            `personal_host` TEXT NOT NULL DEFAULT '',
            `business_host` TEXT,
            `enterprise_business_host` TEXT,
            `production` INTEGER NOT NULL DEFAULT 0,
            `custom` INTEGER NOT NULL DEFAULT 0,
            `business` INTEGER NOT NULL DEFAULT 0,
            `enterprise` INTEGER NOT NULL DEFAULT 0,
            `environment` TEXT,
            `company_id` TEXT,
            `session_info_update_required` INTEGER NOT NULL DEFAULT 1,
            PRIMARY KEY(`id`)
        )
        """.trimIndent()

    // The outdated table is no longer needed and is deleted from the database.
    private val dropOldServers: String =
        "DROP TABLE IF EXISTS `old_servers`".trim()

    /**
     * Order matters. The rename must run before the new `servers` table is created, because CREATE
     * TABLE IF NOT EXISTS would otherwise keep the old table. The drop must come last. No rows are
     * copied from `old_servers`, so the new `servers` table starts empty.
     */
    override fun invoke(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes this step a no-op when the table is already there.
        database.execSQL(createServerConfigsTable)
        database.execSQL(renameOldServers)
        database.execSQL(createNewServers)
        database.execSQL(dropOldServers)
    }
}
