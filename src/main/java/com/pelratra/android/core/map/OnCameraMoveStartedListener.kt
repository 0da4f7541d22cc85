/*
 * Callback told which CameraMoveReason, gesture or animation, started a camera move.
 */
package com.pelratra.android.core.map

interface OnCameraMoveStartedListener {
    fun onCameraMoveStarted(reason: CameraMoveReason)
}
