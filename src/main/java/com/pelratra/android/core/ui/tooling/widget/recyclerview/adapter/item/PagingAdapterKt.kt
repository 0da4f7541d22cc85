/*
 * Builds a paging adapter from a configuration block and throws IllegalStateException if the block
 * registered no factory. The lazy variant runs the block and the check only on first access.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

fun <T : Any> lazyPagingDataAdapter(
    block: PagingConfigImpl<T>.() -> Unit
): Lazy<PagingItemAdapter<T>> {
    return lazy { pagingDataAdapter(block) }
}

fun <T : Any> pagingDataAdapter(
    block: PagingConfigImpl<T>.() -> Unit
): PagingItemAdapter<T> {
    val config = PagingConfigImpl<T>().also(block)
    check(config.builders.isNotEmpty()) { "no view holder factories added" }
    return PagingItemAdapter(config)
}
