package com.pelratra.android.elvavo.service.car

import com.pelratra.android.search.cars.data.iris.network.CarElvaVoService

/**
 * Gives callers a CarElvaVoService without tying them to one implementation.
 */
internal interface CarSearchPollerFactory {
    fun create(): CarElvaVoService
}
