/*
 * Contract for fetching explore results, with one method per date mode, each returning a single
 * asynchronous ExploreResponse.
 */
package com.pelratra.android.explore.net

import io.reactivex.rxjava3.core.Single

interface ExploreDataSource {
    fun getExploreDataAnytime(query: ExploreQuery): Single<ExploreResponse>
    fun getExploreDataExactDates(query: ExploreQuery): Single<ExploreResponse>
    fun getExploreDataMonthRange(query: ExploreQuery): Single<ExploreResponse>
}
