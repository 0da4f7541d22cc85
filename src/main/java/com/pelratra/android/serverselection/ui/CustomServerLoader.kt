/*
 * Suspends until the repository's Rx source yields the custom server option, a type that allows
 * null.
 */
package com.pelratra.android.serverselection.ui

import com.pelratra.android.core.server.model.business.ServerOption
import kotlinx.coroutines.rx3.await

private suspend fun ServerSelectionViewModel.loadCustomServer(): ServerOption.Custom? =
    serverRepository.getCustomServerOption().await()
