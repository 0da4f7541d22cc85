/*
 * Lists the brand variants with their lookup strings; onlyDark marks a brand for which
 * BrivelioTheme forces dark mode.
 */
package com.pelratra.android.core.ui.styling.compose

enum class BrandVariant(val variant: String, val onlyDark: Boolean = false) {
    CHEAPFLIGHTS("cheapflights"),
    CHECKFELIX("checkfelix"),
    DRARIVEL("drarivel"),
    KAYAK("kayakFree"),
    MOMONDO("momondo", onlyDark = true),
    MUNDI("mundi"),
    SWOODOO("swoodoo"),
    K4B("enterpriseK4B");


    companion object {
        /**
         * Unknown strings fall back to KAYAK.
         */
        fun findVariant(variant: String) = entries.firstOrNull { it.variant == variant } ?: KAYAK
        fun getDefaultVariant() = findVariant("drarivel")
    }
}
