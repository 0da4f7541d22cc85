package com.pelratra.android.phone

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * Handles the case where the field is empty and the user presses the backspace key, so we empty the
 * previous field if it exists.
 */
class BackspaceKeyListener(
    private val currentView: EditText,
    private val previousView: EditText?
) : View.OnKeyListener {

    /**
     * Only the down event is handled, so the matching up event does not clear a second field.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            // Ensure the current view is blank
            if (currentView.text.isEmpty()) {
                // Clear the previous view and move the focus to it
                previousView?.setText(null)
                previousView?.requestFocus()
                // Consuming the event stops it from also deleting in the field that just gained
                // focus.
                return true
            }
        }
        // When the field has text, the event passes through and the EditText deletes normally.
        return false
    }
}
