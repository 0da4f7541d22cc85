/*
 * Models a request to create a price alert for hotels, flights or car rentals as one flat set of
 * mostly nullable fields, and moves it through three channels. The first channel is JSON, through
 * Gson field annotations. The second is a JobDataStore, through writeToPersistableBundle and the
 * constructor that reads the same keys back. The third is an Android Parcel, through writeToParcel
 * and CREATOR. The convenience constructors turn each kind of search into the matching alert type,
 * fill only the fields that kind uses, and pick delivery channels from the login state. The
 * JobDataStore pair matches values by key, while the Parcel pair depends on reading fields in
 * exactly the order they were written.
 */
package com.pelratra.android.pricealerts.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.common.models.FlexDateKey
import com.pelratra.android.core.io.NoonUTCDateTypeAdapter
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.core.toolkit.io.CommaSeparatedStringListTypeAdapter
import com.pelratra.android.core.util.CanonicalDateConverter
import java.time.LocalDate

data class PriceAlertCreationRequest(
    @SerializedName("deliveryType")
    val deliveryTypeKeys: List<PriceAlertNotificationType>,
    @SerializedName("frequency")
    val deliveryFrequencyKey: PriceAlertFrequency,
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("alertType")
    val alertType: PriceAlertType,
    @SerializedName("maxPrice")
    val maximumPrice: Int? = null,
    // shared/ common: From
    @SerializedName("departDate")
    @JsonAdapter(NoonUTCDateTypeAdapter::class)
    val departureOrCheckInOrPickupDate: LocalDate? = null,
    // shared/ common: To
    @SerializedName("returnDate")
    @JsonAdapter(NoonUTCDateTypeAdapter::class)
    val returnOrCheckoutOrDropOffDate: LocalDate? = null,
    // hotels: Destination
    @SerializedName("cityId")
    val hotelsCityId: String? = null,
    // hotels: HotelId
    @SerializedName("hotelId")
    val hotelsHotelId: String? = null,
    // hotels: Rooms
    @SerializedName("rooms")
    val hotelsRoomCount: Int? = null,
    // hotels: Guests
    @SerializedName("hotelTravellers")
    val hotelsGuestCount: Int? = null,
    // hotels: Min Stars
    @SerializedName("stars")
    val hotelsMinimumStarRating: Int? = null,
    // shared/ flights & cars: From
    @SerializedName("baseAirportCode")
    val originOrPickupAirportCode: String? = null,
    // shared/ flights & cars: To
    @SerializedName("destinationAirportCode")
    val destinationOrDropOffAirportCode: String? = null,
    // flights: One Way
    @SerializedName("oneWay")
    val isFlightsOneWay: Boolean? = null,
    // flights: Stops
    @SerializedName("stops")
    val flightsStopsKeys: List<String>? = null,
    // flights: Adults
    @SerializedName("travelersAdult")
    val flightsAdultCount: Int? = null,
    // flights: Students
    @SerializedName("travelersStudent")
    val flightsStudentCount: Int? = null,
    // flights: Seniors
    @SerializedName("travelersSenior")
    val flightsSeniorCount: Int? = null,
    // flights: Youths
    @SerializedName("travelersYouth")
    val flightsYouthCount: Int? = null,
    // flights: Children
    @SerializedName("travelersChild")
    val flightsChildCount: Int? = null,
    // flights: Seat Infants
    @SerializedName("travelersSeatInfant")
    val flightsSeatInfantCount: Int? = null,
    // flights: Lap Infants
    @SerializedName("travelersLapInfant")
    val flightsLapInfantCount: Int? = null,
    // flights: Cabin Class
    @SerializedName("cabinClass")
    val flightsCabinClass: PriceAlertCabinClass? = null,
    //flights: Time Frame
    @SerializedName("travelMonthCode")
    val flightsTimeFrameKey: String? = null,
    //flights: Destination
    @SerializedName("region")
    val flightsDestination: PriceAlertRegion? = null,
    @SerializedName("departDateFlex")
    val departureDateFlex: FlexDateKey? = null,
    @SerializedName("returnDateFlex")
    val returnDateFlex: FlexDateKey? = null,

    // shared/ cars: Pick Up Location
    @SerializedName("pickupCityId")
    val carsPickupCTID: String? = null,
    // shared/ cars: Drop Off Location
    @SerializedName("dropoffCityId")
    val carsDropOffCTID: String? = null,
    // cars: Pick Up Time
    @SerializedName("pickupTime")
    val carsPickupTime: Int? = null,
    // cars: Drop Off Time
    @SerializedName("dropoffTime")
    val carsDropOffTime: Int? = null,
    // cars: Car Types
    @SerializedName("carTypes")
    @JsonAdapter(CommaSeparatedStringListTypeAdapter::class)
    val carTypes: List<String>? = null,

    @SerializedName("departureTakeoffTimeMax")
    val departureTakeoffTimeMax: String? = null,
    @SerializedName("departureTakeoffTimeMin")
    val departureTakeoffTimeMin: String? = null,
    @SerializedName("arrivalLandingTimeMax")
    val arrivalLandingTimeMax: String? = null,
    @SerializedName("arrivalLandingTimeMin")
    val arrivalLandingTimeMin: String? = null,
    @SerializedName("airlines")
    val airlines: List<String>? = null,
    @SerializedName("checkedBags")
    val checkedBags: Int? = null,
    @SerializedName("carryOnBags")
    val carryOnBags: Int? = null,
    @SerializedName("flexOption")
    val flexOption: String? = null


) : Parcelable {
    // Builds a hotel alert of type HOTELS_EXACT_DATES. The arguments after maximumPrice are passed
    // by position, so they fill primary fields in declaration order: checkIn, checkOut, cityId,
    // hotelId, roomCount, guestCount and then minimumStarRating. Neighbouring fields share types
    // (String?, Int?), so reordering the primary parameters would still compile but would swap
    // values silently. All flight and car fields stay null.
    constructor(
        isUserLoggedIn: Boolean,
        deliveryFrequencyKey: PriceAlertFrequency,
        currencyCode: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
        cityId: String?,
        hotelId: String?,
        roomCount: Int,
        guestCount: Int,
        maximumPrice: Int?,
        minimumStarRating: Int?,
    ) : this(
        if (isUserLoggedIn) {
            // Logged-in users get two channels, EMAIL followed by PUSH_NOTIFICATION, and every
            // convenience constructor below makes the same choice.
            listOf(
                PriceAlertNotificationType.EMAIL,
                PriceAlertNotificationType.PUSH_NOTIFICATION
            )
        } else {
            // Without a login only push is requested, so these constructors never produce an empty
            // delivery list.
            listOf(PriceAlertNotificationType.PUSH_NOTIFICATION)
        },
        deliveryFrequencyKey,
        currencyCode,
        PriceAlertType.HOTELS_EXACT_DATES,
        maximumPrice,
        checkIn,
        checkOut,
        cityId,
        hotelId,
        roomCount,
        guestCount,
        minimumStarRating
    )

    // Builds an exact-date flight alert. The dates go into the shared departure/return fields, and
    // returnDate may be null, with isOneWay stored separately in isFlightsOneWay. When
    // isNonStopOnly is true the stops become ["nonstop"]; when it is false they stay null. Both
    // flex keys are fixed to FlexDateKey.EXACT, and the hotel and car fields stay null.
    constructor(
        isUserLoggedIn: Boolean,
        deliveryFrequencyKey: PriceAlertFrequency,
        currencyCode: String,
        originAirportCode: String,
        destinationAirportCode: String,
        departureDate: LocalDate,
        returnDate: LocalDate?,
        isOneWay: Boolean,
        isNonStopOnly: Boolean,
        adultCount: Int,
        studentCount: Int,
        seniorCount: Int,
        youthCount: Int,
        childCount: Int,
        seatInfantCount: Int,
        lapInfantCount: Int,
        cabinClass: PriceAlertCabinClass,
        maximumPrice: Int?,
    ) : this(
        if (isUserLoggedIn) {
            // The channel choice is the same as in the hotel constructor.
            listOf(
                PriceAlertNotificationType.EMAIL,
                PriceAlertNotificationType.PUSH_NOTIFICATION
            )
        } else {
            listOf(PriceAlertNotificationType.PUSH_NOTIFICATION)
        },
        deliveryFrequencyKey,
        currencyCode,
        PriceAlertType.FLIGHTS_EXACT_DATES,
        maximumPrice,
        departureDate,
        returnDate,
        originOrPickupAirportCode = originAirportCode,
        destinationOrDropOffAirportCode = destinationAirportCode,
        isFlightsOneWay = isOneWay,
        flightsStopsKeys = if (isNonStopOnly) FLIGHTS_STOPS_NONSTOP else null,
        flightsAdultCount = adultCount,
        flightsStudentCount = studentCount,
        flightsSeniorCount = seniorCount,
        flightsYouthCount = youthCount,
        flightsChildCount = childCount,
        flightsSeatInfantCount = seatInfantCount,
        flightsLapInfantCount = lapInfantCount,
        flightsCabinClass = cabinClass,
        departureDateFlex = FlexDateKey.EXACT,
        returnDateFlex = FlexDateKey.EXACT
    )

    // Builds a flight alert without dates. The alert type comes from
    // timeFrame.lowestFaresAlertType and flightsTimeFrameKey comes from timeFrame.timeFrameString,
    // so both values follow the same PriceAlertTimeFrame. Passenger counts, cabin class and the
    // one-way flag stay null, but the flex keys are still set to EXACT.
    constructor(
        isUserLoggedIn: Boolean,
        deliveryFrequencyKey: PriceAlertFrequency,
        currencyCode: String,
        originAirportCode: String,
        destinationAirportCode: String,
        isNonStopOnly: Boolean,
        timeFrame: PriceAlertTimeFrame,
        maximumPrice: Int?,
    ) : this(
        if (isUserLoggedIn) {
            listOf(
                PriceAlertNotificationType.EMAIL,
                PriceAlertNotificationType.PUSH_NOTIFICATION
            )
        } else {
            listOf(PriceAlertNotificationType.PUSH_NOTIFICATION)
        },
        deliveryFrequencyKey,
        currencyCode,
        timeFrame.lowestFaresAlertType,
        maximumPrice,
        originOrPickupAirportCode = originAirportCode,
        destinationOrDropOffAirportCode = destinationAirportCode,
        flightsStopsKeys = if (isNonStopOnly) FLIGHTS_STOPS_NONSTOP else null,
        flightsTimeFrameKey = timeFrame.timeFrameString,
        departureDateFlex = FlexDateKey.EXACT,
        returnDateFlex = FlexDateKey.EXACT
    )

    // Builds a car rental alert of type CAR_ALERT_EXACT_DATES. Unlike the other constructors,
    // deliveryFrequencyKey is the last parameter and no maximumPrice is accepted, so that field
    // and both flex keys stay null. Locations can be given as city ids, airport codes or both, and
    // each may be null. The airport codes reuse the same origin/destination fields that flights
    // use.
    constructor(
        isUserLoggedIn: Boolean,
        currencyCode: String,
        pickupDate: LocalDate,
        dropOffDate: LocalDate,
        pickupCity: String?,
        dropOffCity: String?,
        pickupAirportCode: String?,
        dropOffAirportCde: String?,
        pickTime: Int,
        dropTime: Int,
        carTypes: List<String>?,
        deliveryFrequencyKey: PriceAlertFrequency
    ) : this(
        if (isUserLoggedIn) {
            listOf(
                PriceAlertNotificationType.EMAIL,
                PriceAlertNotificationType.PUSH_NOTIFICATION
            )
        } else {
            listOf(PriceAlertNotificationType.PUSH_NOTIFICATION)
        },
        deliveryFrequencyKey,
        currencyCode,
        PriceAlertType.CAR_ALERT_EXACT_DATES,
        departureOrCheckInOrPickupDate = pickupDate,
        returnOrCheckoutOrDropOffDate = dropOffDate,
        originOrPickupAirportCode = pickupAirportCode,
        destinationOrDropOffAirportCode = dropOffAirportCde,
        carsPickupCTID = pickupCity,
        carsDropOffCTID = dropOffCity,
        carsPickupTime = pickTime,
        carsDropOffTime = dropTime,
        carTypes = carTypes
    )

    // Builds a top-cities flight alert from an origin only. Its type comes from
    // timeFrame.topCitiesAlertType and destinationOrDropOffAirportCode stays null. WORLD_CITIES is
    // stored as a null flightsDestination, while any other region is kept as given; for example
    // WORLD_CITIES leaves "region" unset.
    constructor(
        isUserLoggedIn: Boolean,
        deliveryFrequencyKey: PriceAlertFrequency,
        currencyCode: String,
        originAirportCode: String,
        isNonStopOnly: Boolean,
        timeFrame: PriceAlertTimeFrame,
        destination: PriceAlertRegion,
        maximumPrice: Int?
    ) : this(
        if (isUserLoggedIn) {
            listOf(
                PriceAlertNotificationType.EMAIL,
                PriceAlertNotificationType.PUSH_NOTIFICATION
            )
        } else {
            listOf(PriceAlertNotificationType.PUSH_NOTIFICATION)
        },
        deliveryFrequencyKey,
        currencyCode,
        timeFrame.topCitiesAlertType,
        maximumPrice,
        originOrPickupAirportCode = originAirportCode,
        flightsStopsKeys = if (isNonStopOnly) FLIGHTS_STOPS_NONSTOP else null,
        flightsTimeFrameKey = timeFrame.timeFrameString,
        flightsDestination = if (destination == PriceAlertRegion.WORLD_CITIES) null else destination,
        departureDateFlex = FlexDateKey.EXACT,
        returnDateFlex = FlexDateKey.EXACT
    )

    // Builds an exact-date flight alert with optional filters. Unlike the shorter flight
    // constructor, the flex keys come from the caller and may be null. isNonStopOnly overrides the
    // caller's stop keys: when it is true, any passed list is replaced by ["nonstop"]; when it is
    // false, the passed list is kept, including null. Time windows, airlines, bag counts and
    // flexOption pass through unchanged.
    constructor(
        isUserLoggedIn: Boolean,
        deliveryFrequencyKey: PriceAlertFrequency,
        currencyCode: String,
        originAirportCode: String,
        destinationAirportCode: String,
        departureDate: LocalDate,
        returnDate: LocalDate?,
        isOneWay: Boolean,
        isNonStopOnly: Boolean,
        adultCount: Int,
        studentCount: Int,
        seniorCount: Int,
        youthCount: Int,
        childCount: Int,
        seatInfantCount: Int,
        lapInfantCount: Int,
        cabinClass: PriceAlertCabinClass,
        maximumPrice: Int?,
        departureFlexId: FlexDateKey?,
        returnFlexId: FlexDateKey?,
        departureTakeoffTimeMax: String?,
        departureTakeoffTimeMin: String?,
        arrivalLandingTimeMax: String?,
        arrivalLandingTimeMin: String?,
        flightsStopsKeys: List<String>?,
        airlines: List<String>?,
        checkedBags:Int?,
        carryOnBags: Int?,
        flexOption: String?
    ) : this(
        if (isUserLoggedIn) {
            listOf(
                PriceAlertNotificationType.EMAIL,
                PriceAlertNotificationType.PUSH_NOTIFICATION
            )
        } else {
            listOf(PriceAlertNotificationType.PUSH_NOTIFICATION)
        },
        deliveryFrequencyKey,
        currencyCode,
        PriceAlertType.FLIGHTS_EXACT_DATES,
        maximumPrice,
        departureDate,
        returnDate,
        originOrPickupAirportCode = originAirportCode,
        destinationOrDropOffAirportCode = destinationAirportCode,
        isFlightsOneWay = isOneWay,
        flightsStopsKeys = if (isNonStopOnly) FLIGHTS_STOPS_NONSTOP else flightsStopsKeys,
        flightsAdultCount = adultCount,
        flightsStudentCount = studentCount,
        flightsSeniorCount = seniorCount,
        flightsYouthCount = youthCount,
        flightsChildCount = childCount,
        flightsSeatInfantCount = seatInfantCount,
        flightsLapInfantCount = lapInfantCount,
        flightsCabinClass = cabinClass,
        departureDateFlex = departureFlexId,
        returnDateFlex = returnFlexId,
        departureTakeoffTimeMax = departureTakeoffTimeMax,
        departureTakeoffTimeMin = departureTakeoffTimeMin,
        arrivalLandingTimeMax = arrivalLandingTimeMax,
        arrivalLandingTimeMin = arrivalLandingTimeMin,
        airlines = airlines,
        checkedBags = checkedBags,
        carryOnBags = carryOnBags,
        flexOption = flexOption
    )

    // Rebuilds a request from a store filled by writeToPersistableBundle, reading each field under
    // the same key it was written with. If the frequency, currency or alert type is missing, the
    // !! throws. A missing delivery-type array becomes an empty list. Numbers, booleans and dates
    // go through the containsKey helpers, so an absent key gives null rather than 0 or false.
    // valueOf throws IllegalArgumentException when a stored name matches no enum constant.
    constructor(data: JobDataStore) : this(
        deliveryTypeKeys = data.getStringArray(KEY_DELIVERY_TYPE_KEYS)
            ?.map { PriceAlertNotificationType.valueOf(it!!) }
            ?: emptyList(),
        deliveryFrequencyKey = data.getEnum(KEY_DELIVERY_FREQUENCY_KEY, PriceAlertFrequency::class.java)!!,
        currencyCode = data.getString(KEY_CURRENCY_CODE)!!,
        alertType = data.getEnum(KEY_ALERT_TYPE, PriceAlertType::class.java)!!,
        maximumPrice = data.getNullableInt(KEY_MAXIMUM_PRICE),
        departureOrCheckInOrPickupDate = data.getNullableCanonicalDate(KEY_DEPARTURE_OR_CHECK_IN_OR_PICKUP_DATE),
        returnOrCheckoutOrDropOffDate = data.getNullableCanonicalDate(KEY_RETURN_OR_CHECKOUT_OR_DROP_OFF_DATE),
        hotelsCityId = data.getString(KEY_HOTELS_CITY_ID),
        hotelsHotelId = data.getString(KEY_HOTELS_HOTEL_ID),
        hotelsRoomCount = data.getNullableInt(KEY_HOTELS_ROOM_COUNT),
        hotelsGuestCount = data.getNullableInt(KEY_HOTELS_GUEST_COUNT),
        hotelsMinimumStarRating = data.getNullableInt(KEY_HOTELS_MINIMUM_STAR_RATING),
        originOrPickupAirportCode = data.getString(KEY_ORIGIN_OR_PICKUP_AIRPORT_CODE),
        destinationOrDropOffAirportCode = data.getString(KEY_DESTINATION_OR_DROP_OFF_AIRPORT_CODE),
        isFlightsOneWay = data.getNullableBoolean(KEY_FLIGHTS_ONE_WAY),
        flightsStopsKeys = data.getStringArray(KEY_FLIGHTS_STOPS_KEYS)?.asList(),
        flightsAdultCount = data.getNullableInt(KEY_FLIGHTS_ADULT_COUNT),
        flightsStudentCount = data.getNullableInt(KEY_FLIGHTS_STUDENT_COUNT),
        flightsSeniorCount = data.getNullableInt(KEY_FLIGHTS_SENIOR_COUNT),
        flightsYouthCount = data.getNullableInt(KEY_FLIGHTS_YOUTH_COUNT),
        flightsChildCount = data.getNullableInt(KEY_FLIGHTS_CHILD_COUNT),
        flightsSeatInfantCount = data.getNullableInt(KEY_FLIGHTS_SEAT_INFANT_COUNT),
        flightsLapInfantCount = data.getNullableInt(KEY_FLIGHTS_LAP_INFANT_COUNT),
        flightsCabinClass = data.getEnum(KEY_FLIGHTS_CABIN_CLASS, PriceAlertCabinClass::class.java),
        flightsTimeFrameKey = data.getString(KEY_FLIGHTS_TIME_FRAME_KEY),
        flightsDestination = data.getEnum(KEY_FLIGHTS_DESTINATION, PriceAlertRegion::class.java),
        departureDateFlex = data.getEnum(KEY_FLIGHTS_FLEX_DEPARTURE, FlexDateKey::class.java),
        returnDateFlex = data.getEnum(KEY_FLIGHTS_FLEX_RETURN, FlexDateKey::class.java),
        carsPickupCTID = data.getString(KEY_CARS_PICK_UP_CITY_ID),
        carsDropOffCTID = data.getString(KEY_CARS_DROP_OFF_CITY_ID),
        carsPickupTime = data.getNullableInt(KEY_CARS_PICK_UP_TIME),
        carsDropOffTime = data.getNullableInt(KEY_CARS_DROP_OFF_TIME),
        carTypes = data.getStringArray(KEY_CARS_TYPES)?.asList(),
        departureTakeoffTimeMax = data.getString(KEY_FLIGHT_DEPARTURE_TIME_MAX),
        departureTakeoffTimeMin = data.getString(KEY_FLIGHT_DEPARTURE_TIME_MIN),
        arrivalLandingTimeMax = data.getString(KEY_FLIGHT_ARRIVAL_TIME_MAX),
        arrivalLandingTimeMin = data.getString(KEY_FLIGHT_ARRIVAL_TIME_MIN),
        airlines = data.getStringArray(KEY_FLIGHT_AIRLINES)?.asList(),
        checkedBags = data.getNullableInt(KEY_CHECKED_IN_BAGS),
        carryOnBags = data.getNullableInt(KEY_CARRY_ON_BAGS),
        flexOption = data.getString(KEY_FLEX_OPTION),
    )

    // Stores every field under its own key so the JobDataStore constructor can restore it. The
    // order of the calls doesn't matter, because each value is read back by key.
    fun writeToPersistableBundle(bundle: JobDataStore) {
        // Delivery types are stored by enum name and mapped back with
        // PriceAlertNotificationType.valueOf when read.
        bundle.putStringArray(KEY_DELIVERY_TYPE_KEYS, deliveryTypeKeys.map { it.name }.toTypedArray())
        bundle.putEnum(KEY_DELIVERY_FREQUENCY_KEY, deliveryFrequencyKey)
        bundle.putString(KEY_CURRENCY_CODE, currencyCode)
        bundle.putEnum(KEY_ALERT_TYPE, alertType)
        // A null number is skipped rather than written, and the reader's containsKey check turns
        // the missing key back into null. Writing 0 instead would make an unset price look the
        // same as a price of 0.
        bundle.putNullableInt(KEY_MAXIMUM_PRICE, maximumPrice)
        // Dates are stored as CanonicalDateConverter strings, and getNullableCanonicalDate parses
        // them back with the same converter.
        bundle.putNullableCanonicalDate(KEY_DEPARTURE_OR_CHECK_IN_OR_PICKUP_DATE, departureOrCheckInOrPickupDate)
        bundle.putNullableCanonicalDate(KEY_RETURN_OR_CHECKOUT_OR_DROP_OFF_DATE, returnOrCheckoutOrDropOffDate)
        bundle.putString(KEY_HOTELS_CITY_ID, hotelsCityId)
        bundle.putString(KEY_HOTELS_HOTEL_ID, hotelsHotelId)
        bundle.putNullableInt(KEY_HOTELS_ROOM_COUNT, hotelsRoomCount)
        bundle.putNullableInt(KEY_HOTELS_GUEST_COUNT, hotelsGuestCount)
        bundle.putNullableInt(KEY_HOTELS_MINIMUM_STAR_RATING, hotelsMinimumStarRating)
        bundle.putString(KEY_ORIGIN_OR_PICKUP_AIRPORT_CODE, originOrPickupAirportCode)
        bundle.putString(KEY_DESTINATION_OR_DROP_OFF_AIRPORT_CODE, destinationOrDropOffAirportCode)
        // A one-way flag is written only when it is set, so a missing key reads back as null
        // instead of false.
        bundle.putNullableBoolean(KEY_FLIGHTS_ONE_WAY, isFlightsOneWay)
        // Lists are stored as string arrays and turned back into lists with asList in the reader.
        bundle.putStringArray(KEY_FLIGHTS_STOPS_KEYS, flightsStopsKeys?.toTypedArray())
        bundle.putNullableInt(KEY_FLIGHTS_ADULT_COUNT, flightsAdultCount)
        bundle.putNullableInt(KEY_FLIGHTS_STUDENT_COUNT, flightsStudentCount)
        bundle.putNullableInt(KEY_FLIGHTS_SENIOR_COUNT, flightsSeniorCount)
        bundle.putNullableInt(KEY_FLIGHTS_YOUTH_COUNT, flightsYouthCount)
        bundle.putNullableInt(KEY_FLIGHTS_CHILD_COUNT, flightsChildCount)
        bundle.putNullableInt(KEY_FLIGHTS_SEAT_INFANT_COUNT, flightsSeatInfantCount)
        bundle.putNullableInt(KEY_FLIGHTS_LAP_INFANT_COUNT, flightsLapInfantCount)
        // Cabin class, destination and both flex keys go through putEnum and come back through
        // getEnum with the matching enum class.
        bundle.putEnum(KEY_FLIGHTS_CABIN_CLASS, flightsCabinClass)
        bundle.putString(KEY_FLIGHTS_TIME_FRAME_KEY, flightsTimeFrameKey)
        bundle.putEnum(KEY_FLIGHTS_DESTINATION, flightsDestination)
        bundle.putEnum(KEY_FLIGHTS_FLEX_DEPARTURE, departureDateFlex)
        bundle.putEnum(KEY_FLIGHTS_FLEX_RETURN, returnDateFlex)
        bundle.putString(KEY_CARS_PICK_UP_CITY_ID, carsPickupCTID)
        bundle.putString(KEY_CARS_DROP_OFF_CITY_ID, carsDropOffCTID)
        // Car times are written only when set, like the other nullable numbers.
        bundle.putNullableInt(KEY_CARS_PICK_UP_TIME, carsPickupTime)
        bundle.putNullableInt(KEY_CARS_DROP_OFF_TIME, carsDropOffTime)
        bundle.putStringArray(KEY_CARS_TYPES, carTypes?.toTypedArray())
        bundle.putString(KEY_FLIGHT_DEPARTURE_TIME_MAX, departureTakeoffTimeMax)
        bundle.putString(KEY_FLIGHT_DEPARTURE_TIME_MIN, departureTakeoffTimeMin)
        bundle.putString(KEY_FLIGHT_ARRIVAL_TIME_MAX, arrivalLandingTimeMax)
        bundle.putString(KEY_FLIGHT_ARRIVAL_TIME_MIN, arrivalLandingTimeMin)
        // Airlines follow the same array round trip as the stop keys and car types.
        bundle.putStringArray(KEY_FLIGHT_AIRLINES, airlines?.toTypedArray())
        bundle.putNullableInt(KEY_CHECKED_IN_BAGS, checkedBags)
        bundle.putNullableInt(KEY_CARRY_ON_BAGS, carryOnBags)
        bundle.putString(KEY_FLEX_OPTION, flexOption)
    }

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in a fixed order that CREATOR.createFromParcel reads back one value at a
    // time. Any change here must be matched in the same position there; otherwise every later
    // field is read from the wrong data.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader can size MutableList and read exactly that many
        // names.
        dest.writeInt(deliveryTypeKeys.size)
        deliveryTypeKeys.forEach { dest.writeString(it.name) }
        // Enums travel as their names and are restored with valueOf, so a renamed constant breaks
        // reading.
        dest.writeString(deliveryFrequencyKey.name)
        dest.writeString(currencyCode)
        dest.writeString(alertType.name)
        // writeNullable writes a presence flag and then the value. A maximumPrice of 250 writes 1
        // and then 250, a price of 0 writes 1 and then 0, and null writes only 0.
        dest.writeNullable(this.maximumPrice, dest::writeInt)
        // Dates are written with Java serialization and cast back to LocalDate? by
        // readSerializable.
        dest.writeSerializable(departureOrCheckInOrPickupDate)
        dest.writeSerializable(returnOrCheckoutOrDropOffDate)
        // Nullable strings are written directly and read back with readString, without a separate
        // flag.
        dest.writeString(this.hotelsCityId)
        dest.writeString(this.hotelsHotelId)
        dest.writeNullable(this.hotelsRoomCount, dest::writeInt)
        dest.writeNullable(this.hotelsGuestCount, dest::writeInt)
        dest.writeNullable(this.hotelsMinimumStarRating, dest::writeInt)
        dest.writeString(this.originOrPickupAirportCode)
        dest.writeString(this.destinationOrDropOffAirportCode)
        // A Boolean is a flag followed by 1 or 0: true writes 1,1, false writes 1,0 and null
        // writes 0.
        dest.writeNullable(this.isFlightsOneWay) { dest.writeInt(if (it) 1 else 0) }
        // String lists use writeStringList on this side and createStringArrayList on the reading
        // side.
        dest.writeStringList(this.flightsStopsKeys)
        dest.writeNullable(this.flightsAdultCount, dest::writeInt)
        dest.writeNullable(this.flightsStudentCount, dest::writeInt)
        dest.writeNullable(this.flightsSeniorCount, dest::writeInt)
        dest.writeNullable(this.flightsYouthCount, dest::writeInt)
        dest.writeNullable(this.flightsChildCount, dest::writeInt)
        dest.writeNullable(this.flightsSeatInfantCount, dest::writeInt)
        dest.writeNullable(this.flightsLapInfantCount, dest::writeInt)
        // Cabin class and region are written as a flag followed by the enum name.
        dest.writeNullable(this.flightsCabinClass) { dest.writeString(it.name) }
        dest.writeString(this.flightsTimeFrameKey)
        dest.writeNullable(this.flightsDestination) { dest.writeString(it.name) }
        // A FlexDateKey writes itself with its own writeToParcel after the flag, and
        // FlexDateKey.CREATOR reads it back.
        dest.writeNullable(this.departureDateFlex) { it.writeToParcel(dest, flags) }
        dest.writeNullable(this.returnDateFlex) { it.writeToParcel(dest, flags) }
        dest.writeString(this.carsPickupCTID)
        dest.writeString(this.carsDropOffCTID)
        dest.writeNullable(this.carsPickupTime, dest::writeInt)
        dest.writeNullable(this.carsDropOffTime, dest::writeInt)
        dest.writeStringList(this.carTypes)
        dest.writeString(this.departureTakeoffTimeMax)
        dest.writeString(this.departureTakeoffTimeMin)
        dest.writeString(this.arrivalLandingTimeMax)
        dest.writeString(this.arrivalLandingTimeMin)
        dest.writeStringList(this.airlines)
        dest.writeNullable(this.checkedBags,dest::writeInt)
        dest.writeNullable(this.carryOnBags, dest::writeInt)
        // flexOption is written last, so it must also stay the last argument in createFromParcel.
        dest.writeString(this.flexOption)

    }

    // Writes a presence flag (0 or 1), followed by the value when it is non-null.
    private inline fun <T> Parcel.writeNullable(value: T?, write: (T) -> Unit) {
        // For null only the 0 flag is written, and the reader then skips reading a value.
        if (value == null) {
            writeInt(0)
        } else {
            // A flag of 1 tells the reader, which checks for a non-zero flag, that a value
            // follows.
            writeInt(1)
            write(value)
        }
    }

    // A null value leaves the key missing, and getNullableInt turns a missing key into null.
    private fun JobDataStore.putNullableInt(key: String, value: Int?) {
        if (value != null) putInt(key, value)
    }

    // Same skip-on-null rule as for numbers; getNullableBoolean relies on it.
    private fun JobDataStore.putNullableBoolean(key: String, value: Boolean?) {
        if (value != null) putBoolean(key, value)
    }

    // A present date is stored as a converter string, and null leaves no key.
    private fun JobDataStore.putNullableCanonicalDate(key: String, value: LocalDate?) {
        if (value != null) putString(key, CanonicalDateConverter.toString(value))
    }

    // Holds the store keys, the readers that map missing keys to null, the shared nonstop list and
    // the Parcelable creator.
    companion object {
        /**
         * Each key has the class-name prefix and must be different from every other key here,
         * because writer and reader match values only by key.
         */
        private const val KEY_DELIVERY_TYPE_KEYS = "PriceAlertCreationRequest.KEY_DELIVERY_TYPE_KEYS"
        private const val KEY_DELIVERY_FREQUENCY_KEY = "PriceAlertCreationRequest.KEY_DELIVERY_FREQUENCY_KEY"
        private const val KEY_CURRENCY_CODE = "PriceAlertCreationRequest.KEY_CURRENCY_CODE"
        private const val KEY_ALERT_TYPE = "PriceAlertCreationRequest.KEY_ALERT_TYPE"
        private const val KEY_MAXIMUM_PRICE = "PriceAlertCreationRequest.KEY_MAXIMUM_PRICE"
        private const val KEY_DEPARTURE_OR_CHECK_IN_OR_PICKUP_DATE = "PriceAlertCreationRequest.KEY_DEPARTURE_OR_CHECK_IN_OR_PICKUP_DATE"
        private const val KEY_RETURN_OR_CHECKOUT_OR_DROP_OFF_DATE = "PriceAlertCreationRequest.KEY_RETURN_OR_CHECKOUT_OR_DROP_OFF_DATE"
        private const val KEY_HOTELS_CITY_ID = "PriceAlertCreationRequest.KEY_HOTELS_CITY_ID"
        private const val KEY_HOTELS_HOTEL_ID = "PriceAlertCreationRequest.KEY_HOTELS_HOTEL_ID"
        private const val KEY_HOTELS_ROOM_COUNT = "PriceAlertCreationRequest.KEY_HOTELS_ROOM_COUNT"
        private const val KEY_HOTELS_GUEST_COUNT = "PriceAlertCreationRequest.KEY_HOTELS_GUEST_COUNT"
        private const val KEY_HOTELS_MINIMUM_STAR_RATING = "PriceAlertCreationRequest.KEY_HOTELS_MINIMUM_STAR_RATING"
        private const val KEY_ORIGIN_OR_PICKUP_AIRPORT_CODE = "PriceAlertCreationRequest.KEY_ORIGIN_OR_PICKUP_AIRPORT_CODE"
        private const val KEY_DESTINATION_OR_DROP_OFF_AIRPORT_CODE = "PriceAlertCreationRequest.KEY_DESTINATION_OR_DROP_OFF_AIRPORT_CODE"
        private const val KEY_FLIGHTS_ONE_WAY = "PriceAlertCreationRequest.KEY_FLIGHTS_ONE_WAY"
        private const val KEY_FLIGHTS_STOPS_KEYS = "PriceAlertCreationRequest.KEY_FLIGHTS_STOPS_KEYS"
        private const val KEY_FLIGHTS_ADULT_COUNT = "PriceAlertCreationRequest.KEY_FLIGHTS_ADULT_COUNT"
        private const val KEY_FLIGHTS_STUDENT_COUNT = "PriceAlertCreationRequest.KEY_FLIGHTS_STUDENT_COUNT"
        private const val KEY_FLIGHTS_SENIOR_COUNT = "PriceAlertCreationRequest.KEY_FLIGHTS_SENIOR_COUNT"
        private const val KEY_FLIGHTS_YOUTH_COUNT = "PriceAlertCreationRequest.KEY_FLIGHTS_YOUTH_COUNT"
        private const val KEY_FLIGHTS_CHILD_COUNT = "PriceAlertCreationRequest.KEY_FLIGHTS_CHILD_COUNT"
        private const val KEY_FLIGHTS_SEAT_INFANT_COUNT = "PriceAlertCreationRequest.KEY_FLIGHTS_SEAT_INFANT_COUNT"
        private const val KEY_FLIGHTS_LAP_INFANT_COUNT = "PriceAlertCreationRequest.KEY_FLIGHTS_LAP_INFANT_COUNT"
        private const val KEY_FLIGHTS_CABIN_CLASS = "PriceAlertCreationRequest.KEY_FLIGHTS_CABIN_CLASS"
        private const val KEY_FLIGHTS_TIME_FRAME_KEY = "PriceAlertCreationRequest.KEY_FLIGHTS_TIME_FRAME_KEY"
        private const val KEY_FLIGHTS_DESTINATION = "PriceAlertCreationRequest.KEY_FLIGHTS_DESTINATION"
        private const val KEY_FLIGHTS_FLEX_DEPARTURE = "PriceAlertCreationRequest.KEY_FLIGHTS_FLEX_DEPARTURE"
        private const val KEY_FLIGHTS_FLEX_RETURN = "PriceAlertCreationRequest.KEY_FLIGHTS_FLEX_RETURN"
        private const val KEY_CARS_PICK_UP_CITY_ID = "PriceAlertCreationRequest.KEY_CARS_PICK_UP_CITY_ID"
        private const val KEY_CARS_DROP_OFF_CITY_ID = "PriceAlertCreationRequest.KEY_CARS_DROP_OFF_CITY_ID"
        private const val KEY_CARS_PICK_UP_TIME = "PriceAlertCreationRequest.KEY_CARS_PICK_UP_TIME"
        private const val KEY_CARS_DROP_OFF_TIME = "PriceAlertCreationRequest.KEY_CARS_DROP_OFF_TIME"
        private const val KEY_CARS_TYPES = "PriceAlertCreationRequest.KEY_CARS_TYPES"
        private const val KEY_FLIGHT_DEPARTURE_TIME_MAX = "PriceAlertCreationRequest.KEY_FLIGHT_DEPARTURE_TIME_MAX"
        private const val KEY_FLIGHT_DEPARTURE_TIME_MIN = "PriceAlertCreationRequest.KEY_FLIGHT_DEPARTURE_TIME_MIN"
        private const val KEY_FLIGHT_ARRIVAL_TIME_MAX = "PriceAlertCreationRequest.KEY_FLIGHT_ARRIVAL_TIME_MAX"
        private const val KEY_FLIGHT_ARRIVAL_TIME_MIN = "PriceAlertCreationRequest.KEY_FLIGHT_ARRIVAL_TIME_MIN"
        private const val KEY_FLIGHT_AIRLINES = "PriceAlertCreationRequest.KEY_FLIGHT_AIRLINES"
        private const val KEY_CHECKED_IN_BAGS = "PriceAlertCreationRequest.KEY_CHECKED_IN_BAGS"
        private const val KEY_CARRY_ON_BAGS = "PriceAlertCreationRequest.KEY_CARRY_ON_BAGS"
        private const val KEY_FLEX_OPTION = "PriceAlertCreationRequest.KEY_FLEX_OPTION"

        /**
         * Returns the stored boolean when the key exists, and null otherwise rather than false.
         */
        private fun JobDataStore.getNullableBoolean(key: String): Boolean? {
            return if (containsKey(key)) getBoolean(key) else null
        }

        /**
         * Returns the stored int when the key exists, and null otherwise, so a stored 0 stays 0.
         */
        private fun JobDataStore.getNullableInt(key: String): Int? {
            return if (containsKey(key)) getInt(key) else null
        }

        /**
         * Parses the stored string with CanonicalDateConverter.fromString, the counterpart of
         * putNullableCanonicalDate.
         */
        private fun JobDataStore.getNullableCanonicalDate(key: String): LocalDate? {
            return if (containsKey(key)) CanonicalDateConverter.fromString(getString(key)) else null
        }

        /**
         * One read-only list instance, reused by every constructor that asks for nonstop only.
         */
        private val FLIGHTS_STOPS_NONSTOP = listOf("nonstop")

        @JvmField
        val CREATOR: Parcelable.Creator<PriceAlertCreationRequest> = object : Parcelable.Creator<PriceAlertCreationRequest> {
            // Kotlin evaluates the named arguments in the order written at this call, not in
            // primary-constructor order. So it is this argument order that must mirror
            // writeToParcel.
            override fun createFromParcel(source: Parcel): PriceAlertCreationRequest {
                // Each takeIf reads the flag; a 0 gives null without a second read, and otherwise
                // let reads the value. For example, a flag of 1 followed by 3 gives 3. The
                // delivery list reads a count and then that many names.
                return PriceAlertCreationRequest(
                    deliveryTypeKeys = MutableList(source.readInt()) { PriceAlertNotificationType.valueOf(source.readString()!!) },
                    deliveryFrequencyKey = PriceAlertFrequency.valueOf(source.readString()!!),
                    currencyCode = source.readString()!!,
                    alertType = PriceAlertType.valueOf(source.readString()!!),
                    maximumPrice = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    departureOrCheckInOrPickupDate = source.readSerializable() as LocalDate?,
                    returnOrCheckoutOrDropOffDate = source.readSerializable() as LocalDate?,
                    hotelsCityId = source.readString(),
                    hotelsHotelId = source.readString(),
                    hotelsRoomCount = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    hotelsGuestCount = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    hotelsMinimumStarRating = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    originOrPickupAirportCode = source.readString(),
                    destinationOrDropOffAirportCode = source.readString(),
                    isFlightsOneWay = source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
                    flightsStopsKeys = source.createStringArrayList(),
                    flightsAdultCount = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    flightsStudentCount = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    flightsSeniorCount = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    flightsYouthCount = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    flightsChildCount = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    flightsSeatInfantCount = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    flightsLapInfantCount = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    flightsCabinClass = source.readInt().takeIf { it != 0 }?.let { PriceAlertCabinClass.valueOf(source.readString()!!) },
                    flightsTimeFrameKey = source.readString(),
                    flightsDestination = source.readInt().takeIf { it != 0 }?.let { PriceAlertRegion.valueOf(source.readString()!!) },
                    departureDateFlex = source.readInt().takeIf { it != 0 }?.let { FlexDateKey.CREATOR.createFromParcel(source) },
                    returnDateFlex = source.readInt().takeIf { it != 0 }?.let { FlexDateKey.CREATOR.createFromParcel(source) },
                    carsPickupCTID = source.readString(),
                    carsDropOffCTID = source.readString(),
                    carsPickupTime = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    carsDropOffTime = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    carTypes = source.createStringArrayList(),
                    departureTakeoffTimeMax = source.readString(),
                    departureTakeoffTimeMin = source.readString(),
                    arrivalLandingTimeMax = source.readString(),
                    arrivalLandingTimeMin = source.readString(),
                    airlines = source.createStringArrayList(),
                    checkedBags = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    carryOnBags = source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                   flexOption = source.readString()
                )
            }

            // Returns an array of the requested size with every slot null, as the Parcelable
            // contract expects.
            override fun newArray(size: Int): Array<PriceAlertCreationRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
