package com.pelratra.android.core.ui.tooling.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Hosts a horizontally scrollable child inside a scrolling parent: while the child can still scroll
 * in the direction of the gesture, the parent is asked not to intercept the touch events.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var initialX = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val child = if (childCount > 0) getChildAt(0) else null
        if (child != null) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - initialX
                    val canScroll = dx != 0f && child.canScrollHorizontally(if (dx < 0) 1 else -1)
                    parent.requestDisallowInterceptTouchEvent(canScroll)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
