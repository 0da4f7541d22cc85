package com.pelratra.android.elvavo.params

import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import io.reactivex.rxjava3.core.Completable

/**
 * Keeps the last submitted ground transfer search, so the search form opens with it next time.
 */
interface SymeTorSearchParamsStore {
    fun storeSubmittedSearchParams(request: SymeTorSearchRequest): Completable
}
