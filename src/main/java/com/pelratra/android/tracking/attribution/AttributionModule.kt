/*
 * Registers one Koin singleton of AdjustAttributionService, exposed as AttributionSdk.
 */
package com.pelratra.android.tracking.attribution

import org.koin.dsl.bind
import org.koin.dsl.module

object AttributionModule {
    val module = module {
        single { AdjustAttributionService(get()) } bind AttributionSdk::class
    }
}
