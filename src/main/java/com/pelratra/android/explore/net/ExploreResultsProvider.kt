package com.pelratra.android.explore.net

import io.reactivex.rxjava3.core.Observable

/**
 * Each query yields a stream of UI states rather than one result.
 */
interface ExploreResultsProvider {

    /**
     * Returns a stream of results based on the specified [ExploreQuery].
     */
    fun getResultsFromQuery(query: ExploreQuery): Observable<ExploreUIState>
}
