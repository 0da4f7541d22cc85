/*
 * Keeps only the results that the handler's smartyKind supports and preserves their order.
 * smartyKind is read again for each element, and an empty input gives an empty list.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.net.SmartyRequestHandler
import io.reactivex.rxjava3.functions.Function

private class SmartyKindResultFilter(private val smartyHost: SmartyRequestHandler) : Function<List<SmartyResultBase>, List<SmartyResultBase>> {

    override fun apply(results: List<SmartyResultBase>) = results.filter { smartyHost.smartyKind.supportsSmartyResult(it) }
}
