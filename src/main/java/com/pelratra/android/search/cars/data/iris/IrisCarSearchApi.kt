package com.pelratra.android.search.cars.data.iris

import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import oi.f_2

interface IrisCarSearchApi {
    /**
     * Callers get an IrisCarPollResponse wrapped in f_2, not a plain value.
     */
    fun search(request: IrisCarSearchRequest): f_2<IrisCarPollResponse>
}
