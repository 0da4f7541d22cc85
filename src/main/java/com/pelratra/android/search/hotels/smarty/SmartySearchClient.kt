/*
 * Suspending lookups for smarty results. performQuery takes the city ids as one String, not a
 * list, and fetchPopularHotels needs a Context.
 */
package com.pelratra.android.search.hotels.smarty

import android.content.Context
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.model.SmartyResultBase

interface SmartySearchClient {
    suspend fun performQuery(query: String, cityIds: String, smartyKind: SmartySearchType): List<SmartyResultBase>
    suspend fun fetchPopularHotels(context: Context): List<StaySmartyResult>
}
