/*
 * Supplies geo-IP data. When the device is online, it fetches from the service on the io
 * scheduler, converts the response to GeoIp and saves it. When offline, it returns the saved
 * value. The online check runs when fetchGeoIp is called, not when its Single is subscribed.
 */
package com.pelratra.android.core.location.geoip

import androidx.annotation.WorkerThread
import app.network.NetworkStatus
import com.pelratra.android.preferences.GeoIp
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.preferences.SettingsWriter
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider

class DefaultGeoIpRepository(
    private val networkStateManager: NetworkStatus,
    private val coreSettings: SettingsReader,
    private val coreSettingsRepository: SettingsWriter,
    private val service: GeoIpService,
    private val schedulersProvider: SchedulersProvider
) : GeoIpRepository {

    private fun IrisGeoIp.toGeoIp(): GeoIp {
        return GeoIp(
            countryCode,
            fallbackServerCountryCode,
            isLocaleMatchingUIPromptEnabled
        )
    }

    override fun fetchGeoIp(): Single<GeoIp> {
        return when {
            networkStateManager.isDeviceOnline -> service
                .fetchGeoIp()
                .subscribeOn(schedulersProvider.io())
                .map { it.toGeoIp() }
                .doOnSuccess { coreSettingsRepository.setGeoIp(it) }
            else -> getCachedGeoIp()
        }
    }

    @WorkerThread
    override fun getCachedGeoIp(): Single<GeoIp> = Single
            .fromCallable { coreSettings.geoIp }
            .subscribeOn(schedulersProvider.io())

}
