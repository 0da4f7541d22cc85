package com.pelratra.android.smarty

/**
 * The coordinates that NearbyAirportsObservableProvider and NearbyCitiesObservableProvider look
 * up, and whether the airports lookup leaves metro codes out.
 */
class NearbyLocationRequest(
    val latitude: Double,
    val longitude: Double,
    private val ignoreMetroCode: Boolean,
) {
    fun shouldIgnoreMetroCode(): Boolean = ignoreMetroCode
}
