/*
 * Places one line of items, each covering one or more slots, and reports the line's main-axis size
 * as its largest item plus spacing.
 */
package app.layout

import ranges.IntRanges

class SpanLayout(
    val index: Int,
    val items: Array<LayoutItem>,
    private val slots: LayoutSlots,
    private val spans: List<SpanItem>,
    private val isVertical: Boolean,
    private val mainAxisSpacing: Int
) {
    // Largest item size, never below zero.
    val maxSize: Int = items.fold(0) { max, item -> maxOf(max, item.size()) }
    /**
     * The sum is clamped at zero; for example, maxSize 0 with spacing -8 gives 0.
     */
    val totalSize: Int = IntRanges.atLeast(maxSize + mainAxisSpacing, 0)

    fun isEmpty(): Boolean = items.isEmpty()

    fun layout(offset: Int, layoutWidth: Int, layoutHeight: Int): Array<LayoutItem> {
        // Index of the first slot taken by the current item.
        var start = 0
        // spans needs an entry for each item. start advances by each span, so spans 2 and 1 read
        // slots.sizes() at 0 and 2.
        items.forEachIndexed { i, item ->
            val span = SpanItem.spanCount(spans[i].span())
            item.place(
                offset,
                slots.sizes()[start],
                layoutWidth,
                layoutHeight,
                if (isVertical) index else start,
                if (isVertical) start else index
            )
            start += span
        }
        return items
    }
}
