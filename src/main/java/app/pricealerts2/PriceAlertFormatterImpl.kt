/*
 * Matches saved price alerts against flight, car and stay search requests, turns alerts into
 * display strings, and builds search requests back from stored alert details. Each matcher first
 * checks the alert's type, frequency and details class, then compares dates, places and traveller
 * counts field by field; the getMatchingAlert overloads return the first alert in list order that
 * passes. Fixed labels come from the context, templates with arguments come from the string
 * resources, and money goes through the price formatter. Each search builder checks the concrete
 * details class and returns null for any other kind. The class holds only its injected services
 * and keeps no other state between calls.
 */
package app.pricealerts2

import android.content.Context
import app.pricealerts.PriceAlertHelper
import app.trips.entry.EntryPoint
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.frontdoor.UIStaysSearchRequest
import com.pelratra.android.linking.FlightFilterStringBuilder
import com.pelratra.android.linking.HotelFilterBuilder
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.pricealerts.isValidForSearchRequest
import com.pelratra.android.pricealerts.model.CarsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.model.FlightsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.model.FlightsLowestFaresPriceAlertDetails
import com.pelratra.android.pricealerts.model.FlightsTopCitiesPriceAlertDetails
import com.pelratra.android.pricealerts.model.HotelsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.model.PriceAlertCabinClass
import com.pelratra.android.pricealerts.model.PriceAlertFrequency
import com.pelratra.android.pricealerts.model.PriceAlertRegion
import com.pelratra.android.pricealerts.model.PriceAlertTimeFrame
import com.pelratra.android.pricealerts.model.PriceAlertType
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.search.hotels.model.HotelsDatesData
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.SearchSourceType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.trips.models.details.events.EventDetails
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlin.math.abs

/**
 * Implements the price alert helper on top of four injected services. The context supplies plain
 * localized strings, the string resources fill templates with arguments, the price formatter
 * renders amounts, and the app config decides how adults and students are counted in flight
 * matching.
 */
class PriceAlertFormatterImpl(
    private val applicationContext: Context,
    private val priceFormatter: PriceFormatter,
    private val i18NUtils: StringResources,
    private val appConfig: AppConfig
) : PriceAlertHelper {

    /**
     * A null list gives null. When several alerts match, the first one in list order wins, so list
     * order decides which duplicate is returned. The same holds for the overloads below.
     */
    override fun getMatchingAlert(alerts: List<PriceAlert>?, request: StreamingFlightSearchRequest): PriceAlert? {
        return alerts?.firstOrNull { isAlertMatchingFlightRequest(it, request) }
    }

    /**
     * The request may be null here; the matcher then rejects every alert, so the result is null.
     */
    override fun getMatchingAlert(alerts: List<PriceAlert>?, request: StreamingCarSearchRequest?): PriceAlert? {
        return alerts?.firstOrNull { isAlertMatchingCarRequest(it, request) }
    }

    /**
     * Unlike the plain stay overload, the hotel id is passed in by the caller rather than read
     * from the request's location or pinned result.
     */
    override fun getMatchingHotelIdAlert(alerts: List<PriceAlert>?, request: StaysSearchRequest, hotelId: String?): PriceAlert? {
        return alerts?.firstOrNull { isAlertMatchingHotelId(it, request, hotelId) }
    }

    override fun getMatchingAlert(alerts: List<PriceAlert>?, request: StaysSearchRequest): PriceAlert? {
        return alerts?.firstOrNull { isAlertMatchingHotelRequest(it, request) }
    }

    /**
     * Matches by id alone, with no check of type or details, so it also finds price-drop alerts
     * that the request matchers skip.
     */
    override fun getMatchingAlert(alerts: List<PriceAlert>?, targetAlertId: String): PriceAlert? {
        return alerts?.firstOrNull { it.id == targetAlertId }
    }

    /**
     * Returns null without looking at the list when the event details carry no alert id.
     */
    override fun getAlertFor(details: EventDetails, alerts: List<PriceAlert>): PriceAlert? {
        return details.alertId?.let {
            getMatchingAlert(alerts, it)
        }
    }

    /**
     * Only exact-date flight alerts whose frequency is not ON_PRICE_DROP can match. For those,
     * every route, date, traveller count and flexible-date key must be equal. A one-way alert
     * ignores the request's return date, so a one-way alert matches a round-trip request with the
     * same outbound leg.
     */
    override fun isAlertMatchingFlightRequest(priceAlert: PriceAlert, request: StreamingFlightSearchRequest): Boolean {
        return if (priceAlert.type === PriceAlertType.FLIGHTS_EXACT_DATES &&
            priceAlert.frequency !== PriceAlertFrequency.ON_PRICE_DROP &&
            priceAlert.details is FlightsExactDatesPriceAlertDetails
        ) {
            // The cast cannot fail because the condition above has already checked the details
            // class.
            val details = priceAlert.details as FlightsExactDatesPriceAlertDetails
            details.originAirportCode == request.origin.airportCode &&
                details.destinationAirportCode == request.destination.airportCode &&
                details.departureDate == request.departureDate &&
                (details.oneWay || details.returnDate == request.returnDate) &&
                isAdultCountAndStudentCountMatching(request.ptcParams, details) &&
                request.ptcParams.youthsCount == details.youthCount &&
                request.ptcParams.childrenCount == details.childCount &&
                request.ptcParams.seatInfantsCount == details.seatInfantCount &&
                request.ptcParams.lapInfantsCount == details.lapInfantCount &&
                request.departureFlexPriceAlertId == details.departureFlexDate &&
                request.returnFlexPriceAlertId == details.returnFlexDate
        } else {
            false
        }
    }

    /**
     * When the feature flag is on, adults and students are compared as one total. For example, a
     * request for one adult and one student matches an alert for two adults and no students. With
     * the flag off, both counts must match on their own, so that pair does not match.
     */
    private fun isAdultCountAndStudentCountMatching(ptcParams: AbstractPTCParams, details: FlightsExactDatesPriceAlertDetails): Boolean {
        return if (appConfig.Feature_Alerts_Students_As_Adults()) {
            ptcParams.adultsPlusStudentsCount == details.adultsPlusStudentsCount
        } else {
            ptcParams.adultsCount == details.adultCount &&
                ptcParams.studentsCount == details.studentCount
        }
    }

    /**
     * Both arguments may be null. A null on either side, a type other than exact-date car, or
     * details of another class gives false before any field is read.
     */
    override fun isAlertMatchingCarRequest(priceAlert: PriceAlert?, request: StreamingCarSearchRequest?): Boolean {
        if (priceAlert == null ||
            request == null ||
            priceAlert.type !== PriceAlertType.CAR_ALERT_EXACT_DATES ||
            priceAlert.details !is CarsExactDatesPriceAlertDetails
        ) {
            return false
        }

        val details = priceAlert.details as CarsExactDatesPriceAlertDetails
        // Stored hours are compared only with the hour of the request's times. A stored 10
        // therefore matches a 10:30 pickup. A null stored hour gives null, which never equals an
        // hour, so that alert never matches.
        return details.pickupTime?.toInt() == request.pickupTime.hour &&
            details.dropOffTime?.toInt() == request.dropoffTime.hour &&
            details.pickupDate == request.pickupDate &&
            details.dropOffDate == request.dropoffDate &&
            ((details.pickupAirportCode == request.pickupLocation.airportCode)
                && (details.dropOffAirportCode == request.dropoffLocation.airportCode) ||
                (details.pickupCityId == request.pickupLocation.cityId && details.dropOffCityId == request.dropoffLocation.cityId))
    }

    /**
     * Applies the same type, frequency and details gate as the other stay matcher, but compares
     * the alert's hotel with the hotel id the caller supplies.
     */
    override fun isAlertMatchingHotelId(
        priceAlert: PriceAlert,
        request: StaysSearchRequest,
        hotelId: String?
    ): Boolean {
        return if (priceAlert.type === PriceAlertType.HOTELS_EXACT_DATES &&
            priceAlert.frequency !== PriceAlertFrequency.ON_PRICE_DROP &&
            priceAlert.details is HotelsExactDatesPriceAlertDetails
        ) {
            val details = priceAlert.details as HotelsExactDatesPriceAlertDetails
            val dates = request.dates
            val ptc = request.ptc
            (
                dates.checkIn == details.checkInDate &&
                    dates.checkOut == details.checkOutDate &&
                    ptc.roomCount == details.roomCount?.toInt() &&
                    ptc.guestCount == details.guestCount?.toInt() &&
                    (
                        hotelId == details.hotelId
                        )
                )
        } else {
            false
        }
    }

    /**
     * Dates, room count and guest count must all be equal. The place test then accepts either a
     * stay-type location whose id is the alert's hotel, or a request whose pinned result is that
     * hotel.
     */
    override fun isAlertMatchingHotelRequest(priceAlert: PriceAlert, request: StaysSearchRequest): Boolean {
        return if (priceAlert.type === PriceAlertType.HOTELS_EXACT_DATES &&
            priceAlert.frequency !== PriceAlertFrequency.ON_PRICE_DROP &&
            priceAlert.details is HotelsExactDatesPriceAlertDetails
        ) {
            val details = priceAlert.details as HotelsExactDatesPriceAlertDetails
            val dates = request.dates
            val ptc = request.ptc
            val location = request.location
            // the alert's hotel must be either the searched stay itself or the pinned result
            (
                dates.checkIn == details.checkInDate &&
                    dates.checkOut == details.checkOutDate &&
                    ptc.roomCount == details.roomCount?.toInt() &&
                    ptc.guestCount == details.guestCount?.toInt() &&
                    (
                        (
                            location.locationType === LocationType.STAY &&
                                (location.locationID as StaysSearchRequestLocationIDSimple).id == details.hotelId
                            ) ||
                            (
                                request.pinnedResultId == details.hotelId
                                )
                        )
                )
        } else {
            false
        }
    }

    /**
     * ANYTIME and UPCOMING_WEEKENDS have fixed labels. Any other time frame is shown as a month
     * counted forward from the current month; for example, monthsInFuture 3 shows the month three
     * months after this one. A time frame without monthsInFuture returns null.
     */
    override fun toHumanString(timeFrame: PriceAlertTimeFrame): String? {
        return if (PriceAlertTimeFrame.ANYTIME == timeFrame) {
            applicationContext.getString(AppResources.StringResources.ANYTIME)
        } else if (PriceAlertTimeFrame.UPCOMING_WEEKENDS == timeFrame) {
            applicationContext.getString(AppResources.StringResources.UPCOMING_WEEKENDS)
        } else if (timeFrame.monthsInFuture == null) {
            null
        } else {
            // The month-year pattern is read from localized resources, so the output follows the
            // current locale's format.
            val formatter = DateTimeFormatter.ofPattern(applicationContext.getString(AppResources.StringResources.MONTH_YEAR))
            YearMonth.now().plusMonths(timeFrame.monthsInFuture!!.toLong()).format(formatter)
        }
    }

    override fun toHumanString(cabinClass: PriceAlertCabinClass): String {
        // The when has no else branch. Adding a cabin class constant therefore fails to compile
        // until it gets a label here.
        val resId = when (cabinClass) {
            PriceAlertCabinClass.ECONOMY -> AppResources.StringResources.FLIGHTS_ECONOMY_CLASS_LABEL
            PriceAlertCabinClass.PREMIUM_ECONOMY -> AppResources.StringResources.FLIGHTS_PREMIUM_CLASS_LABEL
            PriceAlertCabinClass.BUSINESS -> AppResources.StringResources.FLIGHTS_BUSINESS_CLASS_LABEL
            PriceAlertCabinClass.FIRST -> AppResources.StringResources.FLIGHTS_FIRST_CLASS_LABEL
        }
        return applicationContext.getString(resId)
    }

    override fun toHumanString(destination: PriceAlertRegion): String {
        // The when covers every region with no else branch, so a new region constant needs a label
        // before this compiles. The top-cities location formatters below also use this label for
        // the destination.
        val resId = when (destination) {
            PriceAlertRegion.AFRICA -> AppResources.StringResources.FAREALERT_REGION_AFRICA
            PriceAlertRegion.ASIA -> AppResources.StringResources.FAREALERT_REGION_ASIA
            PriceAlertRegion.AUSTRALIA_OCEANIA -> AppResources.StringResources.FAREALERT_REGION_AUSTRAILA_OCEANIA
            PriceAlertRegion.CANADA -> AppResources.StringResources.FAREALERT_REGION_CANADA
            PriceAlertRegion.CARIBBEAN -> AppResources.StringResources.FAREALERT_REGION_CARIBBEAN
            PriceAlertRegion.EUROPE -> AppResources.StringResources.FAREALERT_REGION_EUROPE
            PriceAlertRegion.MEXICO_CENTRAL_AMERICA -> AppResources.StringResources.FAREALERT_REGION_MEXICO
            PriceAlertRegion.MIDDLE_EAST -> AppResources.StringResources.FAREALERT_REGION_MIDDLE_EAST
            PriceAlertRegion.SOUTH_AMERICA -> AppResources.StringResources.FAREALERT_REGION_SOUTH_AMERICA
            PriceAlertRegion.UNITED_STATES -> AppResources.StringResources.FAREALERT_REGION_UNITED_STATES
            PriceAlertRegion.WORLD_CITIES -> AppResources.StringResources.FAREALERT_REGION_WORLD_CITIES
        }
        return applicationContext.getString(resId)
    }

    /**
     * Null and 0 both mean no minimum and share the "any stars" label. Only 1 to 5 have their own
     * labels, and any other value, such as 6 or -1, returns null.
     */
    override fun minimumStarRatingToHumanString(minimumStarRating: Int?): String? {
        return when (minimumStarRating) {
            0, null -> applicationContext.getString(AppResources.StringResources.PRICE_ALERTS_ANY_STARS)
            1 -> applicationContext.getString(AppResources.StringResources.PRICE_ALERTS_ONE_STAR)
            2 -> applicationContext.getString(AppResources.StringResources.PRICE_ALERTS_TWO_STARS)
            3 -> applicationContext.getString(AppResources.StringResources.PRICE_ALERTS_THREE_STARS)
            4 -> applicationContext.getString(AppResources.StringResources.PRICE_ALERTS_FOUR_STARS)
            5 -> applicationContext.getString(AppResources.StringResources.PRICE_ALERTS_FIVE_STARS)
            else -> null
        }
    }

    /**
     * Every character that is not a digit is removed before parsing, so "$1,250" becomes 1250. An
     * empty result or a value too large for Int fails toIntOrNull and gives null. Zero is also
     * turned into null, so only positive limits come back.
     */
    override fun generateMaximumPriceValue(maximumPriceString: String): Int? {
        return EXCLUDE_NON_DIGITS_PATTERN
            .replace(maximumPriceString, "")
            .toIntOrNull()?.toInt()?.takeIf { it > 0 }
    }

    override fun formatTimeFrameForDeparture(details: FlightsTopCitiesPriceAlertDetails, type: PriceAlertType): String {
        return formatTimeFrameForDeparture(details.timeFrameKey, type)
    }

    /**
     * Ignores both the details and the type and always returns the anytime label. The lowest-fares
     * overload below does the same.
     */
    override fun formatTimeFrameForReturn(details: FlightsTopCitiesPriceAlertDetails, type: PriceAlertType): String {
        return applicationContext.getString(AppResources.StringResources.FLIGHT_TRACKER_TIME_WINDOW_ANYTIME)
    }

    override fun formatTimeFrameForDeparture(details: FlightsLowestFaresPriceAlertDetails, type: PriceAlertType): String {
        return formatTimeFrameForDeparture(details.timeFrameKey, type)
    }

    override fun formatTimeFrameForReturn(details: FlightsLowestFaresPriceAlertDetails, type: PriceAlertType): String {
        return applicationContext.getString(AppResources.StringResources.FLIGHT_TRACKER_TIME_WINDOW_ANYTIME)
    }

    /**
     * Monthly types parse the key as a six-digit year and month and show it in the short localized
     * month-year format; a null key gives an empty string. A key in any other shape makes
     * YearMonth.parse throw. Every other type gets a fixed label chosen only by its type.
     */
    private fun formatTimeFrameForDeparture(timeFrameKey: String?, type: PriceAlertType): String {
        // The when is used as an expression with no else branch. A new PriceAlertType constant
        // must therefore be placed in one of these groups before the code compiles.
        return when (type) {
            PriceAlertType.FLIGHTS_MONTHLY, PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY -> {
                timeFrameKey?.run {
                    val parsedTimeFrame = YearMonth.parse(timeFrameKey, TIME_FRAME_PARSER)
                    val pattern = applicationContext.getString(AppResources.StringResources.SHORT_MONTH_YEAR)
                    val monthYearDisplayFormatter = DateTimeFormatter.ofPattern(pattern)
                    parsedTimeFrame.format(monthYearDisplayFormatter)
                } ?: ""
            }
            // The exact-date flight, stay and car types share the upcoming-weekends departure
            // label with the weekend types.
            PriceAlertType.FLIGHTS_UPCOMING_WEEKEND,
            PriceAlertType.FLIGHTS_TOP_CITIES_UPCOMING_WEEKEND,
            PriceAlertType.FLIGHTS_EXACT_DATES,
            PriceAlertType.HOTELS_EXACT_DATES,
            PriceAlertType.CAR_ALERT_EXACT_DATES -> {
                applicationContext.getString(AppResources.StringResources.UPCOMING_WEEKENDS_DEPARTURE)
            }
            PriceAlertType.FLIGHTS_ANY_TIME,
            PriceAlertType.FLIGHTS_TOP_CITIES_ANY_TIME,
            PriceAlertType.WISHLIST_ALERT -> {
                applicationContext.getString(AppResources.StringResources.FLIGHT_TRACKER_TIME_WINDOW_ANYTIME)
            }
        }
    }

    /**
     * Returns an empty string when the alert has no best price, through the shared formatPrice
     * rules below.
     */
    override fun formatBestPriceForDisplay(alert: PriceAlert): String {
        return formatPrice(
            amount = alert.bestPrice,
            currencyCode = alert.currencyCode
        )
    }

    override fun formatPriceLimitForDisplay(alert: PriceAlert): String {
        return formatPrice(
            amount = alert.priceLimit,
            currencyCode = alert.currencyCode
        )
    }

    /**
     * Shows only the size of the change, with no sign. For example, best 420 and previous 500
     * gives the formatted amount 80, the same as a rise from 420 to 500. If either price is null,
     * the result is an empty string.
     */
    override fun formatAbsolutePriceChangeForDisplay(alert: PriceAlert): String {
        val bestPrice: Int? = alert.bestPrice
        val previousPrice: Int? = alert.previousPrice
        return if (bestPrice != null && previousPrice != null) {
            formatPrice(
                amount = abs(bestPrice - previousPrice),
                currencyCode = alert.currencyCode
            )
        } else {
            ""
        }
    }

    /**
     * The short form shows airport codes for flights, and the destination region label for
     * top-cities alerts. Cars show one city, or a hyphenated pair when the pickup and drop-off
     * city ids differ. Stays show the hotel name, falling back to the localized location name. Any
     * other details class gives null.
     */
    override fun formatLocationForDisplayShort(alert: PriceAlert): String? {
        val details = alert.details
        return when (details) {
            is FlightsExactDatesPriceAlertDetails -> {
                i18NUtils.getString(
                    AppResources.StringResources.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED,
                    details.originAirportCode,
                    details.destinationAirportCode
                )
            }
            is FlightsTopCitiesPriceAlertDetails -> {
                i18NUtils.getString(
                    AppResources.StringResources.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED,
                    details.originAirportCode,
                    details.destination?.let {
                        toHumanString(it)
                    } ?: ""
                )
            }
            is FlightsLowestFaresPriceAlertDetails -> {
                i18NUtils.getString(
                    AppResources.StringResources.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED,
                    details.originAirportCode,
                    details.destinationAirportCode
                )
            }
            is CarsExactDatesPriceAlertDetails -> {
                val destinationCityName: String = details.dropOffCityName
                    ?: ""
                // The decision compares city ids, not names. Two different ids with the same name
                // still produce the hyphenated pair.
                if (details.pickupCityId != details.dropOffCityId) {
                    i18NUtils.getString(
                        AppResources.StringResources.PRICE_ALERTS_PICKUP_DROP_OFF_HYPHENATED,
                        details.pickupCityName,
                        destinationCityName
                    )
                } else {
                    details.pickupCityName
                }
            }
            is HotelsExactDatesPriceAlertDetails -> {
                (details.hotelName ?: details.localizedLocationName)
            }
            else -> null
        }
    }

    /**
     * Follows the same branches as the short form, but uses the airport city fields instead of
     * airport codes.
     */
    override fun formatLocationForDisplayMedium(alert: PriceAlert): String? {
        val details = alert.details
        return when (details) {
            is FlightsExactDatesPriceAlertDetails -> {
                i18NUtils.getString(
                    AppResources.StringResources.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED,
                    details.originAirportCity,
                    details.destinationAirportCity
                )
            }
            is FlightsTopCitiesPriceAlertDetails -> {
                i18NUtils.getString(
                    AppResources.StringResources.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED,
                    details.originAirportCity,
                    details.destination?.let {
                        toHumanString(it)
                    } ?: ""
                )
            }
            is FlightsLowestFaresPriceAlertDetails -> {
                i18NUtils.getString(
                    AppResources.StringResources.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED,
                    details.originAirportCity,
                    details.destinationAirportCity
                )
            }
            is CarsExactDatesPriceAlertDetails -> {
                // Starts from the pickup name and replaces it with the hyphenated pair only for
                // one-way rentals, where the city ids differ. A missing drop-off name becomes an
                // empty string.
                var displayLocation: String? = details.pickupCityName
                val destinationCityName: String = details.dropOffCityName
                    ?: ""
                if (details.pickupCityId != details.dropOffCityId) {
                    displayLocation = i18NUtils.getString(
                        AppResources.StringResources.PRICE_ALERTS_PICKUP_DROP_OFF_HYPHENATED,
                        displayLocation,
                        destinationCityName
                    )
                }
                displayLocation
            }
            is HotelsExactDatesPriceAlertDetails -> {
                details.hotelName ?: details.localizedLocationName
            }
            else -> null
        }
    }

    /**
     * The long form wraps each airport as its city-only name plus the code in parentheses. The
     * top-cities destination stays a region label because that alert has no single destination
     * airport. Unlike the other two forms, the car branch passes the drop-off name to the template
     * even when it is null.
     */
    override fun formatLocationForDisplayLong(alert: PriceAlert): String? {
        val details = alert.details
        return when (details) {
            is FlightsExactDatesPriceAlertDetails -> {
                i18NUtils.getString(
                    AppResources.StringResources.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED,
                    i18NUtils.getString(
                        AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE,
                        details.originAirportCityOnly,
                        details.originAirportCode
                    ),
                    i18NUtils.getString(
                        AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE,
                        details.destinationAirportCityOnly,
                        details.destinationAirportCode
                    )
                )
            }
            is FlightsTopCitiesPriceAlertDetails -> {
                i18NUtils.getString(
                    AppResources.StringResources.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED,
                    i18NUtils.getString(
                        AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE,
                        details.originAirportCityOnly,
                        details.originAirportCode
                    ),
                    details.destination?.let {
                        toHumanString(it)
                    } ?: ""
                )
            }
            is FlightsLowestFaresPriceAlertDetails -> {
                i18NUtils.getString(
                    AppResources.StringResources.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED,
                    i18NUtils.getString(
                        AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE,
                        details.originAirportCityOnly,
                        details.originAirportCode
                    ),
                    i18NUtils.getString(
                        AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE,
                        details.destinationAirportCityOnly,
                        details.destinationAirportCode
                    )
                )
            }
            is CarsExactDatesPriceAlertDetails -> {
                if (details.pickupCityId != details.dropOffCityId) {
                    i18NUtils.getString(
                        AppResources.StringResources.PRICE_ALERTS_PICKUP_DROP_OFF_HYPHENATED,
                        details.pickupCityName,
                        details.dropOffCityName
                    )
                } else {
                    details.pickupCityName
                }
            }
            is HotelsExactDatesPriceAlertDetails -> {
                details.hotelName ?: details.localizedLocationName
            }
            else -> null
        }
    }

    /**
     * Only exact-date flight alerts can be turned back into a flight search here. The alert's
     * price limit travels with the request as a max-price filter.
     */
    override fun createFlightSearchRequestIfPossible(priceAlert: PriceAlert): StreamingFlightSearchRequest? {
        val details = priceAlert.details
        return if (details is FlightsExactDatesPriceAlertDetails) {
            createFlightExactDatesSearchRequest(details, priceAlert.priceLimit)
        } else {
            null
        }
    }

    override fun createFlightSearchRequestIfPossible(
        priceAlert: PriceAlert,
        fare: FlightsLowestFaresPriceAlertDetails.Fare
    ): StreamingFlightSearchRequest? {
        val details = priceAlert.details
        // The fare supplies the dates, while the alert supplies the route and the nonstop setting.
        return if (details is FlightsLowestFaresPriceAlertDetails) {
            createFlightLowestFaresSearchRequest(details, fare, priceAlert.priceLimit)
        } else {
            null
        }
    }

    override fun createFlightSearchRequestIfPossible(
        priceAlert: PriceAlert,
        fare: FlightsTopCitiesPriceAlertDetails.Fare
    ): StreamingFlightSearchRequest? {
        val details = priceAlert.details
        // Also returns null when the fare fails the extension check isValidForSearchRequest, so an
        // unusable fare yields no request.
        return if (details is FlightsTopCitiesPriceAlertDetails && fare.isValidForSearchRequest()) {
            createFlightTopCitiesSearchRequest(details, fare, priceAlert.priceLimit)
        } else {
            null
        }
    }

    /**
     * Builds a stay search from an exact-date stay alert. The search targets the city when the
     * alert has a non-empty city id, and otherwise the hotel itself. The alert's hotel is always
     * set as the pinned result, so a request built here is matched by isAlertMatchingHotelRequest
     * through its pinned-result branch.
     */
    override fun createHotelSearchRequestIfPossible(priceAlert: PriceAlert): StaysSearchRequest? {
        val details = priceAlert.details
        return if (details is HotelsExactDatesPriceAlertDetails) {
            // The display name prefers the hotel name and falls back to the location name, then to
            // an empty string. The separate city name is set only when a hotel name is present, so
            // it never repeats the display name.
            val regionName: String = details.hotelName ?: details.localizedLocationName ?: ""
            val cityName: String? = if (details.hotelName != null) details.localizedLocationName else null
            val locationType = if (details.cityId.isNullOrEmpty()) LocationType.STAY else LocationType.CITY
            // When the city id is null or empty, the hotel id is used and must be non-null, or
            // this line throws.
            val locationId: StaysSearchRequestLocationIDSimple = StaysSearchRequestLocationIDSimple(details.cityId?.takeIf { it.isNotEmpty() } ?: details.hotelId!!)
            val location: StaysSearchRequestLocation = StaysSearchRequestLocation(
                displayName = regionName,
                cityName = cityName,
                searchFormPrimary = regionName,
                locationType = locationType,
                locationID = locationId,
                cityIdForBuzz = details.cityId
            )
            // The filter string carries the alert's minimum stars and price limit, so the search
            // opens already narrowed to the alert's criteria.
            val filters: String? = HotelFilterBuilder()
                .setHotelStars(details.stars)
                .setPriceLimit(priceAlert.priceLimit)
                .transformToString()
            // Missing dates fall back to a one-night stay from tomorrow to the day after. Missing
            // counts fall back to two guests in one room.
            val checkInDate: LocalDate = details.checkInDate ?: LocalDate.now().plusDays(1)
            val checkOutDate: LocalDate = details.checkOutDate ?: LocalDate.now().plusDays(2)
            val guestCount: Int = details.guestCount ?: DEFAULT_GUEST_COUNT
            val roomCount: Int = details.roomCount ?: DEFAULT_ROOM_COUNT
            val dates = HotelsDatesData(checkInDate, checkOutDate)
            // No children are added; the child count is 0 and the child list is empty.
            val ptc = HotelsPTCData(roomCount, guestCount, 0, emptyList())
            UIStaysSearchRequest(
                dates,
                location,
                ptc,
                filters,
                pinnedResultId = details.hotelId,
                target = SearchSourceType.USER,
                pageType = EntryPoint.FRONT_DOOR
            )
        } else {
            null
        }
    }

    override fun createCarSearchRequestIfPossible(priceAlert: PriceAlert): StreamingCarSearchRequest? {
        val details = priceAlert.details
        return if (details is CarsExactDatesPriceAlertDetails) {
            createCarExactDatesSearchRequest(details)
        } else {
            null
        }
    }

    /**
     * Each side searches by airport code when one is present, and by city id otherwise. A stored
     * hour becomes a time on the hour, so 14 becomes 14:00. A null date or hour throws.
     */
    private fun createCarExactDatesSearchRequest(details: CarsExactDatesPriceAlertDetails): StreamingCarSearchRequest {
        // Both locations use the stored city name for their display name and search form label,
        // whichever of airport code or city id is used for the search itself.
        return StreamingCarSearchRequest(
            /* pickupLocationParams = */
            CarSearchLocationParams.Builder()
                .setDisplayName(details.pickupCityName)
                .setSearchFormPrimary(details.pickupCityName)
                .run {
                    if (details.pickupAirportCode.isNullOrEmpty()) {
                        setCityId(details.pickupCityId)
                    } else {
                        setAirportCode(details.pickupAirportCode)
                    }
                }.build(),
            /* pickupDate = */
            details.pickupDate!!,
            /* pickupTime = */
            details.pickupTime?.let {
                LocalTime.of(it.toInt(), 0)
            }!!,
            /* dropoffLocationParams = */
            CarSearchLocationParams.Builder()
                .setDisplayName(details.dropOffCityName)
                .setSearchFormPrimary(details.dropOffCityName)
                .run {
                    if (details.dropOffAirportCode.isNullOrEmpty()) {
                        setCityId(details.dropOffCityId)
                    } else {
                        setAirportCode(details.dropOffAirportCode)
                    }
                }.build(),
            /* dropoffDate = */
            details.dropOffDate!!,
            /* dropoffTime = */
            details.dropOffTime?.let {
                LocalTime.of(it.toInt(), 0)
            }!!,
            null,
            /* entryPoint = */
            EntryPoint.FRONT_DOOR
        )
    }

    /**
     * Passenger counts come from the alert details. The cabin class defaults to economy when the
     * alert stores none. Nonstop-only alerts add a filter with zero stops, and the price limit
     * becomes a max-price filter; a null value leaves that filter unset.
     */
    private fun createFlightExactDatesSearchRequest(
        details: FlightsExactDatesPriceAlertDetails,
        priceLimit: Int?
    ): StreamingFlightSearchRequest {
        val legs = createExactDatesFlightRequestLegs(details)
        val filters = FlightFilterStringBuilder()
            .setMaxNumStops(if (details.nonstopOnly) 0 else null)
            .setMaxPrice(priceLimit)
            .toString()
        val ptcParams: AbstractPTCParams = PTCParams.build(details)
        val classType: CabinClassType = details.cabinClass?.flightPriceClass ?: CabinClassType.ECONOMY
        return StreamingFlightSearchRequest(
            ptcParams,
            classType,
            legs,
            filters,
            EntryPoint.FRONT_DOOR
        )
    }

    /**
     * Both airports use the code as the primary form label and the city as the secondary label and
     * display name. The flexible-date options come from the alert's stored keys.
     */
    private fun createExactDatesFlightRequestLegs(details: FlightsExactDatesPriceAlertDetails): List<StreamingFlightSearchRequestLeg> {
        val origin: FlightSearchAirportParams = FlightSearchAirportParams.Builder()
            .setDisplayName(details.originAirportCity)
            .setSearchFormPrimary(details.originAirportCode)
            .setSearchFormSecondary(details.originAirportCity)
            .setAirportCode(details.originAirportCode)
            .build()
        val destination: FlightSearchAirportParams = FlightSearchAirportParams.Builder()
            .setDisplayName(details.destinationAirportCity)
            .setSearchFormPrimary(details.destinationAirportCode)
            .setSearchFormSecondary(details.destinationAirportCity)
            .setAirportCode(details.destinationAirportCode)
            .build()
        val departureFlex: DatePickerFlexibleDateOption = DatePickerFlexibleDateOption.fromFlexDateKey(details.departureFlexDate)
        val departureLeg: StreamingFlightSearchRequestLeg = StreamingFlightSearchRequestLeg(
            origin,
            destination,
            details.departureDate,
            departureFlex
        )
        // A one-way alert yields a single leg. Otherwise a second leg swaps origin and destination
        // and uses the return date and its own flexible-date option.
        return if (details.oneWay) {
            listOf(departureLeg)
        } else {
            val returnFlex: DatePickerFlexibleDateOption = DatePickerFlexibleDateOption.fromFlexDateKey(details.returnFlexDate)
            val returnLeg = StreamingFlightSearchRequestLeg(
                destination,
                origin,
                details.returnDate,
                returnFlex
            )
            mutableListOf<StreamingFlightSearchRequestLeg>(departureLeg, returnLeg)
        }
    }

    /**
     * Lowest-fares alerts store no traveller or cabin data. The request is therefore always a
     * round trip for one adult in economy, on the fare's exact dates, with the alert's nonstop and
     * price filters.
     */
    private fun createFlightLowestFaresSearchRequest(
        details: FlightsLowestFaresPriceAlertDetails,
        fare: FlightsLowestFaresPriceAlertDetails.Fare,
        priceLimit: Int?
    ): StreamingFlightSearchRequest {
        val origin: FlightSearchAirportParams = FlightSearchAirportParams.Builder()
            .setDisplayName(details.originAirportCity)
            .setSearchFormPrimary(details.originAirportCode)
            .setSearchFormSecondary(details.originAirportCity)
            .setAirportCode(details.originAirportCode)
            .build()
        val destination: FlightSearchAirportParams = FlightSearchAirportParams.Builder()
            .setDisplayName(details.destinationAirportCity)
            .setSearchFormPrimary(details.destinationAirportCode)
            .setSearchFormSecondary(details.destinationAirportCity)
            .setAirportCode(details.destinationAirportCode)
            .build()
        val departureFlex: DatePickerFlexibleDateOption = DatePickerFlexibleDateOption.EXACT
        val returnFlex: DatePickerFlexibleDateOption = DatePickerFlexibleDateOption.EXACT
        val departureLeg: StreamingFlightSearchRequestLeg = StreamingFlightSearchRequestLeg(
            origin,
            destination,
            fare.departureDate,
            departureFlex
        )
        val returnLeg: StreamingFlightSearchRequestLeg = StreamingFlightSearchRequestLeg(
            destination,
            origin,
            fare.returnDate,
            returnFlex
        )
        val legs = mutableListOf<StreamingFlightSearchRequestLeg>(departureLeg, returnLeg)
        val filters = FlightFilterStringBuilder()
            .setMaxNumStops(if (details.nonstopOnly) 0 else null)
            .setMaxPrice(priceLimit)
            .toString()
        return StreamingFlightSearchRequest(
            PTCParams.singleAdult(),
            CabinClassType.ECONOMY,
            legs,
            filters,
            EntryPoint.FRONT_DOOR
        )
    }

    /**
     * Built like the lowest-fares request, except that the destination airport comes from the fare
     * rather than the alert. A top-cities alert names only a region, and each fare supplies the
     * concrete city.
     */
    private fun createFlightTopCitiesSearchRequest(
        details: FlightsTopCitiesPriceAlertDetails,
        fare: FlightsTopCitiesPriceAlertDetails.Fare,
        priceLimit: Int?
    ): StreamingFlightSearchRequest {
        val origin: FlightSearchAirportParams = FlightSearchAirportParams.Builder()
            .setDisplayName(details.originAirportCity)
            .setSearchFormPrimary(details.originAirportCode)
            .setSearchFormSecondary(details.originAirportCity)
            .setAirportCode(details.originAirportCode)
            .build()
        val destination: FlightSearchAirportParams = FlightSearchAirportParams.Builder()
            .setDisplayName(fare.destinationAirportCity)
            .setSearchFormPrimary(fare.destinationAirportCode)
            .setSearchFormSecondary(fare.destinationAirportCity)
            .setAirportCode(fare.destinationAirportCode)
            .build()
        val departureFlex: DatePickerFlexibleDateOption = DatePickerFlexibleDateOption.EXACT
        val returnFlex: DatePickerFlexibleDateOption = DatePickerFlexibleDateOption.EXACT
        val departureLeg: StreamingFlightSearchRequestLeg = StreamingFlightSearchRequestLeg(
            origin,
            destination,
            fare.departureDate,
            departureFlex
        )
        val returnLeg: StreamingFlightSearchRequestLeg = StreamingFlightSearchRequestLeg(
            destination,
            origin,
            fare.returnDate,
            returnFlex
        )
        val legs = mutableListOf<StreamingFlightSearchRequestLeg>(departureLeg, returnLeg)
        val filters = FlightFilterStringBuilder()
            .setMaxNumStops(if (details.nonstopOnly) 0 else null)
            .setMaxPrice(priceLimit)
            .toString()
        return StreamingFlightSearchRequest(
            PTCParams.singleAdult(),
            CabinClassType.ECONOMY,
            legs,
            filters,
            EntryPoint.FRONT_DOOR
        )
    }

    /**
     * A null amount is mapped to -1, so null and negative amounts both return an empty string. Any
     * amount of zero or more needs a currency code, or the !! throws. Amounts are shown rounded by
     * the price formatter.
     */
    private fun formatPrice(amount: Int?, currencyCode: String?): String {
        val value = amount ?: -1
        return when {
            value < 0 -> ""
            else -> priceFormatter.formatPriceRounded(value, currencyCode!!)
        }
    }

    companion object {
        /**
         * Reads time frame keys written as a four-digit year followed by a two-digit month, with
         * no separator.
         */
        private val TIME_FRAME_PARSER = DateTimeFormatter.ofPattern("yyyyMM")

        private const val DEFAULT_GUEST_COUNT = 2
        private const val DEFAULT_ROOM_COUNT = 1
        /**
         * Matches any single character outside 0 to 9, so replacing it with nothing keeps only
         * ASCII digits.
         */
        private val EXCLUDE_NON_DIGITS_PATTERN = Regex("[^0-9]")
    }

}
