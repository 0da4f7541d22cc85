/*
 * Picks which car search state adapter to use, based on feature flags.
 */
package com.pelratra.android.elvavo.service.car

import app.cars.search.IrisCarSearchSession
import app.cars.search.IrisServerDrivenCarSearch
import com.pelratra.android.common.AppConfig

internal class CarResponseAdapterProvider(
    private val appConfig: AppConfig,
    private val v8ResponseAdapter: CarElvaVoState,
    private val irisResponseAdapter: IrisCarSearchSession,
    private val irisServerDrivenResponseAdapter: IrisServerDrivenCarSearch,
) {
    fun create(): CarSearchState {
        // Server-driven Iris wins over plain Iris when both flags are on; with neither flag on,
        // the V8 adapter is returned.
        return when {
            appConfig.Feature_Iris_Server_Driven_Search_Cars() -> {
                irisServerDrivenResponseAdapter
            }
            appConfig.Feature_Iris_Cars() -> {
                irisResponseAdapter
            }

            else -> v8ResponseAdapter
        }
    }
}
