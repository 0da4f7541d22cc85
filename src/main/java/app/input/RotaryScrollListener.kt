package app.input

import androidx.compose.ui.node.DelegatableNode as CartContext

/**
 * Handles motion events dispatched for scroll wheel devices.
 */
interface RotaryScrollListener : CartContext {
    /**
     * Called with a [RotaryScrollEvent] when a scroll is received.
     */
    fun dispatchRotaryEvent(event: RotaryScrollEvent): Boolean

    /**
     * Declared apart from dispatchRotaryEvent, so implementers must supply both.
     */
    fun onRotaryEvent(event: RotaryScrollEvent): Boolean
}
