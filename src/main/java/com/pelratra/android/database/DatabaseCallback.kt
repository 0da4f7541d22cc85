/*
 * Empty Room auto-migration spec with no callbacks of its own.
 */
package com.pelratra.android.database

import androidx.room.migration.AutoMigrationSpec

class DatabaseCallback : AutoMigrationSpec
