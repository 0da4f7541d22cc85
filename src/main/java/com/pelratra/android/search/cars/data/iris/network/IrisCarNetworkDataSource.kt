/*
 * Declares one suspend poll that sends a car search request and returns its response.
 */
package com.pelratra.android.search.cars.data.iris.network

import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchResponse

interface IrisCarNetworkDataSource {
    suspend fun poll(request: IrisCarSearchRequest): IrisCarSearchResponse
}
