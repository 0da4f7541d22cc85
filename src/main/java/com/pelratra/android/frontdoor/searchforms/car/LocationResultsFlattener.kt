/*
 * Reduces a pair of location and city results to the same location paired with only the first
 * city.
 */
package com.pelratra.android.frontdoor.searchforms.car

import com.pelratra.android.smarty.model.CityDetails
import io.reactivex.rxjava3.functions.Function

internal object LocationResultsFlattener :
    Function<Pair<Pair<Double, Double>?, List<CityDetails>>, Pair<Pair<Double, Double>?, CityDetails>> {

    override fun apply(pair: Pair<Pair<Double, Double>?, List<CityDetails>>): Pair<Pair<Double, Double>?, CityDetails> {
        val location = pair.first
        // first() throws NoSuchElementException on an empty list; NonEmptyResultsFilter rejects
        // exactly such pairs.
        val result = pair.second.first()
        return location to result
    }
}
