/*
 * Suspends until the repository's Rx source emits the list of environments, then returns it.
 */
package com.pelratra.android.serverselection.ui

import com.pelratra.android.core.server.model.business.Environment
import kotlinx.coroutines.rx3.await

private suspend fun ServerSelectionViewModel.loadEnvironments(): List<Environment> =
    serverRepository.listEnvironments().await()
