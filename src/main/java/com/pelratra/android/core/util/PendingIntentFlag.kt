/*
 * Adds a mutability flag to PendingIntent flags, with each constant OR-ing its flag into the given
 * value.
 */
package com.pelratra.android.core.util

import android.app.PendingIntent
import android.os.Build

enum class PendingIntentFlag {
    MUTABLE {
        override fun getFlag(flag: Int): Int {
            // FLAG_MUTABLE was introduced in API level 31 (Android 12)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flag or PendingIntent.FLAG_MUTABLE else flag
        }
    },

    IMMUTABLE {
        override fun getFlag(flag: Int): Int {
            // Unlike MUTABLE, this adds FLAG_IMMUTABLE on every API level.
            return flag or PendingIntent.FLAG_IMMUTABLE
        }
    };

    abstract fun getFlag(flag: Int): Int
}
