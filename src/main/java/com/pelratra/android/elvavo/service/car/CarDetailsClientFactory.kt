/*
 * Lets callers obtain a car details fetcher without choosing its implementation.
 */
package com.pelratra.android.elvavo.service.car

import com.pelratra.android.elvavo.service.car.iris.details.CarDetailsFetcher

internal interface CarDetailsClientFactory {
    fun create(): CarDetailsFetcher
}
