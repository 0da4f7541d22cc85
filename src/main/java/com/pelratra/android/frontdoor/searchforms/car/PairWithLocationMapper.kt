/*
 * Attaches a location, fixed at construction and possibly null, to every city list it maps, giving
 * the pair type that NonEmptyResultsFilter and LocationResultsFlattener consume.
 */
package com.pelratra.android.frontdoor.searchforms.car

import com.pelratra.android.smarty.model.CityDetails
import io.reactivex.rxjava3.functions.Function

internal class PairWithLocationMapper(
    private val location: Pair<Double, Double>?
) : Function<List<CityDetails>, Pair<Pair<Double, Double>?, List<CityDetails>>> {

    override fun apply(it: List<CityDetails>): Pair<Pair<Double, Double>?, List<CityDetails>> {
        return location to it
    }
}
