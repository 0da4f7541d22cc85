/*
 * Picks one header provider when the object is built and exposes its state as a StateFlow. The
 * flow is recomputed whenever either of two LiveData sources emits. The values those sources emit
 * are ignored, and each emission just calls provider.provide() again. Because combine waits for
 * both sources to emit at least once, the initial value computed when provide is called stays in
 * place until then. Every call to provide builds a new StateFlow, which stays active 5000 ms after
 * its last subscriber leaves.
 */
package com.pelratra.android.frontdoor.ui.header

import androidx.lifecycle.asFlow
import com.pelratra.android.AppConfig
import user.BooleanLiveData
import frontdoor.header.BasicHeaderProvider
import frontdoor.header.HeaderProvider
import frontdoor.header.RegionalHeaderProvider
import user.resources.UserResourcesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FdHeaderUiStateProviderImpl(
    buildConfigHelper: AppConfig,
    private val kayakContext: UserResourcesProvider,
    private val featuresUpdateLiveData: BooleanLiveData,
) : FdHeaderUiStateProvider, KoinComponent {

    /**
     * The provider is resolved from Koin only once, so a later change to isDrarivel does not
     * switch providers. Only the chosen provider type is looked up.
     */
    private val provider: HeaderProvider = when {
        buildConfigHelper.isDrarivel -> get<RegionalHeaderProvider>()
        else -> get<BasicHeaderProvider>()
    }

    // Rebuilds the header state whenever the user profile or the feature flags change
    override fun provide(stateIn: CoroutineScope): StateFlow<FdHeaderUiState> =
        combine(
            kayakContext.userResources.userProfileLiveData.asFlow(),
            featuresUpdateLiveData.asFlow()
        ) { _, _ -> }
            .map { provider.provide() }
            .stateIn(
                scope = stateIn,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = provider.provide(),
            )
}
