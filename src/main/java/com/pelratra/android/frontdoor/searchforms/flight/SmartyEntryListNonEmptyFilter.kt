/*
 * RxJava predicate that drops empty lists of airport or metro results.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.smarty.model.AirportMetroResult
import io.reactivex.rxjava3.functions.Predicate

internal object SmartyEntryListNonEmptyFilter : Predicate<List<AirportMetroResult>> {

    override fun test(results: List<AirportMetroResult>): Boolean {
        // An empty list returns false, so it is not passed on downstream.
        return !results.isEmpty()
    }
}
