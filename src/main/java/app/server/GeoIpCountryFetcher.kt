package app.server

import io.reactivex.rxjava3.core.Maybe

interface GeoIpCountryFetcher {
    fun fetchGeoIpCountryCode(): Maybe<String>
}
