/*
 * Supplies the id that ConfigListAdapter reports for each item once stable ids are enabled.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

fun interface ItemIdProvider<T> {
    fun getItemId(value: T): Long
}
