package com.pelratra.android.core.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import app.preferences.RtlSupport
import org.koin.java.KoinJavaComponent.get

/**
 * Custom HorizontalScrollView which handles RTL alignment.
 * The scroll position is set horizontally on the right of the content view.
 *
 * NOTE: handled scrolling is limited to horizontal plane.
 *
 * NOTE: this component does not cover all RTL cases: a customization based in requirements might be necessary.
 */
class KayakHorizontalScroll @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : HorizontalScrollView(context, attrs, defStyle) {

    /**
     * Scroll offset captured at each layout pass, held so an RTL scrollTo arriving before layout
     * can be pinned to it.
     */
    private var currentScrollX: Int = 0

    init {
        // The RTL check runs once at construction, so a later change of direction is not picked up
        // by this initial alignment.
        if (get<RtlSupport>(RtlSupport::class.java).isRTL()) {
            // Aligns the scroll position to RTL right at start, which is the standard alignment we want to apply
            postDelayed({ fullScroll(View.FOCUS_RIGHT) }, DELAY_MILLISECONDS)
        }
    }

    /**
     * Listen to layout change and store current scroll coordinates
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Recorded before super.onLayout, which may itself move the scroll, so the value is the
        // offset from before this pass.
        currentScrollX = scrollX
        super.onLayout(changed, l, t, r, b)
    }

    /**
     * Keep current position and prevent RTL container from scrolling before the view is laid out.
     * [fullScroll] or [scrollBy] would work as expected, while [scrollTo] is incompatible with RTL
     */
    override fun scrollTo(x: Int, y: Int) {
        // Once laid out, every request passes through unchanged; only pre-layout RTL requests to a
        // different x are redirected.
        if (!isLaidOut) {
            // Situation is not safe: it is expected not to receive a scroll request
            if (get<RtlSupport>(RtlSupport::class.java).isRTL() && currentScrollX != x) {
                // With RTL, prevent current offset from being scrolled again by keeping current position until the view is completely laid out
                super.scrollTo(currentScrollX, y)
                // The requested x is dropped; y is still applied.
                return
            }
        }

        super.scrollTo(x, y)
    }

    companion object {
        /**
         * Delay for the initial RTL fullScroll, letting the content be measured first so scrolling
         * right reaches the real end.
         */
        private const val DELAY_MILLISECONDS: Long = 100
    }
}
