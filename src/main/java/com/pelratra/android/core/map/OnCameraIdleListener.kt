/*
 * Callback added and removed through MapAdapter's camera-idle methods; takes no arguments.
 */
package com.pelratra.android.core.map

interface OnCameraIdleListener {
    fun onCameraIdle()
}
