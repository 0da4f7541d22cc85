/*
 * Maps an item, which may be null, to an integer view type key.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

fun interface ViewTypeProvider {
    fun getViewType(value: Any?): Int
}
