/*
 * Maps each SmartySearchKind value to the string resource used as its search hint and to the
 * matching SmartySearchType. Both when expressions are exhaustive, so a new enum value must be
 * added to each.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.annotation.StringRes
import com.pelratra.android.search.hotels.HotelResources
import com.pelratra.android.smarty.SmartySearchType

@get:StringRes
internal val SmartySearchKind.placeholderRes: Int
    get() = when (this) {
        SmartySearchKind.PROPERTY_NAME -> HotelResources.StringResources.SMARTY_PROPERTY_NAME_HINT
        SmartySearchKind.HOTEL_CHAIN -> HotelResources.StringResources.SMARTY_HOTEL_CHAIN_HINT
    }

internal val SmartySearchKind.smartyKind: SmartySearchType
    get() = when (this) {
        SmartySearchKind.PROPERTY_NAME -> SmartySearchType.PROPERTY_NAME
        SmartySearchKind.HOTEL_CHAIN -> SmartySearchType.HOTEL_CHAIN
    }
