/*
 * Shared base for the price-alert update jobs: a stateful background job over
 * PriceAlertPriceUpdateState that can also reach the trips API service through Koin.
 */
package com.pelratra.android.trips.network.job

import com.pelratra.android.core.jobs.stateful.StatefulBackgroundJob
import com.pelratra.android.trips.network.TripsApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal abstract class AbsPriceAlertPriceUpdateJob(jobId: Int) : StatefulBackgroundJob<PriceAlertPriceUpdateState>(jobId), KoinComponent {

    /**
     * Resolved from Koin on every access rather than held in a field.
     */
    val retrofitService: TripsApiService
        get() = get<TripsApiService>()
}
