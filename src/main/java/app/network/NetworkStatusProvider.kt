/*
 * Answers app-level connectivity questions from the snapshots of the network state source, and
 * gets the carrier name from the telephony service. Most properties read monitor.currentState on
 * every access, so they reflect the latest callback without caching. networkLiveData instead wraps
 * the state stream for lifecycle-aware observers. Service lookups or reads that throw are logged
 * and reported as null.
 */
package app.network

import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pelratra.android.core.rx.ObservableBackedLiveData
import com.pelratra.android.core.util.AppLog
import schedulers.SchedulersProvider

/**
 * A convenience class used for getting essential network status information within the app.
 */
@Suppress("TooGenericExceptionCaught", "SwallowedException")
class NetworkStatusProvider(
    private val applicationContext: Context,
    private val monitor: NetworkStateSource,
    private val schedulersProvider: SchedulersProvider
) : NetworkStatus {

    override val connectionType: String
        get() {
            val currentState = monitor.currentState
            // Unavailability overrides the last known transport: after a Wi-Fi network is lost
            // this returns the NONE key, not the Wi-Fi key.
            return if (currentState.state == NetworkAvailability.NOT_AVAILABLE) {
                NetworkTransport.NONE.key
            } else {
                currentState.transport.key
            }
        }

    /**
     * Only AVAILABLE counts as online. Availability has just two values, so isDeviceOffline is the
     * exact complement.
     */
    override val isDeviceOnline: Boolean
        get() = monitor.currentState.state == NetworkAvailability.AVAILABLE

    override val isDeviceOffline: Boolean
        get() = !isDeviceOnline

    override val networkOperatorName: String?
        get() = try {
            // Null when the telephony service is missing. Any exception while reading is logged
            // and also yields null.
            getTelephonyManager()?.networkOperatorName
        } catch (e: Exception) {
            AppLog.error(
                tag = TAG,
                message = "Error getting the network operator name",
                throwable = e
            )
            null
        }

    /**
     * Each access builds a new wrapper around the state stream, so each get returns a separate
     * LiveData instance. It emits only the availability part of each state.
     */
    override val networkLiveData: LiveData<NetworkAvailability>
        get() = ObservableBackedLiveData(
            schedulersProvider,
            monitor.stateObservable
        ).map {
            it.state
        }

    override val internetCapability: InternetCapability?
        get() = monitor.currentState.internetCapability

    override val isNetworkBlocked: Boolean
        get() = monitor.currentState.blocked

    private fun getTelephonyManager(): TelephonyManager? {
        return try {
            // Like the connectivity lookup, a failed lookup or cast is logged and turned into
            // null.
            applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        } catch (e: Exception) {
            AppLog.error(
                tag = TAG,
                message = "Failure obtaining telephony service",
                throwable = e
            )
            null
        }
    }

    private companion object {
        private const val TAG = "NetworkUtils"
    }
}
