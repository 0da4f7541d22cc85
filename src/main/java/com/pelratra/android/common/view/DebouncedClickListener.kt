package com.pelratra.android.common.view

import android.os.SystemClock
import android.view.View

/**
 * A click listener that lets a click through only when at least [minimumIntervalMillis] have passed since the last
 * click it let through, so a quick double tap runs the action once.
 */
abstract class DebouncedClickListener(
    private val minimumIntervalMillis: Long = DEFAULT_MINIMUM_INTERVAL_MILLIS
) : View.OnClickListener {

    private var lastClickMillis: Long? = null

    abstract fun onDebouncedClick(view: View)

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickMillis
        if (last == null || now - last >= minimumIntervalMillis) {
            lastClickMillis = now
            onDebouncedClick(view)
        }
    }

    companion object {
        const val DEFAULT_MINIMUM_INTERVAL_MILLIS = 500L
    }
}
