/*
 * Turns search form submissions for cars, flights, multi-city flights, hotels, packages and
 * explore into Lannenex events and passes them to the LannenexTracker. Each public track method
 * maps two snapshots of the form, the original pre-filled one and the submitted one, through a
 * mapper for that vertical, and sets isChanged by comparing the snapshots with equals. trackEvent
 * wraps the payload in an EVENT whose context holds the vertical, a page type, the domain from
 * AppPreferences and a new client from the tracker. trackSearchFormView sends a VIEW event with no
 * payload. The class keeps no mutable state.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.CabinClass
import app.explore.search.CarSearchFormData
import app.explore.search.DateFlexibility
import app.explore.search.DateRange2
import app.explore.search.DayOfWeekFormData
import app.explore.search.ExactDatesFormData
import app.explore.search.ExploreSearchFormData
import app.explore.search.FlexDate2
import app.explore.search.FlightSearchFormData
import app.explore.search.HotelSearchFormData
import app.explore.search.Language
import app.explore.search.MonthRangeFormData
import app.explore.search.MultiCityFlightSearchFormData
import app.explore.search.PackageSearchFormData
import app.explore.search.PassengerType
import app.explore.search.PropertyTheme
import app.explore.search.SearchFormTracker
import app.explore.search.StopType
import app.preferences.AppPreferences
import app.lannenex.ComponentIdProvider
import app.lannenex.Vertical
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexCarSearchFormPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexCarSearchFormPayloadEventObject
import com.pelratra.android.core.lannenex.model.payload.LannenexCarSearchFormPayloadFormData
import com.pelratra.android.core.lannenex.model.payload.LannenexExploreSearchFormPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexExploreSearchFormPayloadFormData
import com.pelratra.android.core.lannenex.model.payload.LannenexExploreSearchFormPayloadFormDataDates
import com.pelratra.android.core.lannenex.model.payload.LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDay
import com.pelratra.android.core.lannenex.model.payload.LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDays
import com.pelratra.android.core.lannenex.model.payload.LannenexExploreSearchFormPayloadFormDataStops
import com.pelratra.android.core.lannenex.model.payload.LannenexExploreSearchFormPayloadFormDataTheme
import com.pelratra.android.core.lannenex.model.payload.LannenexFlightMultiCitySearchFormPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexFlightMultiCitySearchFormPayloadFormData
import com.pelratra.android.core.lannenex.model.payload.LannenexFlightMultiCitySearchFormPayloadFormDataDatePrecisions
import com.pelratra.android.core.lannenex.model.payload.LannenexFlightMultiCitySearchFormPayloadFormDataDates
import com.pelratra.android.core.lannenex.model.payload.LannenexFlightSearchFormPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexFlightSearchFormPayloadEventObject
import com.pelratra.android.core.lannenex.model.payload.LannenexFlightSearchFormPayloadFormData
import com.pelratra.android.core.lannenex.model.payload.LannenexFlightSearchFormPayloadFormDataDatePrecision
import com.pelratra.android.core.lannenex.model.payload.LannenexFlightSearchFormPayloadFormDataDatePrecisions
import com.pelratra.android.core.lannenex.model.payload.LannenexHotelSearchFormPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexHotelSearchFormPayloadFormData
import com.pelratra.android.core.lannenex.model.payload.LannenexPackageSearchFormPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexPackageSearchFormPayloadFormData
import com.pelratra.android.core.lannenex.model.payload.LannenexPackageSearchFormPayloadFormDataDatePrecision
import com.pelratra.android.core.lannenex.model.payload.LannenexPackageSearchFormPayloadFormDataDatePrecisions
import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexSearchFormPayloadFormDataDates
import com.pelratra.android.core.lannenex.model.payload.LannenexSearchFormPayloadFormDataPTCCounts
import com.pelratra.android.core.lannenex.model.payload.LannenexSearchFormPayloadFormDataTimes
import com.pelratra.android.core.lannenex.model.payload.LannenexSearchFormPayloadSearchType
import tracking.LannenexTracker
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Search form tracker using Lannenex.
 */
internal class LannenexSearchFormTracker(
        private val lannenexTracker: LannenexTracker,
        private val applicationSettings: AppPreferences,
        private val componentIdUtil: ComponentIdProvider) : SearchFormTracker {

    /**
     * Event names, plus the fallback value that trackSearchFormView uses for reference fields it
     * has no data for.
     */
    companion object {
        private const val EVENT_NAME = "searchform"
        private const val EVENT_NAME_SHOW = "show"
        private const val META_DATA_VALUE_UNKNOWN = "unknown"

        /**
         * Single-letter cabin codes that toPayloadCabinClass writes into flight and multi-city
         * payloads.
         */
        private const val CABIN_CLASS_ECONOMY = "e"
        private const val CABIN_CLASS_FIRST = "f"
        private const val CABIN_CLASS_PREMIUM_ECONOMY = "p"
        private const val CABIN_CLASS_BUSINESS = "b"

        /**
         * Duration reported in package payloads when flexDatesOption is Language.GERMAN; every
         * other option reports no duration.
         */
        private const val PACKAGE_SEARCHES_DURATION_GERMAN_OPTION = 7
    }

    /**
     * Every form-submission event has type EVENT and name EVENT_NAME; only the vertical, page type
     * and payload change. The timestamp is taken when the event is built, just before trackEvent
     * passes it on.
     */
    private fun createEvent(vertical: TrackingCategory, pageType: String, payload: LannenexPayload): LannenexEvent {
        val context = createEventContext(vertical, pageType)
        return LannenexEvent(LannenexEventType.EVENT, EVENT_NAME, payload, context, ZonedDateTime.now())
    }

    /**
     * A new context client is requested from the tracker on each call rather than kept and reused.
     */
    private fun createEventContext(vertical: TrackingCategory, pageType: String): LannenexEventContext {
        return LannenexEventContext(createEventReference(vertical, pageType), applicationSettings.domain,
                lannenexTracker.createContextClient())
    }

    /**
     * The reference holds the category's trackingName and the page type, for example CARS with
     * "results" when the car form was not submitted from the front door.
     */
    private fun createEventReference(vertical: TrackingCategory, pageType: String): LannenexEventReference {
        return LannenexEventReference(vertical.trackingName, pageType)
    }

    /**
     * The when is exhaustive over CabinClass, so adding a cabin class stops compilation until a
     * code is chosen here.
     */
    private fun toPayloadCabinClass(cabinClass: CabinClass): String = when (cabinClass) {
        CabinClass.ECONOMY -> CABIN_CLASS_ECONOMY
        CabinClass.PREMIUM_ECONOMY -> CABIN_CLASS_PREMIUM_ECONOMY
        CabinClass.BUSINESS -> CABIN_CLASS_BUSINESS
        CabinClass.FIRST -> CABIN_CLASS_FIRST
    }

    /**
     * Builds car form data for one snapshot. Example: pickup at A with dropOff null gives a null
     * pickup location and type, and a drop-off location and type taken from A. Pickup at A with
     * dropOff at B gives pickup A and drop-off B. Dates and times are both split from pickupDate
     * and dropOffDate.
     */
    private fun toLannenexCarSearchFormPayloadFormData(formData: CarSearchFormData): LannenexCarSearchFormPayloadFormData {
        // True when the form has no separate drop-off, the same case that trackCarSearchFormEvent
        // reports as SAME_DROP_OFF.
        val isDifferentDropOffIn = formData.dropOff == null
        // Without a drop-off, no pickup is reported and the pickup location is reported as the drop-off.
        val pickupLocation = if (isDifferentDropOffIn) null else formData.pickup
        val pickupLocationType = pickupLocation?.locationType
        val pickupLocationIata = pickupLocation?.location

        // These are declared without a value, so the if/else below must assign both on every path,
        // and the compiler enforces it.
        val dropOffLocationType: String?
        val dropOffLocationIata: String?

        if (isDifferentDropOffIn) {
            dropOffLocationType = formData.pickup?.locationType
            dropOffLocationIata = formData.pickup?.location
        } else {
            // This branch runs only when dropOff is non-null, as checked by isDifferentDropOffIn.
            dropOffLocationType = formData.dropOff!!.locationType
            dropOffLocationIata = formData.dropOff!!.location
        }

        // Dates and times come from the same two values, so the date part and the time part of the
        // payload always describe the same pickup and drop-off moments.
        val lannenexDates = LannenexSearchFormPayloadFormDataDates(
                from = formData.pickupDate.toLocalDate(),
                to = formData.dropOffDate.toLocalDate())

        val lannenexTimes = LannenexSearchFormPayloadFormDataTimes(
                from = formData.pickupDate.toLocalTime(),
                to = formData.dropOffDate.toLocalTime())

        return LannenexCarSearchFormPayloadFormData(pickupLocationIata, pickupLocationType, dropOffLocationIata,
                dropOffLocationType, lannenexDates, lannenexTimes)
    }


    /**
     * Explore dates are reported either as months or as exact dates, never both, and the pair that
     * does not apply stays null. A null range or any other DateRange2 subtype leaves all four
     * fields null.
     */
    private fun toLannenexDataDates(dates: DateRange2?): LannenexExploreSearchFormPayloadFormDataDates {
        return when (dates) {
            is MonthRangeFormData -> {
                LannenexExploreSearchFormPayloadFormDataDates(
                        fromMonth = dates.from, toMonth = dates.to,
                        fromDate = null, toDate = null)
            }
            is ExactDatesFormData -> {
                LannenexExploreSearchFormPayloadFormDataDates(
                        fromMonth = null, toMonth = null,
                        fromDate = dates.from, toDate = dates.to)
            }
            else -> {
                LannenexExploreSearchFormPayloadFormDataDates(
                        fromMonth = null, toMonth = null,
                        fromDate = null, toDate = null)
            }
        }
    }

    /**
     * A missing stop limit means no limit, so null is reported as ANY.
     */
    private fun toLannenexDataStops(stopType: StopType?): LannenexExploreSearchFormPayloadFormDataStops {
        return when (stopType) {
            null -> LannenexExploreSearchFormPayloadFormDataStops.ANY
            StopType.NON_STOP -> LannenexExploreSearchFormPayloadFormDataStops.NON_STOP
            StopType.ONE_STOP -> LannenexExploreSearchFormPayloadFormDataStops.ONE_STOP
        }
    }

    /**
     * The when is exhaustive, so a new PropertyTheme must be added here before the code compiles.
     */
    private fun toLannenexDataTheme(theme: PropertyTheme): LannenexExploreSearchFormPayloadFormDataTheme {
        return when (theme) {
            PropertyTheme.BEACH -> LannenexExploreSearchFormPayloadFormDataTheme.BEACH
            PropertyTheme.FAMILY -> LannenexExploreSearchFormPayloadFormDataTheme.FAMILY
            PropertyTheme.GAMBLING -> LannenexExploreSearchFormPayloadFormDataTheme.GAMBLING
            PropertyTheme.GOLF -> LannenexExploreSearchFormPayloadFormDataTheme.GOLF
            PropertyTheme.NUDE -> LannenexExploreSearchFormPayloadFormDataTheme.NUDE
            PropertyTheme.ISLAND -> LannenexExploreSearchFormPayloadFormDataTheme.ISLAND
            PropertyTheme.ROMANTIC -> LannenexExploreSearchFormPayloadFormDataTheme.ROMANTIC
            PropertyTheme.SKI -> LannenexExploreSearchFormPayloadFormDataTheme.SKI
        }
    }

    /**
     * Only exact dates carry flexibility options. Month ranges, other subtypes and null return
     * null, so the explore payload then has no precisions. Example: fromFlexOption PLUS_ONE_DAY
     * and toFlexOption EXACT give PLUS_ONE and EXACT.
     */
    private fun toLannenexDate(dates: DateRange2?): LannenexFlightSearchFormPayloadFormDataDatePrecisions? {
        return when (dates) {
            is ExactDatesFormData ->
                LannenexFlightSearchFormPayloadFormDataDatePrecisions(
                        toLannenexFlightSearchFormPayloadFormDataDatePrecision(dates.fromFlexOption),
                        toLannenexFlightSearchFormPayloadFormDataDatePrecision(dates.toFlexOption))

            else -> null
        }
    }

    /**
     * Maps each java.time day to the payload week day of the same name. It is used for both ends
     * of a weekday range.
     */
    private fun toLannenexExploreDayOfWeek(dayOfWeek: DayOfWeek): LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDay {
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDay.MONDAY
            DayOfWeek.TUESDAY -> LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDay.TUESDAY
            DayOfWeek.WEDNESDAY -> LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDay.WEDNESDAY
            DayOfWeek.THURSDAY -> LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDay.THURSDAY
            DayOfWeek.FRIDAY -> LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDay.FRIDAY
            DayOfWeek.SATURDAY -> LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDay.SATURDAY
            DayOfWeek.SUNDAY -> LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDay.SUNDAY
        }
    }

    /**
     * Returns null when dayOfWeek is null or has no weekDays. Otherwise both ends are mapped, so
     * FRIDAY to SUNDAY gives FRIDAY and SUNDAY.
     */
    private fun toLannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDays(dayOfWeek: DayOfWeekFormData?)
            : LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDays? {
        return dayOfWeek?.weekDays?.let {
            LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDays(toLannenexExploreDayOfWeek(it.from),
                    toLannenexExploreDayOfWeek(it.to))
        }
    }

    /**
     * Used by the single-flight mapper, the multi-city mapper and the explore exact-dates mapper.
     * Each flexibility maps to exactly one precision.
     */
    private fun toLannenexFlightSearchFormPayloadFormDataDatePrecision(flexibility: DateFlexibility)
            : LannenexFlightSearchFormPayloadFormDataDatePrecision = when (flexibility) {
        DateFlexibility.EXACT -> LannenexFlightSearchFormPayloadFormDataDatePrecision.EXACT
        DateFlexibility.MINUS_ONE_DAY -> LannenexFlightSearchFormPayloadFormDataDatePrecision.MINUS_ONE
        DateFlexibility.PLUS_ONE_DAY -> LannenexFlightSearchFormPayloadFormDataDatePrecision.PLUS_ONE
        DateFlexibility.PLUS_MINUS_ONE_DAY -> LannenexFlightSearchFormPayloadFormDataDatePrecision.PLUS_MINUS_ONE
        DateFlexibility.PLUS_MINUS_TWO_DAYS -> LannenexFlightSearchFormPayloadFormDataDatePrecision.PLUS_MINUS_TWO
        DateFlexibility.PLUS_MINUS_THREE_DAYS -> LannenexFlightSearchFormPayloadFormDataDatePrecision.PLUS_MINUS_THREE
    }

    /**
     * Flattens the legs into parallel lists, one per field, so index i in every list describes the
     * same leg. Example: three legs where the second has no departure date give lists of two
     * entries, for the first and third legs. Passenger counts come from the whole form, not from
     * each leg.
     */
    private fun toLannenexFormData(formData: MultiCityFlightSearchFormData)
            : LannenexFlightMultiCitySearchFormPayloadFormData {
        val originLocationType: MutableList<String> = mutableListOf()
        val originLocationIata: MutableList<String> = mutableListOf()
        val destinationLocationType: MutableList<String> = mutableListOf()
        val destinationLocationIata: MutableList<String> = mutableListOf()
        val departDate: MutableList<LocalDate> = mutableListOf()
        val datePrecision: MutableList<LannenexFlightSearchFormPayloadFormDataDatePrecision> = mutableListOf()
        // Entries are nullable because a leg may have no cabin. A null is still added so this list
        // keeps the same indexes as the others.
        val cabinClass: MutableList<String?> = mutableListOf()

        formData.legs.forEach {
            // Legs without a date are skipped entirely, so every list holds one entry per
            // reported leg and the entries stay aligned.
            val date = it.departureDate.date ?: return@forEach
            originLocationType.add(it.origin.locationType)
            originLocationIata.add(it.origin.location)
            destinationLocationType.add(it.destination.locationType)
            destinationLocationIata.add(it.destination.location)
            departDate.add(date)
            datePrecision.add(toLannenexDatePrecision(it.departureDate))
            cabinClass.add(it.cabin?.let { toPayloadCabinClass(it) })
        }

        return LannenexFlightMultiCitySearchFormPayloadFormData(
                originLocationIata, originLocationType, destinationLocationIata, destinationLocationType,
                LannenexFlightMultiCitySearchFormPayloadFormDataDates(departDate),
                LannenexFlightMultiCitySearchFormPayloadFormDataDatePrecisions(datePrecision),
                toLannenexFlightSearchFormPayloadFormDataPTC(formData.ptc),
                cabinClass)
    }

    /**
     * Maps passenger counts by type, and any type missing from the map gives a null count. ADULTS
     * wins, and ADULTS_NO_SENIORS is used only when ADULTS is absent. Example:
     * {ADULTS_NO_SENIORS=2, CHILDREN=1} gives adultCount 2, childCount 1 and null for every other
     * count.
     */
    private fun toLannenexFlightSearchFormPayloadFormDataPTC(ptc: Map<PassengerType, Int>): LannenexSearchFormPayloadFormDataPTCCounts {
        val adults = ptc[PassengerType.ADULTS] ?: ptc[PassengerType.ADULTS_NO_SENIORS]
        return LannenexSearchFormPayloadFormDataPTCCounts(
                adultCount = adults,
                studentCount = ptc[PassengerType.STUDENTS],
                seniorCount = ptc[PassengerType.SENIORS],
                youthCount = ptc[PassengerType.YOUTHS],
                childCount = ptc[PassengerType.CHILDREN],
                seatInfantCount = ptc[PassengerType.SEAT_INFANTS],
                lapInfantCount = ptc[PassengerType.LAP_INFANTS]
        )
    }

    /**
     * Reads only the date's flexibility. The callers report the date itself separately.
     */
    private fun toLannenexDatePrecision(date: FlexDate2): LannenexFlightSearchFormPayloadFormDataDatePrecision {
        return toLannenexFlightSearchFormPayloadFormDataDatePrecision(date.flexOption)
    }

    /**
     * Package counts come from adultCount and from the number of child ages. For example,
     * childAges [4, 9] gives childCount 2 and ages [4, 9]. flexDatesOption decides both the
     * precisions and the duration.
     */
    private fun toLannenexFormData(formData: PackageSearchFormData): LannenexPackageSearchFormPayloadFormData {
        val lannenexCounts = LannenexSearchFormPayloadFormDataPTCCounts(
                adultCount = formData.adultCount,
                childCount = formData.childAges.size)

        // Only Language.FRENCH reports precisions, as MINUS_THREE_DAYS and PLUS_THREE_DAYS; every
        // other option leaves precisions null.
        val lannenexDatePrecisions = when (formData.flexDatesOption) {
            Language.FRENCH -> LannenexPackageSearchFormPayloadFormDataDatePrecisions(
                    from = LannenexPackageSearchFormPayloadFormDataDatePrecision.MINUS_THREE_DAYS,
                    to = LannenexPackageSearchFormPayloadFormDataDatePrecision.PLUS_THREE_DAYS)

            else -> null
        }

        // Only Language.GERMAN reports a duration. Together with the check above, this means
        // precisions and duration are never both set.
        val durationDayFlex = when (formData.flexDatesOption) {
            Language.GERMAN -> PACKAGE_SEARCHES_DURATION_GERMAN_OPTION
            else -> null
        }

        return LannenexPackageSearchFormPayloadFormData(
                originType = formData.origin?.locationType,
                origin = formData.origin?.location,
                destinationType = formData.destination?.locationType,
                destination = formData.destination?.location,
                dates = LannenexSearchFormPayloadFormDataDates(formData.checkIn, formData.checkout),
                precisions = lannenexDatePrecisions,
                duration = durationDayFlex,
                ptc = lannenexCounts,
                ages = formData.childAges
        )
    }

    /**
     * Origin is read without a safe call, unlike destination, so it must be present.
     * formData.dates feeds two mappers, one for the month or exact dates and one for their
     * precisions.
     */
    private fun toLannenexFormData(formData: ExploreSearchFormData): LannenexExploreSearchFormPayloadFormData {
        val lannenexDataDates = toLannenexDataDates(formData.dates)
        val lannenexDate = toLannenexDate(formData.dates)
        val lannenexDataStops = toLannenexDataStops(formData.maximumStops)

        // The arguments are positional, so their order must match the parameter order of the
        // payload constructor.
        return LannenexExploreSearchFormPayloadFormData(
                formData.origin.location,
                formData.origin.locationType,
                formData.destination?.location,
                formData.destination?.locationType,
                lannenexDataDates,
                lannenexDate,
                formData.maximumPrice,
                formData.maximumMinutes,
                lannenexDataStops,
                formData.themes.map{toLannenexDataTheme(it)}.toSet(),
                toLannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDays(formData.dayOfWeek),
                formData.dayOfWeek?.month,
                formData.dayOfWeek?.isNonStopOnly,
                formData.dayOfWeek?.duration,
                toLannenexFormDataDates(formData.dayOfWeek))
    }

    /**
     * Returns null when dayOfWeek is null or has no interval.
     */
    private fun toLannenexFormDataDates(dayOfWeek: DayOfWeekFormData?): LannenexSearchFormPayloadFormDataDates? {
        return dayOfWeek?.interval?.let { LannenexSearchFormPayloadFormDataDates(it.from, it.to) }
    }

    /**
     * Hotels report only a destination. Counts follow the package rule, with childCount taken from
     * the number of child ages.
     */
    private fun toLannenexHotelSearchFormPayloadFormData(formData: HotelSearchFormData): LannenexHotelSearchFormPayloadFormData {
        val lannenexCounts = LannenexSearchFormPayloadFormDataPTCCounts(
                adultCount = formData.adultCount,
                childCount = formData.childAges.size)

        return LannenexHotelSearchFormPayloadFormData(
                destinationType = formData.destination?.locationType,
                destination = formData.destination?.location,
                dates = LannenexSearchFormPayloadFormDataDates(formData.checkIn, formData.checkout),
                ptc = lannenexCounts,
                ages = formData.childAges,
                rooms = formData.roomCount)
    }

    /**
     * A one-way form has no returnDate, so dates.to and precisions.to are null, while
     * departureDate is always mapped. Cabin is null when the form has no cabin.
     */
    private fun toLannenexPayloadFormData(formData: FlightSearchFormData): LannenexFlightSearchFormPayloadFormData {
        return LannenexFlightSearchFormPayloadFormData(
                originType = formData.origin?.locationType,
                origin = formData.origin?.location,
                destinationType = formData.destination?.locationType,
                destination = formData.destination?.location,
                dates = LannenexSearchFormPayloadFormDataDates(formData.departureDate.date, formData.returnDate?.date),
                precisions = LannenexFlightSearchFormPayloadFormDataDatePrecisions(
                        from = toLannenexDatePrecision(formData.departureDate),
                        to = formData.returnDate?.let(::toLannenexDatePrecision)),
                ptc = toLannenexFlightSearchFormPayloadFormDataPTC(formData.ptc),
                cabin = formData.cabin?.let { toPayloadCabinClass(it) })
    }

    /**
     * The single path that every form-submission event takes, which builds the event and hands it
     * to the tracker in one step.
     */
    private fun trackEvent(vertical: TrackingCategory, pageType: String, payload: LannenexPayload) {
        lannenexTracker.trackEvent(createEvent(vertical, pageType, payload))
    }

    /**
     * Sends one event that holds both the pre-filled and the submitted form. eventObject looks
     * only at the submitted form, where no drop-off means SAME_DROP_OFF. Front-door submissions
     * use page type "frontdoor" and all others use "results". componentId receives the negation of
     * isFrontDoor.
     */
    override fun trackCarSearchFormEvent(isFrontDoor: Boolean, original: CarSearchFormData, submitted: CarSearchFormData) {
        val payload = LannenexCarSearchFormPayload(
                eventObject = when {
                    submitted.dropOff == null -> LannenexCarSearchFormPayloadEventObject.SAME_DROP_OFF
                    else -> LannenexCarSearchFormPayloadEventObject.DIFFERENT_DROP_OFF
                },
                isChanged = submitted != original,
                componentId = componentIdUtil.getComponentId(Vertical.CARS, !isFrontDoor),
                preFilled = toLannenexCarSearchFormPayloadFormData(original),
                selected = toLannenexCarSearchFormPayloadFormData(submitted))
        trackEvent(TrackingCategory.CARS, if (isFrontDoor) "frontdoor" else "results", payload)
    }

    /**
     * Unlike the other verticals, componentId is always requested with false, and the page type
     * for non-front-door submissions is "destination". searchType is FLIGHTS when isFlightsSearch
     * is true and HOTELS otherwise.
     */
    override fun trackExploreSearchFormEvent(isFrontDoor: Boolean, isFlightsSearch: Boolean,
                                             original: ExploreSearchFormData, submitted: ExploreSearchFormData) {
        val payload = LannenexExploreSearchFormPayload(
                isChanged = submitted != original,
                componentId = componentIdUtil.getComponentId(Vertical.EXPLORE, false),
                preFilled = toLannenexFormData(original),
                selected = toLannenexFormData(submitted),
                searchType = if (isFlightsSearch) LannenexSearchFormPayloadSearchType.FLIGHTS else LannenexSearchFormPayloadSearchType.HOTELS)

        trackEvent(TrackingCategory.EXPLORE, if (isFrontDoor) "frontdoor" else "destination", payload)
    }

    /**
     * Multi-city payloads have no eventObject. Legs without a date are dropped from both snapshots
     * before the event is sent.
     */
    override fun trackFlightMultiCitySearchFormEvent(isFrontDoor: Boolean, original: MultiCityFlightSearchFormData, submitted: MultiCityFlightSearchFormData) {
        val payload = LannenexFlightMultiCitySearchFormPayload(
                isChanged = original != submitted,
                componentId = componentIdUtil.getComponentId(Vertical.FLIGHTS, !isFrontDoor),
                preFilled = toLannenexFormData(original),
                selected = toLannenexFormData(submitted))
        trackEvent(TrackingCategory.FLIGHTS, if (isFrontDoor) "frontdoor" else "results", payload)
    }

    /**
     * eventObject is ONE_WAY when the submitted form has no return date and ROUND_TRIP otherwise.
     * The original form does not affect it.
     */
    override fun trackFlightSearchFormEvent(isFrontDoor: Boolean, original: FlightSearchFormData, submitted: FlightSearchFormData) {
        val payload = LannenexFlightSearchFormPayload(
                eventObject = when {
                    submitted.returnDate == null -> LannenexFlightSearchFormPayloadEventObject.ONE_WAY
                    else -> LannenexFlightSearchFormPayloadEventObject.ROUND_TRIP
                },
                isChanged = submitted != original,
                componentId = componentIdUtil.getComponentId(Vertical.FLIGHTS, !isFrontDoor),
                preFilled = toLannenexPayloadFormData(original),
                selected = toLannenexPayloadFormData(submitted))
        trackEvent(TrackingCategory.FLIGHTS, if (isFrontDoor) "frontdoor" else "results", payload)
    }

    /**
     * Same shape as the package event, with HOTELS as the vertical and the component id.
     */
    override fun trackHotelSearchFormEvent(isFrontDoor: Boolean, original: HotelSearchFormData, submitted: HotelSearchFormData) {
        val payload = LannenexHotelSearchFormPayload(
                isChanged = submitted != original,
                componentId = componentIdUtil.getComponentId(Vertical.HOTELS, !isFrontDoor),
                preFilled = toLannenexHotelSearchFormPayloadFormData(original),
                selected = toLannenexHotelSearchFormPayloadFormData(submitted))
        trackEvent(TrackingCategory.HOTELS, if (isFrontDoor) "frontdoor" else "results", payload)
    }

    /**
     * Each snapshot's flexDatesOption is mapped separately, so preFilled and selected may differ
     * in precisions and duration.
     */
    override fun trackPackageSearchFormEvent(isFrontDoor: Boolean, original: PackageSearchFormData, submitted: PackageSearchFormData) {
        val payload = LannenexPackageSearchFormPayload(
                isChanged = submitted != original,
                componentId = componentIdUtil.getComponentId(Vertical.PACKAGES, !isFrontDoor),
                preFilled = toLannenexFormData(original),
                selected = toLannenexFormData(submitted))
        trackEvent(TrackingCategory.PACKAGES, if (isFrontDoor) "frontdoor" else "results", payload)
    }

    /**
     * Records that a search form screen was shown, apart from any vertical. Only viewUri is known,
     * taken from the class's simple name. Vertical, page type and sub-page type are all
     * META_DATA_VALUE_UNKNOWN. The event is built here rather than in createEvent because it is a
     * VIEW named EVENT_NAME_SHOW and has no payload.
     */
    override fun trackSearchFormView(activityClass: Class<Any>) {
        val screen = activityClass.simpleName
        val client = lannenexTracker.createContextClient()
        val reference = LannenexEventReference(
                vertical = META_DATA_VALUE_UNKNOWN,
                pageType = META_DATA_VALUE_UNKNOWN,
                subPageType = META_DATA_VALUE_UNKNOWN,
                viewUri = screen)
        val context = LannenexEventContext(reference, applicationSettings.domain, client)
        val event = LannenexEvent(
                type = LannenexEventType.VIEW,
                name = EVENT_NAME_SHOW,
                context = context,
                timestamp = ZonedDateTime.now()
        )
        lannenexTracker.trackEvent(event)
    }
}
