/*
 * Asks the repository to select the given server options and waits for the Rx call.
 * suspendRunCatching wraps the outcome in a Result.
 */
package com.pelratra.android.serverselection.ui

import com.pelratra.android.core.server.model.business.ServerOption
import com.pelratra.core.coroutines.CoroutineUtils
import kotlinx.coroutines.rx3.await

private suspend fun ServerSelectionViewModel.loadServerSelectedResult(serverOption: List<ServerOption>): Result<Unit> =
    CoroutineUtils.suspendRunCatching {
        serverRepository.selectServer(serverOption).await()
    }
