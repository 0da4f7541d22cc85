/*
 * Unwraps a CarResultItem: a wrapper gives its result and position, and any other item is cast to
 * CarSearchResult with a null position.
 */
package app.carsearch

import com.pelratra.android.search.cars.data.model.CarSearchResult

val CarResultItem.carResult
    get() = when (this) {
        is CarResultWithPosition -> result
        else -> this as CarSearchResult
    }

val CarResultItem.resultPosition
    get() = if (this is CarResultWithPosition) resultPosition else null
