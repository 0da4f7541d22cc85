/*
 * RxJava predicate that accepts a pair only when its city list has at least one entry; the
 * location, even when null, is not checked.
 */
package com.pelratra.android.frontdoor.searchforms.car

import com.pelratra.android.smarty.model.CityDetails
import io.reactivex.rxjava3.functions.Predicate

internal object NonEmptyResultsFilter : Predicate<Pair<Pair<Double, Double>?, List<CityDetails>>> {

    override fun test(pair: Pair<Pair<Double, Double>?, List<CityDetails>>): Boolean {
        return pair.second.isNotEmpty()
    }
}
