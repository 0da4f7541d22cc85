/*
 * Scrolling to the bottom is a one-shot request: setting shouldAutoScroll arms it, and the next
 * layout where the laid-out child overflows the view both performs the scroll and disarms it.
 * Attaching to a window also disarms it.
 */
package com.pelratra.android.core.ui.tooling.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

/**
 * A scroll view that scrolls to the bottom on the next layout once [shouldAutoScroll] is set.
 */
class BottomAutoScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ScrollView(context, attrs, defStyleAttr) {

    var shouldAutoScroll = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shouldAutoScroll = false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val child = getChildAt(0)
        if (child != null && child.isLaidOut) {
            // Example: with a height of 500 and a child bottom of 800, the difference is -300, so
            // the view scrolls. A child ending at 500 or less leaves the flag armed.
            if (isLaidOut && shouldAutoScroll && (height - child.bottom) < 0) {
                fullScroll(ScrollView.FOCUS_DOWN)
                shouldAutoScroll = false
            }
        }
    }
}
