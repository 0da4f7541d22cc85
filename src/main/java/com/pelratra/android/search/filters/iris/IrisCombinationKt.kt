/*
 * Chooses how a value-set filter's items combine: NONE for server-driven search, otherwise the
 * parsed combineUsing value, with unknown values raising a mapping error.
 */
package com.pelratra.android.search.filters.iris

import com.pelratra.android.search.filters.iris.BaseFilter.CombinationMethod
import app.iris.error.mappingIrisError

fun ValueSetFilterEntity.getCombinationMethod(isServerDrivenSearch: Boolean): CombinationMethod = if (isServerDrivenSearch) {
    CombinationMethod.NONE
} else {
    CombinationMethod.of(combineUsing)
        ?: mappingIrisError("Unknown combination method $this")
}
