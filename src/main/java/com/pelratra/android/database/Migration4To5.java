/*
 * Schema step from version 4 to 5 that creates the servers table keyed by an integer id.
 */
package com.pelratra.android.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class Migration4To5 extends Migration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // No column has a default here, so inserts must supply country_code, personal_host and the
        // four integer flags, which are NOT NULL.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `servers` (`id` INTEGER NOT NULL, `country_code` TEXT NOT NULL, `language_code` TEXT, `name` TEXT, `personal_host` TEXT NOT NULL, `business_host` TEXT, `enterprise_business_host` TEXT, `production` INTEGER NOT NULL, `custom` INTEGER NOT NULL, `business` INTEGER NOT NULL, `enterprise` INTEGER NOT NULL, `environment` TEXT, `company_id` TEXT, PRIMARY KEY(`id`))");
    }
}
