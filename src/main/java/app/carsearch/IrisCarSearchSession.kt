/*
 * Pairs an Iris car search state with its optional filter data, filter parameter string and sort
 * order, and exposes the state's poll response.
 */
package app.carsearch

import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.IrisCarSearchState
import com.pelratra.android.search.cars.data.iris.network.model.CarSortOrder
import com.pelratra.android.search.cars.filter.CarFilterData

data class IrisCarSearchSession(
    val state: IrisCarSearchState,
    val filterData: CarFilterData?,
    val searchFilterParameters: String?,
    val sort: CarSortOrder? = null
) {
    // read from the state on each access
    val response: IrisCarPollResponse?
        get() = state.response

    /**
     * Evaluated once at construction, so it keeps the search id from the response present then, or
     * null if none.
     */
    val searchId = response?.searchId
}
