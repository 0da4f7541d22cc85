/*
 * Turns an index into a value by applying block to the element at that position in items.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import kotlin.jvm.internal.Lambda

class MappedItemLambdaJ(private val block: (Any?) -> Any?, private val items: List<Any?>) :
    Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return block.invoke(items[index])
    }
}
