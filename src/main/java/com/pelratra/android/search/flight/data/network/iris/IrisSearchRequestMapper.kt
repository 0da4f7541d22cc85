/*
 * Builds the FlightPollRequest body from FlightSearchParameters and app preference flags. Private
 * extensions turn the cabin class and date flexibility into API strings. They also expand
 * passenger counts into a list of type codes and convert each leg into a request leg.
 * mapToSearchRequest gathers these with the filters, sorting, bag counts and revision. It sets
 * each optional feature version to "v1" or null, depending on the preferences.
 */
package com.pelratra.android.search.flight.data.network.iris

import app.flight.poll.FlightPollRequest
import app.flight.poll.FlightSearchRequestLeg
import app.preferences.AppPreferences
import app.search.location.CabinClass
import com.pelratra.android.search.flight.data.model.DateFlexibility
import com.pelratra.android.search.flight.data.model.FlightSearchParameters
import com.pelratra.android.search.flight.data.model.LegParameters
import com.pelratra.android.search.flight.data.model.PassengerTypeClassParameters
import com.pelratra.android.search.flight.data.model.toSearchLocation

internal class IrisSearchRequestMapper(private val applicationSettings: AppPreferences) : SearchRequestMapper {

    /**
     * The when is exhaustive, so a new CabinClass constant fails compilation until it gets an API
     * string.
     */
    private fun CabinClass.toApiString(): String {
        return when (this) {
            CabinClass.ECONOMY -> "economy"
            CabinClass.PREMIUM_ECONOMY -> "premium-economy"
            CabinClass.BUSINESS -> "business"
            CabinClass.FIRST -> "first"
        }
    }

    /**
     * Each flexibility window maps to a fixed lowercase token, for example PLUS_MINUS_TWO becomes
     * "plusminustwo".
     */
    private fun DateFlexibility.toApiString(): String {
        return when (this) {
            DateFlexibility.EXACT -> "exact"
            DateFlexibility.PLUS_ONE -> "plusone"
            DateFlexibility.MINUS_ONE -> "minusone"
            DateFlexibility.PLUS_MINUS_ONE -> "plusminusone"
            DateFlexibility.PLUS_MINUS_TWO -> "plusminustwo"
            DateFlexibility.PLUS_MINUS_THREE -> "plusminusthree"
        }
    }

    /**
     * Emits one code per passenger, grouped in this fixed order: adults, students, seniors,
     * youths, children, seat infants, lap infants. For example, 2 adults and 1 lap infant give
     * [ADT, ADT, INL]. The codes are written literally rather than read from PassengerTypeCode,
     * and ANS is never produced. A negative count makes take throw.
     */
    private fun PassengerTypeClassParameters.toApiPassengerList(): List<String> {
        return (generateSequence { "ADT" }.take(adultCount) +
                generateSequence { "STD" }.take(studentCount) +
                generateSequence { "SNR" }.take(seniorCount) +
                generateSequence { "YTH" }.take(youthCount) +
                generateSequence { "CHD" }.take(childCount) +
                generateSequence { "INS" }.take(infantInSeatCount) +
                generateSequence { "INL" }.take(infantInLapCount)).toList()
    }

    /**
     * Origin and destination both go through toSearchLocation. The departure date is passed
     * through unchanged, and the flexibility becomes its API token.
     */
    private fun LegParameters.toRequestLeg(): FlightSearchRequestLeg {
        val iataOrigin = origin.toSearchLocation()
        val iataDestination = destination.toSearchLocation()
        return FlightSearchRequestLeg(iataOrigin, iataDestination, departureDate, flexSearchMode.toApiString())
    }

    /**
     * Combines the search parameters with three preference flags. Only the passenger list, cabin
     * class, legs, filter values and sorting values are transformed; the other fields are copied
     * as they are.
     */
    override fun mapToSearchRequest(searchParameters: FlightSearchParameters): FlightPollRequest {
        val searchId = searchParameters.searchId
        val priceMode = searchParameters.priceMode
        val cabinClass = searchParameters.cabinClass.toApiString()
        val checkedBagCount = searchParameters.checkedBagCount
        val carryOnBagCount = searchParameters.carryOnBagCount
        val lastRevision = searchParameters.lastRevision
        val passengers = searchParameters.passengerCount.toApiPassengerList()
        val legs = searchParameters.legs.map { it.toRequestLeg() }
        // Filter history is always requested. The available filters are reduced to their value
        // strings and collected into a set, so repeated values are sent once.
        val filters = FlightPollRequest.FilterParameters(
                includedFilters = searchParameters.availableFilters.map { it.value }.toSet(),
                serializedFilters = searchParameters.serializedFilters,
                includeFilterHistory = true,
                bookingOptionFilter = searchParameters.bookingOptionFilters,
        )
        // Sorting options are likewise reduced to a set of value strings, so duplicate values
        // collapse.
        val sorting = searchParameters.availableSorting.map { it.value }.toSet()
        val paymentMethods = searchParameters.paymentMethods
        // Each preference flag gates one optional feature. A disabled flag sends null instead of a
        // version.
        val busesAndTrains = if (applicationSettings.isBusesAndTrainsEnabled) "v1" else null
        val displayMessages = if (applicationSettings.isDisplayMessagesFetchAllowed) "v1" else null
        val covidHealth = if (applicationSettings.isFlightCovidHealthEnabled) "v1" else null
        // The covid flag controls both the badge version and the modal dialog parameters, so they
        // are always sent together or not at all.
        val covidHealthParameters = if (applicationSettings.isFlightCovidHealthEnabled) FlightPollRequest.ModalDialogParameters(version = "v1") else null
        // Built with its default arguments only; nothing from the search parameters reaches it.
        val resultParameters = FlightPollRequest.ResultParameters()
        val priceCheck = searchParameters.isPriceCheck
        // The data, airports and saving-message versions are fixed at "v1", whatever the
        // preferences.
        return FlightPollRequest(
                searchId = searchId,
                priceMode = priceMode,
                legs = legs,
                passengers = passengers,
                cabinClass = cabinClass,
                filterParameters = filters,
                paymentMethods = paymentMethods,
                includedSorting = sorting,
                draleVikDataVersion = "v1",
                airportsVersion = "v1",
                revision = lastRevision,
                checkedBagsCount = checkedBagCount,
                carryOnBagsCount = carryOnBagCount,
                displayMessages = displayMessages,
                savingMessage = "v1",
                transportationBadges = busesAndTrains,
                covidBadge = covidHealth,
                modalDialogParams = covidHealthParameters,
                resultParams = resultParameters,
                isPriceCheck = priceCheck
        )
    }
}
