/*
 * Rx mapper that keeps the coordinates and replaces the city list with its first city, for example
 * (loc, [A, B]) gives (loc, A).
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import com.pelratra.android.core.map.LatLng
import com.pelratra.android.smarty.model.CityDetails
import io.reactivex.rxjava3.functions.Function

/**
 * first() throws on an empty list, so only non-empty lists can reach this mapper.
 */
private val FirstNearbyCityMapper = Function<Pair<LatLng, List<CityDetails>>, Pair<LatLng, CityDetails>> { (latLng, nearbyCities) -> latLng to nearbyCities.first() }
