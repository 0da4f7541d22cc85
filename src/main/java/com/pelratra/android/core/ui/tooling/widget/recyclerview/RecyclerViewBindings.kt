package com.pelratra.android.core.ui.tooling.widget.recyclerview

import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

object RecyclerViewBindings {

    /**
     * @param itemTouchHelper attach if provided
     */
    @JvmStatic
    @BindingAdapter(value = ["itemTouchHelper"])
    fun setItemTouchHelper(recyclerView: RecyclerView, itemTouchHelper: ItemTouchHelper?) {
        // Null leaves any helper attached earlier in place.
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    /**
     * Override scroll listener
     */
    @JvmStatic
    @BindingAdapter(value = ["onScrollListener"])
    fun setOnScrollListener(view: RecyclerView, listener: RecyclerView.OnScrollListener?) {
        if (listener != null) {
            // Removes every listener, including ones added through onScrollListeners, so binding
            // order decides which survive. Null leaves the listeners unchanged.
            view.clearOnScrollListeners()
            view.addOnScrollListener(listener)
        }
    }

    /**
     * Override item decorations if provided list is not null
     */
    @JvmStatic
    @BindingAdapter(value = ["app:itemDecorationSet"])
    fun setRecyclerViewDecorations(recyclerView: RecyclerView, decorations: List<RecyclerView.ItemDecoration>?) {
        if (decorations != null) {
            // Always removes index 0 until none remain, because removing by a rising index would
            // skip entries as the rest shift down.
            while (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            for (decoration in decorations) {
                recyclerView.addItemDecoration(decoration)
            }
        }
    }

    /**
     * Sets list of onScrollListeners of the [recyclerView]
     *
     * @param onScrollListeners list of [RecyclerView.OnScrollListener], could be empty
     */
    @JvmStatic
    @BindingAdapter(value = ["app:onScrollListeners"])
    fun setRecyclerViewOnScrollListeners(
        recyclerView: RecyclerView,
        onScrollListeners: List<RecyclerView.OnScrollListener>?
    ) {
        if (onScrollListeners != null) {
            // Appends without clearing, so binding the same list again adds each listener a second
            // time.
            for (onScrollListener in onScrollListeners) {
                recyclerView.addOnScrollListener(onScrollListener)
            }
        }
    }

    /**
     * Sets [SnapHelper] to the [recyclerView]
     *
     * @param snapHelper [SnapHelper] instance, ignored if null
     */
    @JvmStatic
    @BindingAdapter("snapHelper")
    fun setRecyclerViewSnapHelper(
        recyclerView: RecyclerView,
        snapHelper: SnapHelper?
    ) {
        if (snapHelper != null) {
            // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set;
            // clearing it lets a new helper replace an earlier one.
            recyclerView.onFlingListener = null
            snapHelper.attachToRecyclerView(recyclerView)
        }
    }

    /**
     * Sets vertical divider drawable to the [recyclerView]
     *
     * @param drawableResId resource of the drawable if it should not be null
     * @param offsets the padding which will be used in the drawable
     */
    @JvmStatic
    @BindingAdapter(value = ["verticalDividerDrawable", "verticalDrawableInsets"], requireAll = false)
    fun setRecyclerViewVerticalItemDecorationDrawable(
        recyclerView: RecyclerView,
        drawableResId: Int?,
        offsets: Rect?
    ) {
        // Each call adds another divider and removes none; a null id or a drawable that fails to
        // load adds nothing.
        if (drawableResId != null) {
            val itemDecoration = AppCompatResources.getDrawable(recyclerView.context, drawableResId)
            if (itemDecoration != null) {
                val decoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL).apply {
                    if (offsets != null) {
                        // The Rect is used only as four inset values: left, top, right, bottom.
                        setDrawable(InsetDrawable(itemDecoration, offsets.left, offsets.top, offsets.right, offsets.bottom))
                    } else {
                        setDrawable(itemDecoration)
                    }
                }
                recyclerView.addItemDecoration(decoration)
            }
        }
    }

    /**
     * Scrolls to the top of the [recyclerView]
     */
    @JvmStatic
    @BindingAdapter("isScrollToTopEnabled")
    fun setScrollToTop(recyclerView: RecyclerView, scrollToTop: Boolean) {
        // Jumps to position 0 without animation; false leaves the position unchanged.
        if (scrollToTop) {
            recyclerView.scrollToPosition(0)
        }
    }
}
