/*
 * Tracks the state of the default network by turning connectivity callbacks into updates of an Rx
 * subject that replays its latest value. The constructor registers the callback through the given
 * registration. Each handler reads the latest state, copies it with the fields its event changes
 * and writes it back through a private property that emits only on real changes. Readers take a
 * snapshot from currentState or subscribe to stateObservable, which gives each new subscriber the
 * latest value first. Events are logged only in admin mode or in debug builds.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.pelratra.android.AppConfig
import com.pelratra.android.core.communication.CompleteNetworkState
import com.pelratra.android.core.util.AppLog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A monitor of network state.
 */
class NetworkStateMonitor(
    initialState: CompleteNetworkState = CompleteNetworkState(),
    registration: NetworkCallbackRegistration,
    private val buildConfigHelper: AppConfig
) : NetworkStateSource {

    /**
     * Holds the single stored state. It starts as initialState, so every subscriber receives a
     * value at once.
     */
    private val stateSubject = BehaviorSubject.createDefault(initialState)

    /**
     * Falls back to a default-constructed state if the subject holds no value.
     */
    override val currentState: CompleteNetworkState
        get() = stateSubject.value ?: CompleteNetworkState()

    override val stateObservable: Observable<CompleteNetworkState>
        get() = stateSubject

    /**
     * Each handler replaces only the fields its event concerns, so the other fields, such as
     * transport or blocked, carry over from earlier events.
     */
    internal val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            currentNetwork = currentNetwork.copy(state = NetworkAvailability.AVAILABLE)
            log("Available", network)
        }

        override fun onLost(network: Network) {
            currentNetwork = currentNetwork.copy(state = NetworkAvailability.NOT_AVAILABLE)
            log("Lost", network)
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            currentNetwork = currentNetwork.copy(
                transport = NetworkTransport.fromNetworkCapabilities(networkCapabilities),
                internetCapability = networkCapabilities.toNetworkInternetCapability()
            )
            // Logs the whole updated state snapshot rather than the Network handle.
            log("Capabilities Changed", currentNetwork)
        }

        // In admin mode availability is left as it is and only the blocked flag changes. Otherwise
        // blocked=true forces NOT_AVAILABLE and blocked=false forces AVAILABLE. In both cases the
        // blocked flag is then recorded.
        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            currentNetwork = (
                currentNetwork.takeIf { buildConfigHelper.isAdminModeEnabled }
                    ?: currentNetwork.copy(state = blocked.let {
                        if (it) NetworkAvailability.NOT_AVAILABLE else NetworkAvailability.AVAILABLE
                    })
            ).copy(blocked = blocked)
            log("Blocked: $blocked", network)
        }

        // Only logged, and the stored state stays unchanged.
        override fun onUnavailable() {
            log("Unavailable", null)
        }
    }

    /**
     * Must stay after the stateSubject and networkCallback initializers. Kotlin runs initializers
     * in declaration order, so an earlier registration would pass an uninitialized callback.
     */
    init {
        registration.registerCallback(networkCallback)
    }

    private fun log(message: String, payload: Any?) {

        // Skipped unless admin mode or a debug build is on. A non-null payload is attached before
        // the info message, so it travels with that message.
        if (buildConfigHelper.isAdminModeEnabled || buildConfigHelper.isDebugBuild) {

            payload?.let { AppLog.attachObjectToNextMessage("NetworkStatePayload", payload) }
            AppLog.info(message = "Network $message", tag = "NetworkStateEvent")
        }
    }

    /**
     * Has no backing field: reads come from the subject and writes go into it.
     */
    private var currentNetwork: CompleteNetworkState
        get() = currentState
        private set(value) {
            // Comparing with the stored value suppresses duplicate emissions. For example, two
            // onAvailable calls in a row emit only once.
            if (stateSubject.value != value) stateSubject.onNext(value)
        }
}
