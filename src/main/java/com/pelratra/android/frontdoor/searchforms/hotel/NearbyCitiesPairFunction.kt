/*
 * Pairs a list of nearby cities with the coordinates given at construction. For example, (52.5,
 * 13.4) with [A, B] gives LatLng(52.5, 13.4) to [A, B].
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import com.pelratra.android.core.map.LatLng
import com.pelratra.android.smarty.model.CityDetails
import io.reactivex.rxjava3.functions.Function

private class NearbyCitiesPairFunction(private val latitude: Double, private val longitude: Double) : Function<List<CityDetails>, Pair<LatLng, List<CityDetails>>> {

    override fun apply(nearbyCities: List<CityDetails>): Pair<LatLng, List<CityDetails>> =
        LatLng(latitude, longitude) to nearbyCities
}
