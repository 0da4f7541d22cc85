package com.pelratra.android.frontdoor

import com.pelratra.android.smarty.model.AirportMetroResult
import io.reactivex.rxjava3.functions.Function

/**
 * Maps an AirportMetroResult list to its first entry via first().
 */
internal object FirstVerticalMapper : Function<List<AirportMetroResult>, AirportMetroResult> {
    override fun apply(it: List<AirportMetroResult>): AirportMetroResult {
        return it.first()
    }
}
