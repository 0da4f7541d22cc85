/*
 * Registers location services in Koin: a shared LocationLiveData, a system-backed LocationStatus,
 * and a LocationProvider that getLocationImpl assembles from both plus settings and schedulers.
 * The one live-data instance is handed to every collaborator, so they all work on the same object.
 */
package app.di2

import android.content.Context
import com.pelratra.android.core.location.DefaultLocationRepository
import com.pelratra.android.core.location.LastKnownLocationSingle
import com.pelratra.android.core.location.LastKnownLocationSource
import com.pelratra.android.core.location.LocationLiveData
import com.pelratra.android.core.location.LocationProvider
import com.pelratra.android.preferences.SettingsReader
import org.koin.core.module.Module
import org.koin.dsl.module
import app.platform.LocationStatus
import app.platform.SystemLocationStatus
import schedulers.SchedulersProvider

object LocationModule {
    val module: Module = module {

        single<LocationLiveData> {
            LocationLiveData()
        }

        // A single runs getLocationImpl once, on first resolution, and that is when the generator
        // gets attached to the shared live data.
        single<LocationProvider>(qualifier = null) {
            getLocationImpl(
                appContext = get(),
                locationLiveData = get(),
                coreSettings = get(),
                schedulersProvider = get(),
                locationUtils = get()
            )
        }

        single<LocationStatus> {
            SystemLocationStatus(get())
        }

    }

    private fun getLocationImpl(
        appContext: Context,
        locationLiveData: LocationLiveData,
        coreSettings: SettingsReader,
        schedulersProvider: SchedulersProvider,
        locationUtils: LocationStatus
    ): LocationProvider {
        val lastKnownLocationSingle = LastKnownLocationSingle(
            appContext,
            locationLiveData,
            coreSettings,
            schedulersProvider,
        )

        val locationGenerator = LastKnownLocationSource(
            appContext,
            coreSettings
        )

        // Attaches the same source the repository receives, before the repository is returned.
        locationLiveData.setLocationGenerator(locationGenerator)

        // The lambda queries LocationStatus each time the repository invokes it, rather than
        // caching one result.
        return DefaultLocationRepository(
            locationLiveData,
            lastKnownLocationSingle,
            locationGenerator,
            schedulersProvider,
            { locationUtils.hasLocationTurnedOn() }
        )
    }

}
