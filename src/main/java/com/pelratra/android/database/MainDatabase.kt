/*
 * Room database for account notifications, servers, server configs and car search data, built by
 * getInstance with two hand-written migrations. Each migration object hands its work to a helper
 * class constructed with the database handle. getInstance builds a new database on every call. The
 * synchronized block serializes builds but caches nothing, so callers such as the Koin single must
 * keep the result.
 */
package com.pelratra.android.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelratra.android.core.server.data.database.ServerConfigDao
import com.pelratra.android.core.server.data.database.ServerDao
import com.pelratra.android.core.server.data.database.ServerDatabaseMigration
import com.pelratra.android.notification.center.network.database.AccountNotificationDao
import com.pelratra.android.search.cars.db.CarSearchMigration
import com.pelratra.android.search.cars.db.CarSearchRemoteKeyDao
import com.pelratra.android.search.cars.db.CarSearchResultDao

abstract class MainDatabase : RoomDatabase() {

    abstract fun accountNotificationDao(): AccountNotificationDao

    abstract fun serverDao(): ServerDao

    abstract fun serverConfigDao(): ServerConfigDao

    abstract fun carSearchResultDao(): CarSearchResultDao

    abstract fun carSearchRemoteKeyDao(): CarSearchRemoteKeyDao

    companion object {
        private const val DATABASE_NAME = "MainDatabase.db"

        /**
         * Covers only the step from 11 to 12; Room chains migrations to reach the target version.
         */
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Constructing ServerDatabaseMigration is the whole migration; the instance is not
                // kept.
                ServerDatabaseMigration(database)
            }
        }

        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                CarSearchMigration(db)
            }
        }

        fun getInstance(context: Context): MainDatabase {
            synchronized(MainDatabase::class) {
                // applicationContext keeps the database from holding on to an Activity or other
                // short-lived context.
                return Room.databaseBuilder(
                    context.applicationContext,
                    MainDatabase::class.java,
                    DATABASE_NAME
                )
                    .addMigrations(MIGRATION_11_12, MIGRATION_14_15)
                    .build()
            }
        }
    }

    /**
     * Empty nested auto-migration spec, separate from the top-level DatabaseCallback.
     */
    class MainDatabaseCallback : AutoMigrationSpec
}
