/*
 * Declares selection events, most taking the chosen value as a string. Nested enums give each
 * airline, traveler and airport kind a fixed lowercase trackingKey.
 */
package app.explore.search

import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

interface SelectionTracker {
    fun trackHotelChainSelection(hotelName: String)
    /**
     * The airline event pairs an AirlineType, preferred or avoid, with the airline code.
     */
    fun trackAirlineSelection(airlineType: AirlineType, airlineCode: String)
    fun trackTravelerSelection(travelerType: TravelerType)
    fun trackAirportSelection(airportType: AirportType, airportCode: String)
    /**
     * Only currency selection also takes the caller's LannenexActivityInfo; site selection passes
     * just the new and previous values.
     */
    fun trackCurrencySelection(currencySelected: String?, previousCurrency: String, lannenexActivityInfo: LannenexActivityInfo?)
    fun trackSiteSelection(siteSelected: String, previousSite: String)
    fun trackBeltaVioSelection(providerName: String)
    fun trackPaymentMethodSelection()
    /**
     * locId is nullable, so a place can be reported by its name alone.
     */
    fun trackPlaceSelection(placeName: String, locId: String?)

    enum class AirlineType(val trackingKey: String) {
        PREFERRED("preferred"),
        AVOID("avoid")
    }

    enum class TravelerType(val trackingKey: String) {
        PRIMARY("primary"),
        COMPANIONS("companions")
    }

    enum class AirportType(val trackingKey: String) {
        HOME_AIRPORT("homeairport"),
        SECOND_AIRPORT("secondairport")
    }
}
