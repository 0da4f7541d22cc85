package com.pelratra.android.core.util

import android.content.Context

/**
 * Utility class with a method for opening the Dialer with a phone number
 */
interface DialerLauncher {
    /**
     * Starts the Native Dialer with the provided number.
     * @param context the current context
     * @param phoneNumber the phone number
     */
    fun startDialer(context: Context, phoneNumber: String)
}
