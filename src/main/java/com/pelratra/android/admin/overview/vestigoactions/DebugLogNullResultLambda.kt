/*
 * One shared function object that ignores its argument and always returns null.
 */
package com.pelratra.android.admin.overview.vestigoactions

object DebugLogNullResultLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
