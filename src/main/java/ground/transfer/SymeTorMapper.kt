/*
 * Converts a SymeTorDetails trip event into a SymeTorSearchRequest for one traveler. The start and
 * end places each go through buildBy. When there is no additional location info, buildBy uses the
 * place's own fields. Otherwise it uses the airport, office or hotel helpers below to pick the
 * address, first line and city. The start time is split into a date and a time, and the result id
 * is passed only for search-result detail.
 */
package ground.transfer

import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.trips.models.details.events.SymeTorDetails
import com.pelratra.android.trips.models.details.events.Place
import com.pelratra.android.trips.models.details.events.TransferAdditionalLocationInfo
import com.pelratra.android.trips.models.details.events.TransferLocationType.AIRPORT
import com.pelratra.android.trips.models.details.events.TransferLocationType.HOTEL
import com.pelratra.android.trips.models.details.events.TransferLocationType.OFFICE

/**
 * Every request built here asks for exactly one traveler.
 */
private const val GROUND_TRANSFER_NUMBER_OF_TRAVELER = 1

/**
 * takeIf leaves resultId null unless isForSearchResultDetail is true, so by default the request
 * carries no result id.
 */
fun SymeTorDetails.toSearchRequest(isForSearchResultDetail: Boolean = false) = SymeTorSearchRequest(
    departure = SymeTorSearchParams.buildBy(
        event = startPlace,
        transferLocationInfo = startAdditionalLocationInfo
    ),
    destination = SymeTorSearchParams.buildBy(
        event = endPlace,
        transferLocationInfo = endAdditionalLocationInfo
    ),
    departureDate = startTime.toLocalDate(),
    departureTime = startTime.toLocalTime(),
    travelers = GROUND_TRANSFER_NUMBER_OF_TRAVELER,
    resultId = resultId.takeIf { isForSearchResultDetail }
)

/**
 * Without location info, the place's own fields are used; with it, type-specific values apply.
 * The street1Address is the display name and search-form line, the city its second line. A null
 * address or street1Address throws on the non-null assertion.
 */
private fun SymeTorSearchParams.Companion.buildBy(event: Place, transferLocationInfo: TransferAdditionalLocationInfo?): SymeTorSearchParams {
    // Without location info, address1 wins and name is only the fallback. With it, a hotel whose
    // hotelName is null falls back to the place name.
    val street1Address = (if (transferLocationInfo == null) event.address1 ?: event.name else transferLocationInfo.getStreet1Address(event))!!
    return SymeTorSearchParams(
        address = (if (transferLocationInfo == null) event.rawAddress else transferLocationInfo.getAddress(event))!!,
        displayName = street1Address,
        searchFormPrimary = street1Address,
        searchFormSecondary = if (transferLocationInfo == null) event.city else transferLocationInfo.getCity(event),
        airportCode = transferLocationInfo?.takeIf { it.locationType == AIRPORT }?.airportCode,
        hotelId = transferLocationInfo?.takeIf { it.locationType == HOTEL }?.hotelId,
        officeId = transferLocationInfo?.takeIf { it.locationType == OFFICE }?.officeId,
        timeZoneId = event.timeZoneIdForDisplay
    )
}

/**
 * For an airport, code "ABC" and place name "Central" give "ABC - Central". A location type
 * outside the three handled here throws IllegalStateException from error.
 */
private fun TransferAdditionalLocationInfo.getAddress(event: Place): String? = when (locationType) {
    AIRPORT -> "$airportCode - ${event.name}"
    OFFICE -> officeName ?: event.name
    HOTEL -> hotelName ?: event.name
    else -> error("Unknown event location type")
}

/**
 * An unknown type yields an empty first line here instead of throwing, but buildBy then calls
 * getAddress for the same info, which throws for it.
 */
private fun TransferAdditionalLocationInfo.getStreet1Address(event: Place): String? = when (locationType) {
    AIRPORT -> airportCode ?: event.name
    OFFICE -> officeName ?: event.name
    HOTEL -> hotelName ?: event.name
    else -> ""
}

/**
 * For an office or hotel, the second search-form line is the place's raw address; for an airport
 * it is the city. Unknown types get no second line.
 */
private fun TransferAdditionalLocationInfo.getCity(event: Place): String? = when (locationType) {
    AIRPORT -> event.city
    OFFICE -> event.rawAddress
    HOTEL -> event.rawAddress
    else -> null
}
