/*
 * Holds string resource ids for the stays price displays in two groups. @JvmField exposes each one
 * to Java callers as a static field.
 */
package com.pelratra.android.search.stays.common

import com.pelratra.android.R

/**
 * String resources the stays price displays share.
 */
object StaysCommonConstants {

    /**
     * Labels and descriptions of the price display modes (see HotelPriceDisplayMode).
     */
    object Strings {
        /**
         * Each value is an R.string id, not the text itself; resolve it through a Context or
         * Resources.
         */
        @JvmField val HOTEL_RESULTS_DETAIL_SCREEN_PRICE_DETAIL = R.string.HOTEL_RESULTS_DETAIL_SCREEN_PRICE_DETAIL
        @JvmField val HOTEL_RESULTS_DETAIL_SCREEN_PRICE_DETAIL_TOTAL = R.string.HOTEL_RESULTS_DETAIL_SCREEN_PRICE_DETAIL_TOTAL
        @JvmField val HOTEL_RESULTS_PRICE_CALL_LABEL = R.string.HOTEL_RESULTS_PRICE_CALL_LABEL
        @JvmField val HOTEL_RESULTS_PRICE_INFO_LABEL = R.string.HOTEL_RESULTS_PRICE_INFO_LABEL
        @JvmField val HOTEL_RESULTS_PRICE_REVEAL_LABEL = R.string.HOTEL_RESULTS_PRICE_REVEAL_LABEL
        /**
         * These three PRICE_DISPLAY ids are the same ones that PriceOptions lists.
         */
        @JvmField val PRICE_DISPLAY_NIGHTLY_BASE = R.string.PRICE_DISPLAY_NIGHTLY_BASE
        @JvmField val PRICE_DISPLAY_NIGHTLY_TAXES = R.string.PRICE_DISPLAY_NIGHTLY_TAXES
        @JvmField val PRICE_DISPLAY_TOTAL_STAY_TAXES = R.string.PRICE_DISPLAY_TOTAL_STAY_TAXES
        @JvmField val PRICE_OPTION_HOTELS_BASE_EXCLUDING = R.string.PRICE_OPTION_HOTELS_BASE_EXCLUDING
        @JvmField val PRICE_OPTION_HOTELS_BASE_INCLUDING = R.string.PRICE_OPTION_HOTELS_BASE_INCLUDING
        @JvmField val PRICE_OPTION_HOTELS_TOTAL_INCLUDING = R.string.PRICE_OPTION_HOTELS_TOTAL_INCLUDING
    }

    /**
     * The price options offered on the stay details page, in the order shown.
     */
    object PriceOptions {
        /**
         * Repeats three of the ids in Strings, in the order they are shown; a change to one group
         * leaves the other as it was.
         */
        @JvmField val PRICE_DISPLAY_NIGHTLY_BASE = R.string.PRICE_DISPLAY_NIGHTLY_BASE
        @JvmField val PRICE_DISPLAY_NIGHTLY_TAXES = R.string.PRICE_DISPLAY_NIGHTLY_TAXES
        @JvmField val PRICE_DISPLAY_TOTAL_STAY_TAXES = R.string.PRICE_DISPLAY_TOTAL_STAY_TAXES
    }
}
