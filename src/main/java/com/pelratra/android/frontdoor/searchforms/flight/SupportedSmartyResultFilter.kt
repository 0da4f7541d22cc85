/*
 * Keeps only the results that the given search type supports, in their original order.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.model.SmartyResultBase
import io.reactivex.rxjava3.functions.Function

internal class SupportedSmartyResultFilter(
    private val searchType: SmartySearchType
) : Function<List<SmartyResultBase>, List<SmartyResultBase>> {

    override fun apply(results: List<SmartyResultBase>): List<SmartyResultBase> {
        // A new list is returned and the input is left unchanged. An empty input gives an empty
        // list.
        val supportedResults = ArrayList<SmartyResultBase>()
        for (smartyResultBase in results) {
            // Each item is tested on its own. For example, from [a, b, c] where only b is
            // supported, the result is [b].
            if (searchType.supportsSmartyResult(smartyResultBase)) {
                supportedResults.add(smartyResultBase)
            }
        }
        return supportedResults
    }
}
