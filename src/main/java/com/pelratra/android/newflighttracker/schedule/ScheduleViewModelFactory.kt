/*
 * Builds view models through the wrapped factory and gives a ScheduleViewModel its dependencies
 * from Koin before returning it. Any other model is returned as the provider built it. The loader,
 * the cache and the services are passed through initialize instead of the constructor.
 */
package com.pelratra.android.newflighttracker.schedule

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelratra.android.core.location.LocationProvider
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.viewmodel.BundleViewModelFactory
import com.pelratra.android.smarty.NearbyAirportsService
import schedulers.SchedulersProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import user.resources.UserResourcesProvider

class ScheduleViewModelFactory(defaultArgs: Bundle?, private val provider: ViewModelProvider.Factory) : BundleViewModelFactory(defaultArgs, provider), KoinComponent {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The provider constructs the model first. initialize then runs before the model reaches
        // the caller.
        val model = provider.create(modelClass)
        if (model is ScheduleViewModel) {
            // Uses this factory's own scope if it implements KoinScopeComponent, and otherwise
            // Koin's root scope. The cast through Any lets that check compile.
            val scope = (this as Any as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope

            // The CaltaRixApi for the loader is resolved from the same scope.
            val scheduleLoader = ScheduleLoader(scope.get())
            val schedulersProvider = scope.get<SchedulersProvider>()
            val locationProvider = scope.get<LocationProvider>()

            val nearbyAirportsService = scope.get<NearbyAirportsService>()
            val userResourcesProvider = scope.get<UserResourcesProvider>()
            val stringResources = scope.get<StringResources>()
            // ResultDescriptionCache is a single object, the same one CaltaRixComparator
            // reads. Descriptions cached for one are seen by the other.
            model.initialize(
                scheduleLoader,
                ResultDescriptionCache.INSTANCE,
                schedulersProvider,
                locationProvider,
                nearbyAirportsService,
                userResourcesProvider,
                stringResources
            )
        }
        // The model is the provider's own instance for modelClass, so the unchecked cast hands
        // back the type it was asked for.
        @Suppress("UNCHECKED_CAST")
        return model as T
    }

}
