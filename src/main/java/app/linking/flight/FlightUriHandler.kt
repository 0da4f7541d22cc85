/*
 * Deep link handler type whose results are flight search session results.
 */
package app.linking.flight

import com.pelratra.android.common.linking.DeepLinkHandler
import com.pelratra.android.linking.flight.FlightSearchUrlSessionResult

interface FlightUriHandler : DeepLinkHandler<FlightSearchUrlSessionResult> {

}
