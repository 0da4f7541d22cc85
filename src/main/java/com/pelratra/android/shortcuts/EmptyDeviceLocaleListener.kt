/*
 * Implements the locale listener with a callback that does nothing.
 */
package com.pelratra.android.shortcuts

class EmptyDeviceLocaleListener : DeviceLocaleListener {

    override fun onDeviceLocaleChanged() {}
}
