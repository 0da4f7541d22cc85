/*
 * Contract for fetching geo-IP data, with a separate call returning only the stored copy.
 */
package com.pelratra.android.core.location.geoip

import androidx.annotation.WorkerThread
import com.pelratra.android.preferences.GeoIp
import io.reactivex.rxjava3.core.Single

interface GeoIpRepository {

    @WorkerThread
    fun fetchGeoIp(): Single<GeoIp>

    @WorkerThread
    fun getCachedGeoIp(): Single<GeoIp>
}
