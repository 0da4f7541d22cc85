/*
 * Assembles the front-door feed request from two parts. One is a capability object listing theme
 * modes, a fixed polling setting and every constant of a set of enums. The other is a snapshot of
 * the user's last submitted car, flight, hotel and package searches, plus price-display
 * preferences. buildFeedRequest is the entry point: it calls buildSyriViaRequest and
 * buildClientStateRequest, and the latter calls one private builder per search form. Each form
 * builder reads SUBMITTED_REQUEST values from SearchParamsStorage, using a default where a value
 * is missing, and maps preference enums to API strings through the private toApiString extensions.
 * buildUnitRequest reuses the same capability object in a separate JSON body.
 */
package com.pelratra.android.frontdoor

import android.content.Context
import app.norvibex.dates.NorviBexDatesProvider
import app.syrivia.SyriVia
import app.syrivia.ClientState
import app.syrivia.CrossSellSearchFormsClientState
import app.syrivia.FrontDoorFeedRequest
import app.syrivia.PriceModeParameters
import app.syrivia.SearchFormCars
import app.syrivia.SearchFormFlights
import app.syrivia.SearchFormHotels
import app.syrivia.SearchFormPackages
import app.syrivia.SearchFormsClientState
import app.lorrazo.PollingSupport
import app.renrino.ElementType2
import app.home.model.AccommodationType
import app.home.model.HomeModuleType
import app.notification.NotificationPresentation
import app.notification.NotificationSource
import app.preferences.AppPreferences
import app.search.location.CabinClass
import app.search.location.IrisNamedPoint
import app.search.location.LinkAction
import app.search.location.LinkTarget
import app.search.location.PassengerType
import app.search.location.SearchLocationRequest
import app.ui.model.ActionType
import app.ui.model.BadgeVariant
import app.ui.model.ColorToken
import app.ui.model.ContentType
import app.ui.model.DetailItemType
import app.ui.model.GenericKind
import app.ui.model.HeaderSlot
import app.ui.model.IconType
import app.ui.model.LayoutType
import app.ui.model.PresentationStyle
import app.ui.model.SearchSource
import app.ui.model.TextFormat
import app.ui.model.ThemeMode
import app.ui.model.TripEventType
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.preferences.PriceDisplayMode
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.SearchTabType
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.search.flight.data.model.toIrisLocation
import com.pelratra.android.search.flight.data.model.toSearchLocation
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelsDatesData
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.pelratra.android.elvavo.params.SearchParamsStorage.StorageType
import com.pelratra.android.elvavo.params.ptc.PackagePTCDelegate
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterType
import java.time.LocalDate
import java.util.ArrayList

/**
 * Holds no state of its own, so every call reads storage, preferences and the clock again, and two
 * calls can return different requests.
 */
object FeedRequestBuilder {

    /**
     * An IllegalArgumentException from valueOf on an unmatched stored price-mode string in any
     * helper is not caught and surfaces from here.
     */
    fun buildFeedRequest(
        context: Context,
        appConfig: AppConfig,
        location: IrisNamedPoint?,
        applicationSettings: AppPreferences,
        carsPromosInputSupport: NorviBexDatesProvider,
    ): FrontDoorFeedRequest {
        return FrontDoorFeedRequest(
            syriVia = buildSyriViaRequest(appConfig),
            currentState = buildClientStateRequest(
                context,
                appConfig,
                location,
                applicationSettings,
                carsPromosInputSupport
            )
        )
    }

    /**
     * The result always has "features" and "payload"; "pollingId" is added only when the id is
     * non-null, so a null id leaves the key out instead of writing a JSON null.
     */
    fun buildUnitRequest(appConfig: AppConfig, payload: JsonObject, pollingId: String?): JsonObject {
        val result = JsonObject()
        // The features object is serialized with Gson from the same SyriVia used in the
        // feed request.
        result.add("features", Gson().toJsonTree(buildSyriViaRequest(appConfig)))
        result.add("payload", payload)
        pollingId?.let { result.add("pollingId", JsonPrimitive(it)) }
        return result
    }

    private fun buildClientStateRequest(
        context: Context,
        appConfig: AppConfig,
        location: IrisNamedPoint?,
        applicationSettings: AppPreferences,
        carsPromosInputSupport: NorviBexDatesProvider,
    ): ClientState {
        // Each form is built from its own storage reads, so the order of these calls does not
        // change their results.
        val carsParams = buildSearchFormCarsRequest(context, applicationSettings, carsPromosInputSupport)
        val flightsParams = buildSearchFormFlightsRequest(context, applicationSettings, appConfig)
        val hotelsParams = buildSearchFormHotelsRequest(context, applicationSettings)
        val packagesParams = buildFormPackagesRequest(context)
        // The packages form is still built from storage when Feature_Package_Search is off; it is
        // then replaced by null in the request.
        val packagesState = if (appConfig.Feature_Package_Search()) packagesParams else null
        // The cross-sell entries read the same preference keys as the car and hotel forms, so
        // their selectedPriceMode always equals those forms' priceOption.
        val crossSellHotelsParams = buildCrossSellSearchFormHotelsRequest(applicationSettings)
        val crossSellCarsParams = buildCrossSellSearchFormCarsRequest(applicationSettings)
        return ClientState(
            location = location,
            searchForms = SearchFormsClientState(
                cars = carsParams,
                flights = flightsParams,
                hotels = hotelsParams,
                packages = packagesState,
            ),
            crossSell = CrossSellSearchFormsClientState(
                cars = crossSellCarsParams,
                hotels = crossSellHotelsParams,
            ),
        )
    }

    /**
     * Example: a stored "DAILY_TAXES" maps to PER_DAY_TOTAL and sends "perDayTotal", while any
     * other constant name sends "total". valueOf throws if the string is not an exact constant
     * name.
     */
    private fun buildCrossSellSearchFormCarsRequest(applicationSettings: AppPreferences): PriceModeParameters {
        val priceModeString = applicationSettings.selectedCarsPriceOption
        val option = CarPriceDisplayMode.valueOf(priceModeString).toApiString()
        return PriceModeParameters(selectedPriceMode = option.apiName)
    }

    /**
     * Example: "NIGHTLY_BASE" sends "nightly-base", "NIGHTLY_TAXES" sends "nightly-total", and any
     * other constant sends "total".
     */
    private fun buildCrossSellSearchFormHotelsRequest(applicationSettings: AppPreferences): PriceModeParameters {
        val priceModeString = applicationSettings.selectedHotelsPriceOption
        val option = HotelPriceDisplayMode.valueOf(priceModeString).toApiString()
        return PriceModeParameters(selectedPriceMode = option.apiName)
    }

    /**
     * Most fields list every constant of an enum in declaration order via values(), so adding a
     * constant to one of those enums changes the request without any edit here.
     */
    private fun buildSyriViaRequest(appConfig: AppConfig): SyriVia {
        // LIGHT is always listed first. DARK is appended only when Feature_Dark_Mode is on, so the
        // list is either [LIGHT] or [LIGHT, DARK]; the list is mutable to allow that conditional
        // add.
        val themeModes = mutableListOf(ThemeMode.LIGHT)
        if (appConfig.Feature_Dark_Mode()) {
            themeModes.add(ThemeMode.DARK)
        }
        return SyriVia(
            themeModes = themeModes,
            layoutTypes = LayoutType.values().toList(),
            supportedTokens = ColorToken.values().toList(),
            searchInlineHeaderSlots = HeaderSlot.values().toList(),
            searchInlineLinkActions = LinkAction.values().toList(),
            searchInlineLinkTargets = LinkTarget.values().toList(),
            searchInlineActionTypes = ActionType.values().toList(),
            searchInlineDetailItemTypes = DetailItemType.values().toList(),
            searchInlineSearchSources = SearchSource.values().toList(),
            supportedPollingSupport = PollingSupport.BASIC_AND_POLLING,
            homeGenericKinds = GenericKind.values().toList(),
            supportedNotificationSource = NotificationSource.values().toList(),
            supportedElementType = ElementType2.values().toList(),
            supportedActionTypes = com.pelratra.android.lorrazo.actions.ActionType.values().toList(),
            supportedContentType = ContentType.values().toList(),
            supportedNotificationPresentation = NotificationPresentation.values().toList(),
            supportedIconType = IconType.values().toList(),
            supportedTextFormat = TextFormat.values().toList(),
            supportedBadgeVariants = BadgeVariant.values().toList(),
            homeModuleTypes = HomeModuleType.values().toList(),
            homeAccommodationTypes = AccommodationType.values().toList(),
            homeTripEventTypes = TripEventType.values().toList(),
            homePresentationStyles = PresentationStyle.values().toList(),
        )
    }

    /**
     * Expands the counts into one entry per traveller in a fixed order: adult, student, senior,
     * youth, child, seat infant, lap infant. Example: 2 adults, 1 child and 1 lap infant give
     * [ADULT, ADULT, CHILD, LAP_INFANT]. All-zero counts give an empty list, and a negative count
     * makes List() throw. The leading emptyList fixes the element type for the + chain.
     */
    private fun buildFlightPassengersParam(ptcParams: AbstractPTCParams): List<PassengerType> {
        return emptyList<PassengerType>() +
                List(ptcParams.adultsCount) { PassengerType.ADULT } +
                List(ptcParams.studentsCount) { PassengerType.STUDENT } +
                List(ptcParams.seniorsCount) { PassengerType.SENIOR } +
                List(ptcParams.youthsCount) { PassengerType.YOUTH } +
                List(ptcParams.childrenCount) { PassengerType.CHILD } +
                List(ptcParams.seatInfantsCount) { PassengerType.SEAT_INFANT } +
                List(ptcParams.lapInfantsCount) { PassengerType.LAP_INFANT }
    }

    /**
     * A null origin or destination leaves that end of the leg null. The date passes through
     * unchanged, and the flex option is reduced to its apiKey, or null when absent.
     */
    private fun buildFlightLegParam(
        origin: FlightSearchAirportParams?,
        destination: FlightSearchAirportParams?,
        departureDate: LocalDate?,
        flexOption: DatePickerFlexibleDateOption?,
    ): SearchFormFlights.Leg {
        val departure = origin?.toIrisLocation()?.toSearchLocation()
        val arrival = destination?.toIrisLocation()?.toSearchLocation()
        return SearchFormFlights.Leg(
            departure = departure,
            arrival = arrival,
            departureDate = departureDate,
            flexOption = flexOption?.apiKey
        )
    }

    /**
     * The when has no else, so adding a CabinClassType constant stops this from compiling until it
     * is mapped.
     */
    private fun buildFlightCabinClassParam(cabinClass: CabinClassType): CabinClass = when (cabinClass) {
        CabinClassType.ECONOMY -> CabinClass.ECONOMY
        CabinClassType.PREMIUM_ECONOMY -> CabinClass.PREMIUM_ECONOMY
        CabinClassType.BUSINESS -> CabinClass.BUSINESS
        CabinClassType.FIRST -> CabinClass.FIRST
    }

    /**
     * Defaults when nothing is stored: 2 adults, 0 in each child slot, and null locations and
     * flex. Unlike flights, no dates are invented, so a null flex leaves all four date fields
     * null.
     */
    private fun buildFormPackagesRequest(context: Context): SearchFormPackages {
        val originInput = SearchParamsStorage.getPackageOrigin(context, StorageType.SUBMITTED_REQUEST, null)
        val destinationInput = SearchParamsStorage.getPackageDestination(context, StorageType.SUBMITTED_REQUEST, null)
        val flex = SearchParamsStorage.getPackageFlex(context, StorageType.SUBMITTED_REQUEST, null)
        val adultsStorage = SearchParamsStorage.getPackageAdults(context, StorageType.SUBMITTED_REQUEST, 2)
        val child1Storage = SearchParamsStorage.getPackageChild1(context, StorageType.SUBMITTED_REQUEST, 0)
        val child2Storage = SearchParamsStorage.getPackageChild2(context, StorageType.SUBMITTED_REQUEST, 0)
        val child3Storage = SearchParamsStorage.getPackageChild3(context, StorageType.SUBMITTED_REQUEST, 0)

        // childrenCount and the ages list both come from the delegate, which skips empty slots.
        val ptc = PackagePTCDelegate(
            adultsStorage,
            child1Storage,
            child2Storage,
            child3Storage,
            0
        )

        // adultsCount is sent straight from storage, while the child fields come from the
        // delegate. priceOption is always "per-person", whatever the user's preferences.
        return SearchFormPackages(
            originInput = originInput?.let { SearchLocationRequest(it) },
            destinationInput = destinationInput?.let { SearchLocationRequest(it) },
            departureDate = flex?.startDate,
            returnDate = flex?.endDate,
            lengthOfStay = flex?.lengthOfStay,
            flexOption = flex?.apiFlexDays,
            adultsCount = adultsStorage,
            childrenCount = ptc.childrenCount,
            childrenAges = ptc.getChildAges(),
            priceOption = PackagePriceOption.PER_PERSON.apiName
        )
    }

    private fun buildSearchFormCarsRequest(
        context: Context,
        applicationSettings: AppPreferences,
        carsPromosInputSupport: NorviBexDatesProvider,
    ): SearchFormCars {
        // The pickup location is read first because the promo date generator below takes it as
        // input, even when it is null.
        val originParams = SearchParamsStorage.getCarPickupLocation(context, StorageType.SUBMITTED_REQUEST, null)
        val destinationParams = SearchParamsStorage.getCarDropoffLocation(context, StorageType.SUBMITTED_REQUEST, null)

        // These generated dates only serve as fallbacks; a stored pickup or drop-off time takes
        // precedence over them.
        val generatedDates = carsPromosInputSupport.generateDatesForCarsPromos(originParams)

        val startDate = SearchParamsStorage.getCarPickupDateTime(
            context,
            StorageType.SUBMITTED_REQUEST,
            generatedDates.pickupLocalDateTime
        )
        val endDate = SearchParamsStorage.getCarDropoffDateTime(
            context,
            StorageType.SUBMITTED_REQUEST,
            generatedDates.dropoffLocalDateTime
        )
        val driverAge = SearchParamsStorage.getCarDriverAge(context, StorageType.SUBMITTED_REQUEST, null)
        val priceModeString = applicationSettings.selectedCarsPriceOption
        val option = CarPriceDisplayMode.valueOf(priceModeString).toApiString()

        // Each date-time is split into a date and an hour. Example: a 10:30 pickup sends that day
        // as startDateDate and 10 as startDateHour, and the minutes are not sent.
        return SearchFormCars(
            originInput = originParams?.let { SearchLocationRequest(it) },
            destinationInput = destinationParams?.let { SearchLocationRequest(it) },
            startDateDate = startDate?.toLocalDate(),
            startDateHour = startDate?.hour,
            endDateDate = endDate?.toLocalDate(),
            endDateHour = endDate?.hour,
            driversAge = driverAge,
            priceOption = option.apiName,
        )
    }

    private fun buildSearchFormFlightsRequest(
        context: Context,
        applicationSettings: AppPreferences,
        appConfig: AppConfig,
    ): SearchFormFlights {
        // Falls back to ROUNDTRIP when no tab is stored. The tab decides which dates get defaults
        // and how the legs are built.
        val screenType = SearchParamsStorage.getFlightSearchParamsPageType(context, SearchTabType.ROUNDTRIP)
        val origin = SearchParamsStorage.getFlightOrigin(context, StorageType.SUBMITTED_REQUEST, null)
        val destination = SearchParamsStorage.getFlightDestination(context, StorageType.SUBMITTED_REQUEST, null)
        var departureDate = SearchParamsStorage.getFlightDepartureDate(context, StorageType.SUBMITTED_REQUEST, null)
        val departureFlex = SearchParamsStorage.getFlightDepartureFlex(context, StorageType.SUBMITTED_REQUEST, null)
        var arrivalDate = SearchParamsStorage.getFlightReturnDate(context, StorageType.SUBMITTED_REQUEST, null)
        val arrivalFlex = SearchParamsStorage.getFlightReturnFlex(context, StorageType.SUBMITTED_REQUEST, null)
        val multicityLegs = SearchParamsStorage.getFlightMulticityLegs(context, ArrayList())
        // With no stored passengers the form reports a single adult, via PTCParams.singleAdult().
        val ptcParams = SearchParamsStorage.getFlightPtcParams(
            context,
            StorageType.SUBMITTED_REQUEST,
            PTCParams.singleAdult()
        )
        val cabinClass = SearchParamsStorage.getFlightCabinClass(context, StorageType.SUBMITTED_REQUEST, null)
        val stops = SearchParamsStorage.getFlightSearchParamsStopsFilterType(context, StopsFilterType.ANY)
        val includeCheckedBags = SearchParamsStorage.getCheckedBagsCount(context, 0)
        val includeCarryOns = SearchParamsStorage.getCarryOnBagsCount(context, 0)

        val legs = mutableListOf<SearchFormFlights.Leg>()
        // This reads flightsPriceOptionNoInfantLapOverride. PERSON_TAXES sends "per-person" and
        // every other mode sends "total".
        val priceModeString = applicationSettings.flightsPriceOptionNoInfantLapOverride
        val option = PriceDisplayMode.valueOf(priceModeString).toApiString()

        // Without submitted dates, default dates are derived from today
        val minDaysOut =
            if (appConfig.Feature_Flights_Show_Current_Month_Smarty()) appConfig.Feature_Smarty_Current_Month_Departure_Days_Plus() else null
        // Example: with the flag on and a configured value of 10, departure defaults to today+10;
        // with the flag off or a null value it defaults to today+30.
        val defaultDaysOut = minDaysOut?.toLong() ?: 30L
        // On ONEWAY only the departure date is defaulted, because only one leg is built.
        if (screenType == SearchTabType.ONEWAY && departureDate == null) {
            departureDate = LocalDate.now().plusDays(defaultDaysOut)
        } else if (screenType != SearchTabType.ONEWAY && departureDate == null && arrivalDate == null) {
            departureDate = LocalDate.now().plusDays(defaultDaysOut)
            // The gap is 3 days on MULTICITY. Otherwise it is the preselected length when the flag
            // is on (7 if that value is null), or 7 when the flag is off.
            val defaultDaysDepartureToArrival = if (screenType == SearchTabType.MULTICITY) {
                3L
            } else {
                if (appConfig.Feature_Flights_Show_Current_Month_Smarty()) {
                    appConfig.Feature_Smarty_Preselected_Dates_Length()?.toLong() ?: 7L
                } else 7L
            }
            arrivalDate = departureDate.plusDays(defaultDaysDepartureToArrival)
        }

        when (screenType) {
            SearchTabType.ONEWAY -> legs += buildFlightLegParam(origin, destination, departureDate, departureFlex)
            // The return leg swaps origin and destination and uses the return date and return
            // flex.
            SearchTabType.ROUNDTRIP -> {
                legs += buildFlightLegParam(origin, destination, departureDate, departureFlex)
                legs += buildFlightLegParam(destination, origin, arrivalDate, arrivalFlex)
            }

            SearchTabType.MULTICITY -> {
                // Multicity legs use only their own stored endpoints, dates and flex; the defaults
                // computed above are not applied to them.
                val legParams = multicityLegs.map { leg ->
                    buildFlightLegParam(leg.origin, leg.destination, leg.departureDate, leg.departureFlex)
                }
                legs += legParams
            }
        }

        val passengers = buildFlightPassengersParam(ptcParams)
        // A missing cabin class stays null in the request rather than falling back to economy.
        val cabinParam = cabinClass?.let { buildFlightCabinClassParam(it) }
        // Only NONSTOP sends NONSTOP; ANY and every other filter value send UP_TO_ONE_STOP.
        val stopsParam = if (stops == StopsFilterType.NONSTOP) SearchFormFlights.Stops.NONSTOP
        else SearchFormFlights.Stops.UP_TO_ONE_STOP

        return SearchFormFlights(
            legs = legs,
            passengers = passengers,
            cabinClass = cabinParam,
            includeCheckedBags = includeCheckedBags,
            includeCarryOns = includeCarryOns,
            stops = stopsParam,
            priceOption = (option.apiName)
        )
    }

    private fun buildSearchFormHotelsRequest(
        context: Context,
        applicationSettings: AppPreferences,
    ): SearchFormHotels {
        val locationParams = SearchParamsStorage.getStaysSearchLocation(context, StorageType.SUBMITTED_REQUEST, null)
        val today = LocalDate.now()
        // Both fallbacks come from the same today value, so a search with nothing stored covers
        // exactly one night, today to tomorrow.
        val checkInDate = SearchParamsStorage.getHotelCheckinDate(context, StorageType.SUBMITTED_REQUEST, today)
        val checkOutDate =
            SearchParamsStorage.getHotelCheckoutDate(context, StorageType.SUBMITTED_REQUEST, today.plusDays(1L))
        // The check-in and check-out dates sent are those returned by ensureConsistentState, not
        // the raw stored pair.
        val ensuredCheckInOutState = HotelsDatesData(checkInDate, checkOutDate).ensureConsistentState()
        val numRooms = SearchParamsStorage.getHotelNumRooms(context, StorageType.SUBMITTED_REQUEST, 1)
        val ptcAdults = SearchParamsStorage.getHotelAdults(context, StorageType.SUBMITTED_REQUEST, 2)
        val ptcChildren = SearchParamsStorage.getHotelChildren(context, StorageType.SUBMITTED_REQUEST, 0)
        // filterNotNull drops missing ages, so childrenAges can have fewer entries than
        // childrenCount, which is read from a separate key.
        val ptcChildAges = SearchParamsStorage.getHotelChildAges(context, StorageType.SUBMITTED_REQUEST, ArrayList()).filterNotNull()
        val priceModeString = applicationSettings.selectedHotelsPriceOption
        val option = HotelPriceDisplayMode.valueOf(priceModeString).toApiString()

        return SearchFormHotels(
            location = locationParams?.let { SearchLocationRequest(it) },
            checkInDate = ensuredCheckInOutState.checkIn,
            checkOutDate = ensuredCheckInOutState.checkOut,
            roomsCount = numRooms,
            adultsCount = ptcAdults,
            childrenCount = ptcChildren,
            childrenAges = ptcChildAges,
            priceOption = option.apiName,
        )
    }

    /**
     * Only DAILY_TAXES maps to a per-day option; every other car mode becomes TOTAL.
     */
    private fun CarPriceDisplayMode.toApiString(): CarsPriceOption = when (this) {
        CarPriceDisplayMode.DAILY_TAXES -> CarsPriceOption.PER_DAY_TOTAL
        else -> CarsPriceOption.TOTAL
    }

    /**
     * NIGHTLY_BASE and NIGHTLY_TAXES each have their own option, and every other hotel mode
     * becomes TOTAL.
     */
    private fun HotelPriceDisplayMode.toApiString(): HotelPriceOption = when (this) {
        HotelPriceDisplayMode.NIGHTLY_BASE -> HotelPriceOption.PER_NIGHT
        HotelPriceDisplayMode.NIGHTLY_TAXES -> HotelPriceOption.PER_NIGHT_PLUS_TAXES_AND_FEES
        else -> HotelPriceOption.TOTAL
    }

    /**
     * PERSON_TAXES is the only flight mode that sends per-person pricing.
     */
    private fun PriceDisplayMode.toApiString(): FlightPriceOption =
        if (this == PriceDisplayMode.PERSON_TAXES) FlightPriceOption.PER_PERSON
        else FlightPriceOption.TOTAL

    // Price option values as sent to the API
    enum class FlightPriceOption(val apiName: String) {
        /**
         * The request carries apiName, not the constant name, so renaming a constant leaves the
         * request unchanged while editing a string changes it.
         */
        PER_PERSON("per-person"),
        TOTAL("total")
    }

    enum class CarsPriceOption(val apiName: String) {
        PER_DAY_BASE("perDayBase"),
        /**
         * toApiString sends this for DAILY_TAXES; every other car mode sends TOTAL's "total".
         */
        PER_DAY_TOTAL("perDayTotal"),
        TOTAL("total")
    }

    enum class HotelPriceOption(val apiName: String) {
        TOTAL("total"),
        /**
         * The constant name differs from the wire value: PER_NIGHT sends "nightly-base".
         */
        PER_NIGHT("nightly-base"),
        /**
         * Sent for NIGHTLY_TAXES, which shows nightly prices including taxes and fees.
         */
        PER_NIGHT_PLUS_TAXES_AND_FEES("nightly-total")
    }

    enum class PackagePriceOption(val apiName: String) {
        /**
         * The only constant, so every packages form sends "per-person".
         */
        PER_PERSON("per-person")
    }
}
