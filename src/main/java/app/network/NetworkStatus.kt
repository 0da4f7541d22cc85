/*
 * App-facing summary of connectivity: online status, transport key, carrier name, internet
 * capability and blocking.
 */
package app.network

import androidx.lifecycle.LiveData

interface NetworkStatus {
    val connectionType: String
    val isDeviceOnline: Boolean
    val isDeviceOffline: Boolean
    val networkOperatorName: String?
    val networkLiveData: LiveData<NetworkAvailability>
    val internetCapability: InternetCapability?
    val isNetworkBlocked: Boolean
}
