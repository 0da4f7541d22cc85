/*
 * Used as the onErrorResumeNext function for the nearby-airports request, so a failed lookup
 * reaches the subscriber as a successful empty list that looks the same as finding no airports.
 */
package com.pelratra.android.smarty.impl

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.smarty.model.AirportMetroResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

// Reports the failure and falls back to an empty result list.
internal object NearbyAirportsErrorHandler :
    Function<Throwable, SingleSource<out List<AirportMetroResult>>> {
    override fun apply(throwable: Throwable): SingleSource<out List<AirportMetroResult>> {
        AppLog.crashlytics(throwable)
        return Single.just(emptyList())
    }
}
