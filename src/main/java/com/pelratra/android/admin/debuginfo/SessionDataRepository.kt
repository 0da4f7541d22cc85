/*
 * Fetches session data as text and reports any failure inside the Result.
 */
package com.pelratra.android.admin.debuginfo

interface SessionDataRepository {
    suspend fun getSessionData(): Result<String>
}
