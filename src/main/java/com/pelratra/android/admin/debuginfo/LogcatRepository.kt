/*
 * Streams logcat text as results, refreshing every second by default.
 */
package com.pelratra.android.admin.debuginfo

import kotlinx.coroutines.flow.Flow

interface LogcatRepository {
    fun readLogCat(refreshIntervalMillis: Long = 1000): Flow<Result<String>>
}
