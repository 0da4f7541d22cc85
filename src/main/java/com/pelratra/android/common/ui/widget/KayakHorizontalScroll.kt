package com.pelratra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import app.preferences.RtlSupport as ConfigurationSettings
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Horizontal scroll view that keeps its scroll position while the layout is reflowed in RTL.
 */
class KayakHorizontalScroll @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Falls back to left-to-right when resolving ConfigurationSettings throws
     * IllegalStateException.
     */
    private val isRtl: Boolean = try {
        get<ConfigurationSettings>().isRTL()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
        false
    }

    private var currentScrollX = 0

    init {
        if (isRtl) {
            // In RTL the view starts at its right edge. The scroll is posted after a delay so it
            // does not run during construction.
            postDelayed({ fullScroll(FOCUS_RIGHT) }, DELAY_MILLISECONDS)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Saved before layout so that scrollTo calls during the reflow can restore it.
        currentScrollX = scrollX
        super.onLayout(changed, l, t, r, b)
    }

    override fun scrollTo(x: Int, y: Int) {
        // Before the first layout in RTL, the saved position wins; otherwise x passes through
        // unchanged.
        val forcedX = if (!isLaidOut && isRtl) {
            // We're in RTL mode and reflowing the layout. Keep the current scroll point
            if (currentScrollX != x) currentScrollX
            else x
        } else {
            x
        }
        super.scrollTo(forcedX, y)
    }

    companion object {

        private const val DELAY_MILLISECONDS = 100L
    }
}
