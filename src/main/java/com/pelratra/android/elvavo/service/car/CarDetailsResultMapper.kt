/*
 * Converts car details from either a V8 response or an Iris poll response into one shared result
 * type, so callers need not know which backend answered.
 */
package com.pelratra.android.elvavo.service.car

import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.elvavo.model.car.CarDetailsResponse
import com.pelratra.android.elvavo.model.car.CarDetailsResult

internal interface CarDetailsResultMapper {
    fun mapV8ToCarDetailsResult(response: CarDetailsResponse): CarDetailsResult

    fun mapIrisToCarDetailsResult(
        resultId: String,
        currency: String?,
        response: IrisCarPollResponse,
        isPrivateRate: Boolean,
        isServerDrivenSearch: Boolean,
    ): CarDetailsResult
}
