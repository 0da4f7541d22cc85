package com.pelratra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * A [KayakViewPager] that swallows the IllegalArgumentException thrown by [onInterceptTouchEvent].
 */
class PhotoViewPager : KayakViewPager {

    /**
     * A null context fails here with a NullPointerException.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        var isTouchEvent = false
        try {
            isTouchEvent = super.onInterceptTouchEvent(event)
        } catch (ignored: IllegalArgumentException) {
            // The touch event is not intercepted when the pager fails to handle it
        }

        // Returns false when super threw, so the pager does not intercept that event.
        return isTouchEvent
    }
}
