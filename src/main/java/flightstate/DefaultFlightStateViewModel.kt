/*
 * Declares a flight state type that adds no members to RefreshTriggerLiveData.
 */
package flightstate

import com.pelratra.android.core.viewmodel.RefreshTriggerLiveData

class DefaultFlightStateViewModel : RefreshTriggerLiveData()
