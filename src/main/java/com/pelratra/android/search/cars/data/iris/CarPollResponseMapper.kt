/*
 * Declares the contract for turning an Iris car search response, together with the request that
 * produced it, into an IrisCarPollResponse.
 */
package com.pelratra.android.search.cars.data.iris

import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchResponse

interface CarPollResponseMapper {
    fun mapToPollResponse(
        response: IrisCarSearchResponse,
        request: IrisCarSearchRequest
    ): IrisCarPollResponse
}
