/*
 * Builds ConfigListAdapters from a configuration block and fails fast when the block adds no view
 * holder factory.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

fun <T : Any> lazyListAdapter(
    block: ListConfigImpl<T>.() -> Unit
): Lazy<ConfigListAdapter<T>> {
    return lazy { listAdapter(block) }
}

fun <T : Any> listAdapter(
    block: ListConfigImpl<T>.() -> Unit
): ConfigListAdapter<T> {
    val config = ListConfigImpl<T>().also(block)
    // Throws IllegalStateException before any adapter exists.
    check(config.builders.isNotEmpty()) { "no view holder factories added" }
    return ConfigListAdapter(config)
}
