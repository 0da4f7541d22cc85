/*
 * Holds the one current car search state in a StateFlow, starting from a not-started state. Most
 * methods read the current value, let it change itself or derive a new state from it (reset
 * filters, start, price prediction, postpone expiry), and then publish the result through
 * updateSearchState, which rebuilds it with CarSearchStateBuilder. Expiry works as a suspending
 * timer: setSearchExpiration waits on the default dispatcher and then marks whatever state is
 * current as expired. postponeSearchExpiration publishes the postponed state first and then starts
 * the shorter timer.
 */
package com.pelratra.android.elvavo.results.list.car

import androidx.annotation.VisibleForTesting
import nc.CarSearchState
import nc.CarSortOption
import com.pelratra.android.common.AppConfig
import com.pelratra.android.search.cars.data.iris.network.CarSearchStateManager
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.priceprediction.CarPricePrediction
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.service.car.CarSearchStateImpl
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class CarSearchStateManagerImpl(
    private val appConfig: AppConfig,
    private val dispatchers: CoroutineDispatchers,
) : CarSearchStateManager {

    companion object {
        /**
         * Used for the first timer only when the remote config value is null.
         */
        const val INITIAL_EXPIRATION_MINUTES = 20
        /**
         * Used for every timer that is not initial, such as the one started after a postpone,
         * whatever the config says.
         */
        const val SUBSEQUENT_EXPIRATION_MINUTES = 5
    }

    /**
     * Exposed for tests; other readers use the read-only carSearchStateFlow.
     */
    @VisibleForTesting
    val mutableCarSearchStateFlow: MutableStateFlow<CarSearchState> =
        MutableStateFlow(CarSearchStateImpl.createNotStarted())

    override val carSearchStateFlow: StateFlow<CarSearchState> =
        mutableCarSearchStateFlow.asStateFlow()

    override fun clearFilters() {
        // resetFilters runs on the state object that is currently in the flow, and that same
        // object is then republished through the builder.
        carSearchStateFlow.value.apply {
            resetFilters()
            updateSearchState(this)
        }
    }

    override fun clearSearchState() {
        // The previous value is ignored, so the flow always goes back to a fresh not-started
        // state.
        mutableCarSearchStateFlow.update {
            CarSearchStateImpl.createNotStarted()
        }
    }

    /**
     * The whole delay runs inside the caller's coroutine, and delay can be cancelled. Cancelling
     * the caller during the wait therefore skips the expiry.
     */
    override suspend fun setSearchExpiration(initialExpiration: Boolean) {
        withContext(dispatchers.default) {
            delay(getExpirationTime(initialExpiration))
            updateStateOnExpiration()
        }
    }

    /**
     * isSameSearch compares the new request with the one held in the current state using equals. A
     * sort already set in the current state wins over the request's default sort.
     */
    override fun startSearchState(request: StreamingCarSearchRequest, preFiltering: CarsFilterSelections?) {
        carSearchStateFlow.value.apply {
            onSearchStart(
                request = request,
                preFiltering = preFiltering,
                sort = getSortOrDefault(request, this),
                isSameSearch = this.request == request,
            ).also {
                updateSearchState(it)
            }
        }
    }

    override fun setPricePrediction(pricePrediction: CarPricePrediction) {
        carSearchStateFlow.value.apply {
            setPricePrediction(pricePrediction)
            updateSearchState(this)
        }
    }

    override suspend fun postponeSearchExpiration() {
        updateStateOnPostponeExpiry()
        setSearchExpiration(false)
    }

    /**
     * The update lambda ignores the flow's current value, so the state passed in fully replaces
     * it.
     */
    override fun updateSearchState(carSearchState: CarSearchState) {
        mutableCarSearchStateFlow.update {
            CarSearchStateImpl.CarSearchStateBuilder(carSearchState).build()
        }
    }

    private fun getSortOrDefault(request: StreamingCarSearchRequest, currentState: CarSearchState): CarSortOption {
        return currentState.sort ?: request.defaultSortForSearch
    }

    /**
     * For example, a config value of 30 gives a 30-minute first timer, a null config gives 20
     * minutes, and any timer that is not initial is always 5 minutes.
     */
    private fun getExpirationTime(initialExpiration: Boolean): Duration {
        return if (initialExpiration) {
            appConfig.Feature_Iris_Server_Driven_Search_Expiration_Minutes() ?: INITIAL_EXPIRATION_MINUTES
        } else {
            SUBSEQUENT_EXPIRATION_MINUTES
        }.minutes
    }

    private fun updateStateOnExpiration() {
        // Unlike the other updates, this one derives from the value inside update. onExpired
        // therefore applies to whatever state is current when the timer fires, not to the state
        // that existed when the timer started.
        mutableCarSearchStateFlow.update {
            CarSearchStateImpl.CarSearchStateBuilder(it.onExpired()).build()
        }
    }

    private fun updateStateOnPostponeExpiry() {
        carSearchStateFlow.value.onPostponeExpiry().also {
            updateSearchState(it)
        }
    }
}
