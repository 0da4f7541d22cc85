/*
 * Maps a raw smarty result to a StaySmartyResult tagged with the caller's filter kind. Hotels,
 * brands and brand groups get their matching SmartyResultType. Any other subtype, or one whose id
 * is null, yields null.
 */
package com.pelratra.android.search.hotels.smarty

import com.pelratra.android.search.hotels.filters.ui.SmartySearchKind
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.model.SmartyResultHotel
import com.pelratra.android.smarty.model.SmartyResultHotelBrand
import com.pelratra.android.smarty.model.SmartyResultHotelBrandGroup

fun SmartyResultBase.createStaySmartyResult(filterType: SmartySearchKind): StaySmartyResult? {
    return when (this) {
        is SmartyResultHotel -> {
            // Copying the id into a local lets the null check smart-cast it, which a property of
            // another class may not permit.
            val id = hotelId
            // A missing name becomes "", so for hotels, brands and brand groups only a null id
            // drops the result.
            if (id != null) StaySmartyResult(id, hotelName ?: "", SmartyResultType.HOTEL, filterType) else null
        }
        is SmartyResultHotelBrand -> {
            val id = brandId
            // Brands and brand groups take their name from shortDisplayName.
            if (id != null) StaySmartyResult(id, shortDisplayName ?: "", SmartyResultType.BRAND, filterType) else null
        }
        is SmartyResultHotelBrandGroup -> {
            val id = brandGroupId
            if (id != null) StaySmartyResult(id, shortDisplayName ?: "", SmartyResultType.BRAND_GROUP, filterType) else null
        }
        else -> null
    }
}
