/*
 * RxJava mapper that reduces a list of airport or metro results to its first entry.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.smarty.model.AirportMetroResult
import io.reactivex.rxjava3.functions.Function

internal object SmartyEntryListFirstMapper : Function<List<AirportMetroResult>, AirportMetroResult> {

    override fun apply(results: List<AirportMetroResult>): AirportMetroResult {
        // An empty list makes first() throw NoSuchElementException.
        return results.first()
    }
}
