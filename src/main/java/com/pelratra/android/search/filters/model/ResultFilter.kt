/*
 * The "in" modifier lets a filter for a supertype serve lists of any subtype.
 */
package com.pelratra.android.search.filters.model

import com.pelratra.android.elvavo.model.PriceClassProviderGroup

interface ResultFilter<in RESULT : PriceClassProviderGroup<*>> {
    val name: String

    fun <T : RESULT> filter(allResults: List<T>?): List<T>
}
