/*
 * Adds and removes connectivity callbacks, so the monitor registers through this interface rather
 * than through system services.
 */
package app.network

import android.net.ConnectivityManager

interface NetworkCallbackRegistration {
    fun registerCallback(callback: ConnectivityManager.NetworkCallback)

    fun unregisterCallback(callback: ConnectivityManager.NetworkCallback)
}
