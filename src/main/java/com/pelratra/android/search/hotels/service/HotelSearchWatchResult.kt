/*
 * Carries the outcome of a watch or unwatch call as a WatchResultType, with an optional trip. Of
 * the companion factories, only success fills tripId and tripName; the others leave both null.
 */
package com.pelratra.android.search.hotels.service

data class HotelSearchWatchResult(
    val type: WatchResultType,
    val tripId: String? = null,
    val tripName: String? = null,
) {
    companion object {
        /**
         * With JvmStatic and JvmOverloads, Java can call HotelSearchWatchResult.success() with
         * zero, one or two arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun success(tripId: String? = null, tripName: String? = null): HotelSearchWatchResult {
            return HotelSearchWatchResult(
                type = WatchResultType.SUCCESS,
                tripId = tripId,
                tripName = tripName,
            )
        }

        @JvmStatic
        fun duplicate(): HotelSearchWatchResult {
            return HotelSearchWatchResult(
                type = WatchResultType.DUPLICATE,
            )
        }

        @JvmStatic
        fun invalidLogin(): HotelSearchWatchResult {
            return HotelSearchWatchResult(
                type = WatchResultType.INVALID_LOGIN,
            )
        }

        @JvmStatic
        fun offline(): HotelSearchWatchResult {
            return HotelSearchWatchResult(
                type = WatchResultType.OFFLINE,
            )
        }
    }
}
