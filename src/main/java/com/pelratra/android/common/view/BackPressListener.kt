package com.pelratra.android.common.view

/**
 * Interface for handling back press in fragments or elsewhere.
 */
interface BackPressListener {
    /**
     * Notify current listener that back has been pressed
     */
    fun onBackPressed()
}
