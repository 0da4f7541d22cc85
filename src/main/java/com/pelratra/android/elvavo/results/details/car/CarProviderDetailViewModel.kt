/*
 * Keeps the selected car provider and its list position together in one state flow. It derives the
 * detail UI state from the provider alone and turns a view-deal click into a
 * CarBookingOrViewAction. updateCarProviderDetails must run first, because until then uiState
 * emits null and clicks do nothing.
 */
package com.pelratra.android.elvavo.results.details.car

import android.app.Application
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.search.cars.elvavo.CarResultProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

internal class CarProviderDetailViewModel(
    app: Application,
    private val carProviderDetailUiStateFactory: CarFeatureDetailsFactory,
) : ComposeViewModel(app) {

    /**
     * Starts as (null, null), the no-selection state that both uiState and the click handler check
     * for.
     */
    private val carDetailsFlow = MutableStateFlow<Pair<CarResultProvider?, Int?>>(Pair(null, null))

    /**
     * The index is ignored here. A new pair with the same provider but a different index still
     * triggers another factory call.
     */
    val uiState: Flow<CarHighlightedProviderDetailUiState?> = carDetailsFlow.map { (selectedProvider, _) ->
        selectedProvider?.let { carProviderDetailUiStateFactory.create(it) }
    }

    fun onViewDealButtonClick() {
        // Reading value takes the latest pair without collecting. The action is dispatched only
        // when both halves are non-null.
        val carDetails = carDetailsFlow.value
        carDetails.first?.let { provider ->
            carDetails.second?.let { providerIndex ->
                dispatchAction(CarBookingOrViewAction(provider, providerIndex))
            }
        }
    }

    fun updateCarProviderDetails(provider: CarResultProvider, providerIndex: Int) {
        carDetailsFlow.value = Pair(provider, providerIndex)
    }
}
