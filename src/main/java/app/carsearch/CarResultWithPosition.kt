/*
 * Pairs a CarSearchResult with its position and exposes the result through ResultHolder.
 */
package app.carsearch

import app.trips.entry.ResultHolder
import com.pelratra.android.search.cars.data.model.CarSearchResult

data class CarResultWithPosition(
    override val result: CarSearchResult,
    val resultPosition: Int,
) : CarResultItem, ResultHolder
