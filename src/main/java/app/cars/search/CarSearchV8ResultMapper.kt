/*
 * Declares the conversion from a v8 poll response and its result DTOs into the shared
 * CarSearchResult list.
 */
package app.cars.search

import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.elvavo.model.car.CarPollResponse
import com.pelratra.android.elvavo.model.car.CarSearchResultDto

interface CarSearchV8ResultMapper {
    fun mapV8ToCarSearchResult(
        pollResponse: CarPollResponse?,
        results: List<CarSearchResultDto>?,
    ): List<CarSearchResult>
}
