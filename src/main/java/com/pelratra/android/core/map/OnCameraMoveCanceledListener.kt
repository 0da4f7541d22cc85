/*
 * Set through MapAdapter's nullable setter; the callback receives no arguments.
 */
package com.pelratra.android.core.map

interface OnCameraMoveCanceledListener {
    fun onCameraMoveCanceled()
}
