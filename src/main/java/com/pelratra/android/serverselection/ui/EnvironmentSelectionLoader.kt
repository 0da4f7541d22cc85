/*
 * Loads one environment's server options and returns a new map with that entry added or replaced.
 * On failure it logs the error and returns null.
 */
package com.pelratra.android.serverselection.ui

import com.pelratra.android.core.server.model.business.Environment
import com.pelratra.android.core.util.AppLog

private suspend fun ServerSelectionViewModel.loadEnvironmentSelection(
    environment: Environment,
    itemsMap: Map<Environment, List<ServerOptionModel>>,
) =
    listServerOptions(environment)
        .map {
            itemsMap + (environment to it)
        }.onFailure {
            AppLog.error(message = "Failed to load environment server options", throwable = it)
        }.getOrNull()
