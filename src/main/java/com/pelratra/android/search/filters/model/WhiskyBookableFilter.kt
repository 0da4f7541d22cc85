/*
 * Keeps only the result groups that have at least one provider with isWhisky set, and a null input
 * gives an empty list.
 */
package com.pelratra.android.search.filters.model

import com.pelratra.android.elvavo.model.PriceClassProviderGroup
import com.pelratra.android.elvavo.model.StreamingProvider

class WhiskyBookableFilter : ResultFilter<PriceClassProviderGroup<*>> {
    override val name: String
        get() = "Whisky-bookable only"

    override fun <T : PriceClassProviderGroup<*>> filter(allResults: List<T>?): List<T> {
        val resultList: List<T> = allResults.orEmpty()

        // Groups with a null providers list are dropped.
        val results = resultList
            .filter { it.providers?.firstOrNull { provider: StreamingProvider -> provider.isWhisky } != null }

        // The result is wrapped in a new ArrayList before it is returned.
        return ArrayList(results)
    }
}
