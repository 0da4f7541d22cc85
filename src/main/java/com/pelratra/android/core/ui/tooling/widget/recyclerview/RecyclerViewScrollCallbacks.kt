/*
 * Holds up to four optional scroll-event handlers, each set through the public function of the
 * same name and read by internal code. Setting a handler again replaces the earlier one, and a
 * handler never set stays null.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewScrollCallbacks {

    /**
     * Internal so that only module code reads and invokes these; callers register handlers through
     * the functions below.
     */
    internal var onScrollingDown: ((recyclerView: RecyclerView) -> Unit)? = null
    internal var onDragging: ((recyclerView: RecyclerView) -> Unit)? = null
    internal var onScrollingStopped: ((recyclerView: RecyclerView) -> Unit)? = null
    internal var onInitialScrolling: ((recyclerView: RecyclerView) -> Unit)? = null

    fun onDragging(block: (recyclerView: RecyclerView) -> Unit) {
        onDragging = block
    }

    fun onInitialScrolling(block: (recyclerView: RecyclerView) -> Unit) {
        onInitialScrolling = block
    }

    fun onScrollingDown(block: (recyclerView: RecyclerView) -> Unit) {
        this.onScrollingDown = block
    }

    fun onScrollingStopped(block: (recyclerView: RecyclerView) -> Unit) {
        this.onScrollingStopped = block
    }
}
