/*
 * Retrofit declaration of the GET request returning the device's geo-IP response.
 */
package com.pelratra.android.core.location.geoip

import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface GeoIpService {

    @GET("/i/api/device/v1/location")
    fun fetchGeoIp(): Single<IrisGeoIp>
}
