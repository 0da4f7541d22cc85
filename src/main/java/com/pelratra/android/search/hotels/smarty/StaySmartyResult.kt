/*
 * A smarty hit reduced to id, name, type and filter kind. StaySmartyResult() defaults to UNKNOWN.
 */
package com.pelratra.android.search.hotels.smarty

import com.pelratra.android.search.hotels.filters.ui.SmartySearchKind

data class StaySmartyResult(
    val id: String = "",
    val name: String = "",
    val type: SmartyResultType = SmartyResultType.UNKNOWN,
    val filterType: SmartySearchKind = SmartySearchKind.PROPERTY_NAME,
)
