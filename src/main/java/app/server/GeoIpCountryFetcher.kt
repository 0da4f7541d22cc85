package app.server

import io.reactivex.rxjava3.core.l_2

interface GeoIpCountryFetcher {
    fun fetchGeoIpCountryCode(): l_2<String>
}
