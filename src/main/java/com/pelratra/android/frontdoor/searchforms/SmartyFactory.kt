/*
 * Builds a new SmartyAdapter for each SmartyContext it is given.
 */
package com.pelratra.android.frontdoor.searchforms

import com.pelratra.android.smarty.SmartyAdapter
import com.pelratra.android.smarty.SmartyContext

class SmartyFactory {
    fun create(context: SmartyContext) = SmartyAdapter(context)
}
