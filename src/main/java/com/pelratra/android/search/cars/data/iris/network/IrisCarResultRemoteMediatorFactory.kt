/*
 * Builds one remote mediator per search request. Each mediator it creates shares the same injected
 * data source, poller and state manager, so only the request differs between them.
 */
package com.pelratra.android.search.cars.data.iris.network

import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest

class IrisCarResultRemoteMediatorFactory(
    private val localDataSource: IrisCarResultLocalDataSource,
    private val irisCarSearchPoller: IrisCarSearchPoller,
    private val carSearchStateManager: CarSearchStateManager,
) {

    fun create(request: StreamingCarSearchRequest): IrisCarResultRemoteMediator = IrisCarResultRemoteMediator(
        localDataSource = localDataSource,
        carSearchRequest = request,
        irisCarSearchPoller = irisCarSearchPoller,
        carSearchStateManager = carSearchStateManager,
    )
}
