/*
 * Pairs a pager item with the integer id used to tag its page view.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any

internal data class AnyItemEntry(
    val id: Int,
    val item: AdapterItem
) {
    constructor(item: AdapterItem) : this(id = item.hashCode(), item = item)
}
