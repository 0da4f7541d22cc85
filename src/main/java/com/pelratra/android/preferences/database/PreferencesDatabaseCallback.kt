/*
 * An empty Room auto-migration spec that adds no migration hooks of its own.
 */
package com.pelratra.android.preferences.database

import androidx.room.migration.AutoMigrationSpec

class PreferencesDatabaseCallback : AutoMigrationSpec
