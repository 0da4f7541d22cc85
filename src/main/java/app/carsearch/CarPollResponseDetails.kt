/*
 * Holds details of a car poll response: day count, logo and airport maps, travel policies,
 * conversion rates, location flag and city center. sharingPath implements Shareable.
 */
package app.carsearch

import com.pelratra.android.core.map.LatLng
import com.pelratra.android.search.cars.data.model.CarAirportCoordinates
import share2.Shareable

data class CarPollResponseDetails(
    val daysCount: Int?,
    val agencyLogos: Map<String, String>,
    val airportCoordinates: Map<String, CarAirportCoordinates>,
    override val sharingPath: String?,
    val appliedTravelPolicies: List<String>,
    val conversionRates: Map<String, Float>,
    val isKoreanLocation: Boolean,
    val cityCenter: LatLng?
): Shareable
