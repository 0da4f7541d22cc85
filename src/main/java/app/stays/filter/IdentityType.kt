/*
 * Mirrors NameFilter.SmartyType and adds UNKNOWN to stand for a missing type, with conversions in
 * both directions.
 */
package app.stays.filter

import com.pelratra.android.search.filters.model.NameFilter

enum class IdentityType {
    UNKNOWN,
    HOTEL,
    BRAND,
    BRAND_GROUP;

    /**
     * UNKNOWN maps to null, so the result is nullable. The when is exhaustive, so adding a
     * constant requires a new branch here.
     */
    fun toNameFilterType() = when (this) {
        HOTEL -> NameFilter.SmartyType.HOTEL
        BRAND -> NameFilter.SmartyType.BRAND
        BRAND_GROUP -> NameFilter.SmartyType.BRAND_GROUP
        UNKNOWN -> null
    }

    companion object {
        /**
         * Inverse of toNameFilterType: a null type yields UNKNOWN, so converting any value there
         * and back returns the same constant.
         */
        fun fromNameFilterType(type: NameFilter.SmartyType?): IdentityType = when (type) {
            NameFilter.SmartyType.HOTEL -> IdentityType.HOTEL
            NameFilter.SmartyType.BRAND -> IdentityType.BRAND
            NameFilter.SmartyType.BRAND_GROUP -> IdentityType.BRAND_GROUP
            null -> IdentityType.UNKNOWN
        }
    }
}
