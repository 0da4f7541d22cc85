/*
 * RxJava mapper that turns a list of airport or metro results into its first entry.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.smarty.model.AirportMetroResult
import io.reactivex.rxjava3.functions.Function

internal object FirstSmartyEntryMapper : Function<List<AirportMetroResult>, AirportMetroResult> {

    override fun apply(results: List<AirportMetroResult>): AirportMetroResult {
        // first() throws NoSuchElementException on an empty list.
        return results.first()
    }
}
