/*
 * Turns a list plus mapping into an index-to-result function; bad indexes throw.
 */
package com.pelratra.android.admin.overview.vestigoactions

class ProductionLogItemMapper<T, R>(
    private val itemMapper: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int): R = itemMapper(items[index])
}
