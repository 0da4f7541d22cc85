/*
 * Models the result of a watch or unwatch attempt, either finished with a result or failed, and
 * both variants record whether the attempt was a watch.
 */
package com.pelratra.android.elvavo.results.list.hotel

import com.pelratra.android.search.hotels.service.HotelSearchWatchResult

sealed interface WatchEventState {
    val isEventTryingToWatch: Boolean

    data class OperationFinished(override val isEventTryingToWatch: Boolean, val result: HotelSearchWatchResult) :
        WatchEventState
    class OperationFailed(override val isEventTryingToWatch: Boolean) : WatchEventState
}
