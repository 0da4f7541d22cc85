package app.server

import io.reactivex.rxjava3.core.Completable

interface ServerSessionEvents {

    fun onStart(): Completable

    fun onServerSanityCheck(isGeoIpUsedForServerPick: Boolean): Completable

    fun onLogin(enterpriseBusinessHost: String, countryCode: String, name: String): Completable

    fun onLogout(): Completable
}
