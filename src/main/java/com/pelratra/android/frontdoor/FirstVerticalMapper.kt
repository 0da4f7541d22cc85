package com.pelratra.android.frontdoor

import collections.CollectionUtils
import com.pelratra.android.smarty.model.AirportMetroResult
import io.reactivex.rxjava3.functions.Function

/**
 * Maps an AirportMetroResult list to its first entry via CollectionUtils.first.
 */
internal object FirstVerticalMapper : Function<List<AirportMetroResult>, AirportMetroResult> {
    override fun apply(it: List<AirportMetroResult>): AirportMetroResult {
        return CollectionUtils.first(it)
    }
}
