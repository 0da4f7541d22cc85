package com.pelratra.android.smarty.impl

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.smarty.model.CityDetails
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

// Reports the failure and falls back to an empty result list.
internal object NearbyCitiesErrorHandler: Function<Throwable, SingleSource<out List<CityDetails>>> {
    override fun apply(throwable: Throwable): SingleSource<out List<CityDetails>> {
        AppLog.crashlytics(throwable)
        // Subscribers see success with no cities; the failure is recorded only through the crash
        // report above.
        return Single.just(emptyList())
    }
}
