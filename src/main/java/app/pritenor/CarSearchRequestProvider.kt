/*
 * Supplies an optional car search form context built from trip request parameters.
 */
package app.pritenor

import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import io.reactivex.rxjava3.core.Maybe

interface CarSearchRequestProvider {
    fun getCarSearchRequest(params: TripsRequestParams): Maybe<out CarSearchFormContext>
}
