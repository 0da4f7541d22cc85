/*
 * Implements polling by calling the API service, which returns an RxJava 3 source. The call is
 * awaited inside a coroutine on the io dispatcher.
 */
package com.pelratra.android.search.cars.data.iris.network

import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchResponse
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class IrisCarNetworkDataSourceImpl(
    private val carSearchApiService: IrisCarPollApi,
    private val dispatchers: CoroutineDispatchers
) : IrisCarNetworkDataSource {


    /**
     * await suspends until the source emits, rethrows its error as an exception, and disposes the
     * subscription if the coroutine is cancelled.
     */
    override suspend fun poll(request: IrisCarSearchRequest): IrisCarSearchResponse {
        return withContext(dispatchers.io) {
            carSearchApiService.poll(request).await()
        }
    }

}
