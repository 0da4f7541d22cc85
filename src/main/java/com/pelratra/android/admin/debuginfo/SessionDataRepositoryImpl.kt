/*
 * Calls SessionDataApi on the IO dispatcher and wraps the call in runCatching, so any exception is
 * returned as a failed Result instead of thrown.
 */
package com.pelratra.android.admin.debuginfo

import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

class SessionDataRepositoryImpl(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val sessionDataService: SessionDataApi,
) : SessionDataRepository {
    override suspend fun getSessionData(): Result<String> {
        return withContext(coroutineDispatchers.io) {
            runCatching {
                sessionDataService.getSessionData()
            }
        }
    }
}
