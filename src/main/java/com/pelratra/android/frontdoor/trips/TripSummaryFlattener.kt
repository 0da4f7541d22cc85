package com.pelratra.android.frontdoor.trips

import com.pelratra.android.trips.models.summaries.TripSummary
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * [Function] that turns a [List] of [TripSummary] objects into an [Observable] stream of them.
 */
internal object TripSummaryFlattener : Function<List<TripSummary>, ObservableSource<out TripSummary>> {
    /**
     * An empty list gives an empty stream, so toList downstream emits an empty list.
     */
    override fun apply(summaries: List<TripSummary>): ObservableSource<out TripSummary> {
        return Observable.fromIterable(summaries)
    }
}
