/*
 * RxJava predicate that passes only non-empty lists of airport or metro results.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.smarty.model.AirportMetroResult
import io.reactivex.rxjava3.functions.Predicate

internal object SmartyEntryListNonEmptyCheck : Predicate<List<AirportMetroResult>> {

    override fun test(results: List<AirportMetroResult>): Boolean {
        // Any list passing this test has a first element for first() to return.
        return !results.isEmpty()
    }
}
