/*
 * One shared function object that ignores its argument, always returning null.
 */
package com.pelratra.android.admin.overview.vestigoactions

object ProductionLogNullResultLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
