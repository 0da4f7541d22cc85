/*
 * Turns trip request parameters into an optional stays search form context.
 */
package app.pritenor

import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import io.reactivex.rxjava3.core.Maybe

interface StaySearchRequestProvider {
    fun getStaySearchRequest(params: TripsRequestParams): Maybe<out StaysSearchFormContext>
}
