/*
 * Chooses the car details fetcher from a feature flag: the Iris client when
 * Feature_Iris_Car_Details() is true, otherwise the V8 client. The flag is read on each create
 * call, so two calls can return different fetchers.
 */
package com.pelratra.android.elvavo.service.car.iris.details

import com.pelratra.android.common.AppConfig
import com.pelratra.android.elvavo.service.car.CarDetailsClientFactory as CarDetailsFetcherProvider
import com.pelratra.android.elvavo.service.car.V8CarDetailsClient

/**
 * Implements the same-named interface from the car package, imported under an alias to avoid the
 * name clash.
 */
internal class CarDetailsClientFactory(
    private val appConfig: AppConfig,
    private val carDetailsSearchV8Client: V8CarDetailsClient,
    private val irisCarDetailsSearchClient: CarSearchDetailsIrisClient
) : CarDetailsFetcherProvider {
    override fun create(): CarDetailsFetcher {
        return if (appConfig.Feature_Iris_Car_Details()) {
            irisCarDetailsSearchClient
        } else {
            carDetailsSearchV8Client
        }
    }
}
