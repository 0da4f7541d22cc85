/*
 * Converts a streaming flight search request into the flight search parameters model, mixing
 * request fields with app state read at call time: selected currency, payment methods, price
 * option and feature toggles. `map` is the only public entry point, and each private helper
 * translates one part of the request. The default sort and filter sets are copied on every call
 * before conditional entries are added, so the shared defaults never change between calls. A null
 * cabin class or an unsupported price mode throws `IllegalArgumentException` and aborts the whole
 * mapping.
 */
package com.pelratra.android.elvavo.service.flight

import app.preferences.AppPreferences
import app.search.location.CabinClass
import app.trips.entry.EntryPoint
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.preferences.FlightPriceOptionProvider
import com.pelratra.android.search.filters.model.PriceTaxMode
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.DateFlexibility
import com.pelratra.android.search.flight.data.model.FlightSearchParameters
import com.pelratra.android.search.flight.data.model.FlightSearchStage
import com.pelratra.android.search.flight.data.model.LegParameters
import com.pelratra.android.search.flight.data.model.PassengerTypeClassParameters
import com.pelratra.android.search.flight.data.model.PriceBasis
import com.pelratra.android.search.flight.data.model.SortOption
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.flight.data.model.toIrisLocation
import flex.filter.FilterCategory

/**
 * The three collaborators are read only during `map`, so each result reflects the settings current
 * at that moment.
 */
class FlightSearchRequestMapper(
    private val currencyRepository: CurrencyRepository,
    private val applicationSettings: AppPreferences,
    private val flightPriceModeHandler: FlightPriceOptionProvider
) {

    companion object {
        /**
         * A search with this many legs or more counts as multi-stop, and it never gets the
         * flex-dates filter. For example, a two-leg round trip gets it, but a three-leg trip does
         * not.
         */
        private const val MULTI_STOP_FLIGHT_LEG_SIZE = 3
    }

    /**
     * A missing cabin class is rejected here instead of defaulting, so `map` throws before
     * building any result.
     */
    private fun mapCabinClass(request: StreamingFlightSearchRequest) = when (request.cabinClass) {
        CabinClassType.ECONOMY -> CabinClass.ECONOMY
        CabinClassType.PREMIUM_ECONOMY -> CabinClass.PREMIUM_ECONOMY
        CabinClassType.BUSINESS -> CabinClass.BUSINESS
        CabinClassType.FIRST -> CabinClass.FIRST
        null -> throw IllegalArgumentException("cabin class cannot be null")
    }

    /**
     * This `when` is used as a value and has no `else`, so a new date-picker option fails
     * compilation here until it is mapped.
     */
    private fun mapFlexSearchMode(leg: StreamingFlightSearchRequestLeg) = when (leg.departureFlex) {
        DatePickerFlexibleDateOption.EXACT -> DateFlexibility.EXACT
        DatePickerFlexibleDateOption.PLUS_ONE_DAY -> DateFlexibility.PLUS_ONE
        DatePickerFlexibleDateOption.MINUS_ONE_DAYS -> DateFlexibility.MINUS_ONE
        DatePickerFlexibleDateOption.PLUS_MINUS_ONE_DAY -> DateFlexibility.PLUS_MINUS_ONE
        DatePickerFlexibleDateOption.PLUS_MINUS_TWO_DAYS -> DateFlexibility.PLUS_MINUS_TWO
        DatePickerFlexibleDateOption.PLUS_MINUS_THREE_DAYS -> DateFlexibility.PLUS_MINUS_THREE
    }

    /**
     * Produces one leg per request leg in the same order, and an empty leg list gives an empty
     * list.
     */
    private fun mapLegs(request: StreamingFlightSearchRequest) = request.legs.map { leg ->
        LegParameters(
            leg.origin.toIrisLocation(),
            leg.destination.toIrisLocation(),
            leg.departureDate,
            mapFlexSearchMode(leg)
        )
    }

    private fun mapPageType(pageType: EntryPoint) = when (pageType) {
        EntryPoint.FRONT_DOOR -> FlightSearchStage.FRONT_DOOR
        EntryPoint.RESULTS_PAGE -> FlightSearchStage.RESULTS
    }

    /**
     * The arguments are positional, so their order must match the constructor's parameter order or
     * counts land in the wrong passenger type.
     */
    private fun mapPassengerCount(request: StreamingFlightSearchRequest) = PassengerTypeClassParameters(
        request.ptcParams.lapInfantsCount,
        request.ptcParams.seatInfantsCount,
        request.ptcParams.childrenCount,
        request.ptcParams.youthsCount,
        request.ptcParams.adultsCount,
        request.ptcParams.studentsCount,
        request.ptcParams.seniorsCount
    )

    /**
     * Returns null when the user has not chosen payment methods, even if stored methods exist.
     * Otherwise it returns them as a set, which drops duplicates.
     */
    private fun mapPaymentMethods(): Set<String>? {
        return applicationSettings.selectedPaymentMethods
            .takeIf { applicationSettings.isPaymentMethodsSelectedByUser }
            ?.toSet()
    }

    /**
     * Only the daily and total tax modes are supported. Daily taxes map to a per-person basis, and
     * any other mode throws.
     */
    private fun mapPriceMode(): PriceBasis {
        val filterPriceMode = flightPriceModeHandler.getSelectedFlightsPriceOption().filterPriceMode
        return when (filterPriceMode) {
            PriceTaxMode.DAILY_TAXES -> PriceBasis.PER_PERSON
            PriceTaxMode.TOTAL_TAXES -> PriceBasis.TOTAL
            else -> throw IllegalArgumentException("unsupported price mode: $filterPriceMode")
        }
    }

    /**
     * Base sort options. `LESS_CO2` is added to a per-call copy, never to this set.
     */
    private val defaultSorting = setOf(SortOption.PRICE, SortOption.BEST_VALUE, SortOption.DURATION, SortOption.EARLIEST)

    /**
     * Filter categories offered on every search. `TRANSPORTATION` and `FLEX_DATES` are added per
     * call in `map`.
     */
    private val defaultFilters = setOf(
        FilterCategory.AIRLINES,
        FilterCategory.AIRPORTS,
        FilterCategory.ARRIVAL,
        FilterCategory.CABIN_CLASS,
        FilterCategory.DEPARTURE,
        FilterCategory.EQUIPMENT,
        FilterCategory.FLEX_OPTION,
        FilterCategory.LAYOVER,
        FilterCategory.LEG_LENGTH,
        FilterCategory.PRICE,
        FilterCategory.QUALITY,
        FilterCategory.BOOKING_SITES,
        FilterCategory.STOPS,
        FilterCategory.STOPS_PER_LEG
    )

    /**
     * The helpers run in argument order, so a missing cabin class throws before the price option
     * is read.
     */
    fun map(request: StreamingFlightSearchRequest): FlightSearchParameters {
        val filters = defaultFilters.toMutableSet().apply {
            if (applicationSettings.isBusesAndTrainsEnabled) {
                add(FilterCategory.TRANSPORTATION)
            }
            // Flex dates need both a flex-dated request and fewer than three legs.
            if (request.isFlexDated && request.legs.size < MULTI_STOP_FLIGHT_LEG_SIZE) {
                add(FilterCategory.FLEX_DATES)
            }
        }
        // The CO2 sort is offered only when its setting is enabled, mirroring how the
        // buses-and-trains setting gates the transportation filter.
        val sorting = defaultSorting.toMutableSet().apply { if (applicationSettings.isCO2FilterEnabled) add(SortOption.LESS_CO2) }
        // The first parameter and the one after the price mode keep their defaults.
        return FlightSearchParameters(
            passengerCount = mapPassengerCount(request),
            cabinClass = mapCabinClass(request),
            checkedBagCount = request.checkedBagsCount,
            carryOnBagCount = request.carryOnBagsCount,
            priceMode = mapPriceMode(),
            availableSorting = sorting,
            availableFilters = filters,
            paymentMethods = mapPaymentMethods(),
            currencyCode = currencyRepository.selectedCurrencyCode,
            legs = mapLegs(request),
            serializedFilters = request.encodedDeeplinkFilterState,
            bookingOptionFilters = request.encodedClientFilterStateIris,
            pageType = mapPageType(request.pageType),
            isPriceCheck = request.isPriceCheck
        )
    }
}
