/*
 * Declares the contract for matching price alerts against flight, car and stay search requests,
 * for turning alert fields into display text, and for building search requests back from an alert.
 * Only signatures appear here, so behaviour comes from whichever implementation is supplied. Many
 * returns are nullable, so callers must handle the case where no alert matches or no request can
 * be built.
 */
package app.pricealerts

import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.model.PriceAlertCabinClass
import com.pelratra.android.pricealerts.model.PriceAlertRegion
import com.pelratra.android.pricealerts.model.PriceAlertTimeFrame
import com.pelratra.android.pricealerts.model.PriceAlertType
import com.pelratra.android.pricealerts.model.FlightsLowestFaresPriceAlertDetails
import com.pelratra.android.pricealerts.model.FlightsTopCitiesPriceAlertDetails
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.trips.models.details.events.EventDetails

interface PriceAlertHelper {

    /**
     * Each matching overload accepts a null alert list and returns a nullable alert, so every
     * caller must handle the absent case; the request's static type picks the overload.
     */
    fun getMatchingAlert(alerts: List<PriceAlert>?, request: StreamingFlightSearchRequest): PriceAlert?
    fun getMatchingAlert(alerts: List<PriceAlert>?, request: StreamingCarSearchRequest?): PriceAlert?
    fun getMatchingAlert(alerts: List<PriceAlert>?, request: StaysSearchRequest): PriceAlert?
    fun getMatchingHotelIdAlert(alerts: List<PriceAlert>?, request: StaysSearchRequest, hotelId: String?): PriceAlert?

    fun getMatchingAlert(alerts: List<PriceAlert>?, targetAlertId: String): PriceAlert?

    fun isAlertMatchingFlightRequest(priceAlert: PriceAlert, request: StreamingFlightSearchRequest): Boolean
    /**
     * Unlike the flight and hotel checks, both the alert and the car request are nullable here, so
     * an implementation must give an answer for missing inputs.
     */
    fun isAlertMatchingCarRequest(priceAlert: PriceAlert?, request: StreamingCarSearchRequest?): Boolean
    fun isAlertMatchingHotelRequest(priceAlert: PriceAlert, request: StaysSearchRequest): Boolean
    /**
     * The hotel id is nullable, so this check also has to settle what a missing id means.
     */
    fun isAlertMatchingHotelId(priceAlert: PriceAlert, request: StaysSearchRequest, hotelId: String?): Boolean

    /**
     * Takes a non-null alert list, but the result is still nullable when nothing fits the event.
     */
    fun getAlertFor(details: EventDetails, alerts: List<PriceAlert>): PriceAlert?

    fun toHumanString(destination: PriceAlertRegion): String
    /**
     * Only the time-frame rendering may return null; the region and cabin-class renderings are
     * declared to always yield a string.
     */
    fun toHumanString(timeFrame: PriceAlertTimeFrame): String?
    fun toHumanString(cabinClass: PriceAlertCabinClass): String

    /**
     * Both the star rating going in and the text coming out are optional.
     */
    fun minimumStarRatingToHumanString(minimumStarRating: Int?): String?

    fun generateMaximumPriceValue(maximumPriceString: String): Int?

    fun formatLocationForDisplayLong(alert: PriceAlert): String?

    fun formatLocationForDisplayMedium(alert: PriceAlert): String?

    fun formatLocationForDisplayShort(alert: PriceAlert): String?

    fun formatPriceLimitForDisplay(alert: PriceAlert): String

    /**
     * The price formatters return non-null text, unlike the location formatters above, which may
     * return null.
     */
    fun formatBestPriceForDisplay(alert: PriceAlert): String

    fun formatAbsolutePriceChangeForDisplay(alert: PriceAlert): String

    /**
     * The nullable return lets each builder report that no request could be made from the alert.
     * The fare overloads also take a fare from lowest-fares or top-cities details.
     */
    fun createFlightSearchRequestIfPossible(priceAlert: PriceAlert): StreamingFlightSearchRequest?

    fun createFlightSearchRequestIfPossible(priceAlert: PriceAlert, fare: FlightsLowestFaresPriceAlertDetails.Fare): StreamingFlightSearchRequest?

    fun createFlightSearchRequestIfPossible(priceAlert: PriceAlert, fare: FlightsTopCitiesPriceAlertDetails.Fare): StreamingFlightSearchRequest?

    fun createHotelSearchRequestIfPossible(priceAlert: PriceAlert): StaysSearchRequest?

    fun createCarSearchRequestIfPossible(priceAlert: PriceAlert): StreamingCarSearchRequest?

    fun formatTimeFrameForDeparture(details: FlightsTopCitiesPriceAlertDetails, type: PriceAlertType): String
    fun formatTimeFrameForReturn(details: FlightsTopCitiesPriceAlertDetails, type: PriceAlertType): String
    /**
     * Departure and return formatting is overloaded for both top-cities and lowest-fares details,
     * and each also takes the alert type.
     */
    fun formatTimeFrameForDeparture(details: FlightsLowestFaresPriceAlertDetails, type: PriceAlertType): String
    fun formatTimeFrameForReturn(details: FlightsLowestFaresPriceAlertDetails, type: PriceAlertType): String
}
