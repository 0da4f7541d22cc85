/*
 * Holds the inputs of a smarty search. Every field has a default, so SmartyRequest() searches
 * hotel names and brands under the property-name filter.
 */
package com.pelratra.android.search.hotels.smarty

import com.pelratra.android.search.hotels.filters.ui.SmartySearchKind
import com.pelratra.android.smarty.SmartySearchType

data class SmartyRequest(
    val title: String = "",
    val placeholder: String = "",
    val cityIds: List<String> = emptyList(),
    val smartyKind: SmartySearchType = SmartySearchType.HOTEL_NAMES_AND_BRANDS,
    val filter: SmartySearchKind = SmartySearchKind.PROPERTY_NAME,
)
