/*
 * Computes a grid span for an index by running block, with the given span scope as receiver, on
 * the element at that index; indexes outside items throw.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.internal.Lambda

class MappedLongLambdaQ(
        private val block: LazyGridItemSpanScope.(Any?) -> GridItemSpan,
        private val items: List<Any?>
) :
    Lambda<GridItemSpan>(2),
    (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return scope.block(items[index])
    }
}
