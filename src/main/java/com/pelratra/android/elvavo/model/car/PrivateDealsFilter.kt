/*
 * Narrows car search results to those whose badge is one of the two private statuses, keeping
 * their original order.
 */
package com.pelratra.android.elvavo.model.car

import com.pelratra.android.search.filters.model.ResultFilter

class PrivateDealsFilter : ResultFilter<CarSearchResultDto> {

    override fun <T : CarSearchResultDto> filter(allResults: List<T>?): List<T> {
        // A null list is treated as empty, so the result is an empty list.
        val results = allResults ?: emptyList()
        val privateItems = results.filter { it.badge == CarPrivacyStatus.PRIVATE_LOCKED || it.badge == CarPrivacyStatus.PRIVATE_UNLOCKED }

        return ArrayList(privateItems)
    }

    override val name: String = "Private Deals only"
}
