/*
 * Read-only view of network state: the current snapshot plus a stream of changes.
 */
package app.network

import com.pelratra.android.core.communication.CompleteNetworkState
import io.reactivex.rxjava3.core.Observable

interface NetworkStateSource {
    val currentState: CompleteNetworkState
    val stateObservable: Observable<CompleteNetworkState>
}
