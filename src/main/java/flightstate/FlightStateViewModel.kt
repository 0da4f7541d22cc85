/*
 * Flight state view model that specializes BaseViewModel to FlightStateData and adds no members.
 */
package flightstate

import com.pelratra.android.core.viewmodel.BaseViewModel

class FlightStateViewModel : BaseViewModel<FlightStateData>()
