/*
 * Turns a list plus mapping into an index-to-result function; bad indexes still throw.
 */
package com.pelratra.android.admin.overview.vestigoactions

class ListItemMapperCopy<T, R>(
    private val itemMapper: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(p1: Int): R {
        return itemMapper.invoke(items.get(p1))
    }
}
