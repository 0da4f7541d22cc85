package com.pelratra.android.elvavo.service.car

import com.pelratra.android.search.cars.data.iris.network.CarSearchPoller

/**
 * Gives callers a CarSearchPoller without tying them to one implementation.
 */
internal interface CarSearchPollerFactory {
    fun create(): CarSearchPoller
}
