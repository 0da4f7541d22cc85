/*
 * Kinds of smarty result. Each kind maps one-to-one to the IdentityType of the same name.
 */
package com.pelratra.android.search.hotels.smarty

import app.stays.filter.IdentityType

enum class SmartyResultType {
    HOTEL,
    BRAND,
    BRAND_GROUP,
    UNKNOWN;

    fun toIdentityFilterSelection(): IdentityType {
        // Because this when has no else, adding a constant breaks compilation until it is mapped.
        return when (this) {
            HOTEL -> IdentityType.HOTEL
            BRAND -> IdentityType.BRAND
            BRAND_GROUP -> IdentityType.BRAND_GROUP
            UNKNOWN -> IdentityType.UNKNOWN
        }
    }
}
