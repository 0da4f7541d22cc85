/*
 * Wraps the outcome of a watch or unwatch attempt in an Event, and its two public constructors
 * choose the WatchEventState variant, a finished result or a failure.
 */
package com.pelratra.android.elvavo.results.list.hotel

import com.pelratra.android.core.viewmodel.Event
import com.pelratra.android.search.hotels.service.HotelSearchWatchResult

class HotelWatchEvent private constructor(data: WatchEventState) : Event<WatchEventState>(data) {

    constructor(isEventTryingToWatch: Boolean, result: HotelSearchWatchResult) : this(
        WatchEventState.OperationFinished(isEventTryingToWatch, result)
    )

    constructor(isFailureTryingToWatch: Boolean) : this(
        WatchEventState.OperationFailed(isFailureTryingToWatch)
    )
}
