/*
 * Turns the repository's explore lookup into a stream that emits the idle state first, then
 * whatever the lookup emits, including an error.
 */
package com.pelratra.android.explore.net

import com.pelratra.android.explore.repository.ExploreRepository
import io.reactivex.rxjava3.core.Observable

class ExploreResultsProviderImpl(
    private val exploreRepository: ExploreRepository
) : ExploreResultsProvider {

    override fun getResultsFromQuery(query: ExploreQuery): Observable<ExploreUIState> {
        return exploreRepository.getExploreResults(query)
            .toObservable()
            .startWith(Observable.just(ExploreUIState.Idle))
    }
}
