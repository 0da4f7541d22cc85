/*
 * Outcome kinds of a watch or unwatch call, held by HotelSearchWatchResult.
 */
package com.pelratra.android.search.hotels.service

enum class WatchResultType {
    SUCCESS,
    OFFLINE,
    INVALID_LOGIN,
    DUPLICATE,
}
