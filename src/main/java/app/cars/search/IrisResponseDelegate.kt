package app.cars.search

import app.carsearch.CarPollResponseDetails
import app.carsearch.IrisCarSearchSession
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.elvavo.model.SearchErrorInfo
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import com.pelratra.android.elvavo.service.SearchTimings
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.IrisCarSearchState
import com.pelratra.android.search.cars.data.model.CarAirportCoordinates
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.tracking.elvavo.CarResultsTracker
import nc.CarSortOption

/**
 * What the Iris car searches (the session and the server-driven one) read from a poll state alike:
 * its error, sort, response details, timings and the "your filters" adjustment. Each works as the
 * v8 car state does for its own response.
 */
class IrisResponseDelegate {

    /**
     * Only a failed poll carries an error; an Iris response holds no error details.
     */
    fun buildPollError(state: IrisCarSearchState): SearchErrorInfo? = when (state) {
        is IrisCarSearchState.SearchPollError -> SearchErrorInfo(state.cause.message, null, null)
        else -> null
    }

    /**
     * The sort of the session's last response, or null when there is none or no option matches it.
     */
    fun getSearchSessionSort(session: IrisCarSearchSession?): CarSortOption? =
        IrisStateMapper.mapToCarSort(session?.sort)

    /**
     * Adjusts only when the search succeeded, has filter data and a non-empty filter history.
     */
    fun adjustYourFilters(
        isSuccessful: Boolean,
        filterData: CarFilterData?,
        filterHistory: List<StreamingPollYourFiltersEntry>,
    ) {
        if (isSuccessful && filterData != null && filterHistory.isNotEmpty()) {
            filterData.adjustYourFilters(filterHistory)
        }
    }

    /**
     * Reads like "searchId=abc, messages=timeout"; the messages are those of the poll error.
     */
    fun buildErrorMessageForLogging(state: IrisCarSearchState?): String {
        val error = state?.let { buildPollError(it) }
        val messages = (listOf(error?.errorMessage) + error?.errorMessages.orEmpty()).filterNotNull().distinct()
        return "searchId=${state?.searchId}, messages=${messages.joinToString(";")}"
    }

    /**
     * Agency logos by agency code, pickup airports by name. Iris sends no conversion rates.
     */
    fun getPollResponseDetails(response: IrisCarPollResponse): CarPollResponseDetails =
        CarPollResponseDetails(
            response.daysCount,
            response.agencyMap.mapNotNull { (code, agency) -> agency.logoUrl?.url?.let { code to it } }.toMap(),
            response.pickupAirports.mapNotNull { airport -> airport.name?.let { it to CarAirportCoordinates(airport.lat, airport.lng) } }.toMap(),
            response.sharingPath,
            response.appliedTravelPolicies.map { it.toString() },
            emptyMap(),
            response.isKoreanLocation(),
            response.pickupCityCenter?.let { LatLng(it.lat, it.lng) },
        )

    /**
     * Order matters, as for v8: a failure is recorded as an error, completion is checked before the
     * first phase. The trackers fire only when the mark returns a timing.
     */
    fun handleSearchTimings(state: IrisCarSearchState, errorCode: String?) {
        when {
            state.isFailed -> SearchTimings.markSearchComplete()?.let { CarResultsTracker.onSearchError(errorCode, it) }
            state.isComplete -> SearchTimings.markSearchComplete()?.let { CarResultsTracker.onSearchComplete(it) }
            state.isFirstPhaseComplete -> SearchTimings.markFirstPhaseComplete()?.let { CarResultsTracker.onFirstPhaseComplete(it) }
        }
    }
}
