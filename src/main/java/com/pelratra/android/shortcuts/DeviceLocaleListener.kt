package com.pelratra.android.shortcuts

/**
 * A shortcut controller which is able to update shortcuts visible from the app Launcher Icon.
 */
interface DeviceLocaleListener {
    /**
     * Called after the device language changes so localized shortcut labels can be rebuilt.
     */
    fun onDeviceLocaleChanged()
}
