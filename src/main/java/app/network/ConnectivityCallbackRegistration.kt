/*
 * Adds and removes network callbacks for the system default network through the connectivity
 * service. Both calls do nothing when the service lookup returns null, so the caller is never told
 * that a registration failed.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityCallbackRegistration(
    private val applicationContext: Context
) : NetworkCallbackRegistration {
    override fun registerCallback(callback: ConnectivityManager.NetworkCallback) {
        ConnectivityServices.getConnectivityManager(applicationContext)?.registerDefaultNetworkCallback(callback)
    }

    override fun unregisterCallback(callback: ConnectivityManager.NetworkCallback) {
        ConnectivityServices.getConnectivityManager(applicationContext)?.unregisterNetworkCallback(callback)
    }
}
