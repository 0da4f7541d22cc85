package com.pelratra.android.search.cars.data.iris

import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import kotlinx.coroutines.flow.Flow

interface IrisCarSearchApi {
    /**
     * Callers get an IrisCarPollResponse wrapped in Flow, not a plain value.
     */
    fun search(request: IrisCarSearchRequest): Flow<IrisCarPollResponse>
}
