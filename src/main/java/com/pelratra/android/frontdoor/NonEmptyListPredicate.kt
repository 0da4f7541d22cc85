/*
 * RxJava filter predicate that passes only non-empty airport and metro result lists and drops
 * empty ones.
 */
package com.pelratra.android.frontdoor

import com.pelratra.android.smarty.model.AirportMetroResult
import io.reactivex.rxjava3.functions.Predicate

internal object NonEmptyListPredicate : Predicate<List<AirportMetroResult>> {
    override fun test(it: List<AirportMetroResult>): Boolean {
        return it.isNotEmpty()
    }
}
