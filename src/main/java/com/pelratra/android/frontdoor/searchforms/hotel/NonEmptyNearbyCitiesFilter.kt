/*
 * Rx predicate that passes a coordinate and city-list pair only when the list holds at least one
 * city. The coordinates are ignored.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import com.pelratra.android.core.map.LatLng
import com.pelratra.android.smarty.model.CityDetails
import io.reactivex.rxjava3.functions.Predicate

private object NonEmptyNearbyCitiesFilter : Predicate<Pair<LatLng, List<CityDetails>>> {

    override fun test(pair: Pair<LatLng, List<CityDetails>>): Boolean {
        val (_, nearbyCities) = pair
        return nearbyCities.isNotEmpty()
    }
}
