/*
 * Defines, as public static final String constants, the names under which trip event field values
 * are stored or looked up, grouped by event kind: shared booking fields, travelers and notes,
 * transportation, event type names, merchant, car rental, flight, transit, hotel, custom and
 * cruise. The class has no state and no methods. Each constant is a compile-time constant, so the
 * compiler copies its string into each class that uses it, and those classes must be rebuilt when
 * a value changes. Several constants in different groups hold the same string, so wherever they
 * are used together they address one entry.
 */
package com.pelratra.android.trips.events.editing;

/**
 * Keys for the field values of trip events.
 */
public class TripEventKeys {

    /**
     * The stored string is encodedTripId, which differs from the constant's name, so lookups must
     * go through this constant rather than a literal spelled after the name.
     */
    public static final String TRIP_ID = "encodedTripId";
    public static final String EVENT_ID = "tripEventId";
    public static final String CONFIRMATION_NUMBER = "confirmationNumber";
    public static final String TICKET_NUMBER = "ticketNumber";
    public static final String REFERENCE_NUMBER = "referenceNumber";
    public static final String LOYALTY_NUMBER = "loyaltyNumber";
    public static final String TOTAL_COST = "totalCost";
    public static final String BOOKING_DATE = "bookingDate";
    /**
     * Singular traveler is a separate key from TRAVELERS and from TRAVELER_NAME, whose string is
     * just name.
     */
    public static final String TRAVELER = "traveler";
    public static final String BOOKING_DETAIL = "bookingDetail";
    /**
     * The strings eventNotes here and notes in EVENT_NOTES_PARAM are different, so the two
     * constants never address the same entry.
     */
    public static final String EVENT_NOTES = "eventNotes";

    public static final String TRAVELERS = "travelers";
    public static final String TRAVELER_INDEX = "travelerIndex";
    public static final String TRAVELER_NAME = "name";
    public static final String EVENT_NOTES_PARAM = "notes";
    public static final String TRANSPORTATION_EVENT_START_ADDRESS = "startAddress";
    public static final String TRANSPORTATION_EVENT_END_ADDRESS = "endAddress";
    public static final String TRANSPORTATION_EVENT_IS_WALKING = "isWalking";
    public static final String TRANSPORTATION_EVENT_SERVICE_PROVIDER = "provider";
    /**
     * A start time is split across three keys (date, hour, minute), and all three strings equal
     * the CUSTOM_EVENT_START_* values.
     */
    public static final String TRANSPORTATION_EVENT_START_DATE = "startDate";
    public static final String TRANSPORTATION_EVENT_START_HOUR = "startHour";
    public static final String TRANSPORTATION_EVENT_START_MINUTE = "startMinute";
    /**
     * These two strings equal TRANSIT_DEPARTURE_TIMEZONE and TRANSIT_ARRIVAL_TIMEZONE, so changing
     * one pair does not change the other, even though they currently match.
     */
    public static final String TRANSPORTATION_DEPARTURE_TIMEZONE = "departureTimeZoneId";
    public static final String TRANSPORTATION_ARRIVAL_TIMEZONE = "arrivalTimeZoneId";

    /**
     * These hold event type names rather than field keys; flight, bus, ferry and train end in
     * Segment, and the cruise type is declared further down with the cruise keys.
     */
    public static final String EVENT_TYPE_TAXI = "taxi";
    public static final String EVENT_TYPE_DIRECTIONS = "directions";
    public static final String EVENT_TYPE_PARKING = "parking";
    public static final String EVENT_TYPE_CAR = "car";
    public static final String EVENT_TYPE_BUS = "busSegment";
    public static final String EVENT_TYPE_FERRY = "ferrySegment";
    public static final String EVENT_TYPE_TRAIN = "trainSegment";
    public static final String EVENT_TYPE_CUSTOM = "custom";
    public static final String EVENT_TYPE_FLIGHT = "flightSegment";
    public static final String EVENT_TYPE_HOTEL = "hotel";

    public static final String MERCHANT_NAME = "merchantName";
    public static final String MERCHANT_SITE = "merchantSite";
    /**
     * Holds phoneNumber, the same string as CUSTOM_EVENT_PHONE; the car pickup and dropoff phones
     * use their own distinct strings.
     */
    public static final String MERCHANT_PHONE_NUMBER = "phoneNumber";

    public static final String CAR_DETAILS = "carDetails";
    public static final String CAR_AGENCY_NAME = "agencyName";
    public static final String CAR_AGENCY_PHONE = "agencyPhone";
    public static final String CAR_TYPE = "carType";

    public static final String CAR_PICKUP_ADDRESS = "pickupAddress";
    public static final String CAR_PICKUP_DATE = "pickupDate";
    public static final String CAR_PICKUP_PHONE = "pickupPhoneNumber";
    public static final String CAR_PICKUP_TIMEZONE = "pickupTimeZoneId";

    public static final String CAR_DROPOFF_ADDRESS = "dropoffAddress";
    public static final String CAR_DROPOFF_DATE = "dropoffDate";
    public static final String CAR_DROPOFF_PHONE = "dropoffPhoneNumber";
    public static final String CAR_DROPOFF_TIMEZONE = "dropoffTimeZoneId";

    public static final String CAR_INSTRUCTIONS = "instructions";

    public static final String FLIGHT_AIRLINE_CODE = "airlineCode";
    public static final String FLIGHT_NUMBER = "flightNumber";
    public static final String FLIGHT_DEPARTURE_AIRPORT_CODE = "departureAirportCode";
    public static final String FLIGHT_ARRIVAL_AIRPORT_CODE = "arrivalAirportCode";

    public static final String TRANSIT_DEPARTURE_STATION = "departureStation";
    public static final String TRANSIT_ARRIVAL_STATION = "arrivalStation";
    public static final String TRANSIT_CARRIER_NAME = "carrierName";
    /**
     * The string is segmentNumber, which is not the same as TRANSIT_SEGMENT_NUMBER, whose value is
     * segnum.
     */
    public static final String TRANSIT_CARRIER_NUMBER = "segmentNumber";
    /**
     * Same strings as TRANSPORTATION_DEPARTURE_TIMEZONE and TRANSPORTATION_ARRIVAL_TIMEZONE.
     */
    public static final String TRANSIT_DEPARTURE_TIMEZONE = "departureTimeZoneId";
    public static final String TRANSIT_ARRIVAL_TIMEZONE = "arrivalTimeZoneId";

    /**
     * The port strings equal CRUISE_EVENT_DEPARTURE_PORT and CRUISE_EVENT_ARRIVAL_PORT.
     */
    public static final String TRANSIT_DEPARTURE_PORT = "departurePort";
    public static final String TRANSIT_ARRIVAL_PORT = "arrivalPort";
    public static final String TRANSIT_SEGMENT_NUMBER = "segnum";
    public static final String TRANSIT_LEG_NUMBER = "legnum";
    public static final String TRANSIT_SEAT_NUMBERS = "seatNumbers";

    /**
     * Departure and arrival times are each split into date, hour and minute keys, and these six
     * strings are the ones the CRUISE_EVENT_START_* and CRUISE_EVENT_END_* constants also hold.
     */
    public static final String TRANSIT_DEPARTURE_DATE = "departureDate";
    public static final String TRANSIT_DEPARTURE_HOUR = "departureHour";
    public static final String TRANSIT_DEPARTURE_MINUTE = "departureMinute";

    public static final String TRANSIT_ARRIVAL_DATE = "arrivalDate";
    public static final String TRANSIT_ARRIVAL_HOUR = "arrivalHour";
    public static final String TRANSIT_ARRIVAL_MINUTE = "arrivalMinute";

    public static final String HOTEL_ID = "hotelId";
    public static final String HOTEL_NAME = "hotelName";
    public static final String HOTEL_ADDRESS = "hotelAddress";
    public static final String HOTEL_PHONE = "hotelPhone";
    public static final String HOTEL_WEBSITE = "hotelWebsite";
    public static final String HOTEL_ROOMS = "numberOfRooms";
    public static final String HOTEL_GUESTS = "numberOfGuests";
    /**
     * timeZoneId is shared with CUSTOM_EVENT_TIMEZONE.
     */
    public static final String HOTEL_TIMEZONE = "timeZoneId";
    public static final String HOTEL_ROOM_DESCRIPTION = "roomDescription";


    /**
     * Check-in and check-out each use the same three-key split into date, hour and minute.
     */
    public static final String HOTEL_CHECKIN_DATE = "checkinDate";
    public static final String HOTEL_CHECKIN_HOUR = "checkinHour";
    public static final String HOTEL_CHECKIN_MINUTE = "checkinMinute";

    public static final String HOTEL_CHECKOUT_DATE = "checkoutDate";
    public static final String HOTEL_CHECKOUT_HOUR = "checkoutHour";
    public static final String HOTEL_CHECKOUT_MINUTE = "checkoutMinute";

    /**
     * The generic string type is used for a custom event's own type.
     */
    public static final String CUSTOM_EVENT_TYPE = "type";

    public static final String CUSTOM_EVENT_DESCRIPTION = "description";
    public static final String CUSTOM_EVENT_ADDRESS = "address";
    public static final String CUSTOM_EVENT_PHONE = "phoneNumber";
    public static final String CUSTOM_EVENT_WEBSITE = "website";

    public static final String CUSTOM_EVENT_TIMEZONE = "timeZoneId";

    /**
     * These start strings equal the TRANSPORTATION_EVENT_START_* values.
     */
    public static final String CUSTOM_EVENT_START_DATE = "startDate";
    public static final String CUSTOM_EVENT_START_HOUR = "startHour";
    public static final String CUSTOM_EVENT_START_MINUTE = "startMinute";
    public static final String CUSTOM_EVENT_END_DATE = "endDate";
    public static final String CUSTOM_EVENT_END_HOUR = "endHour";
    public static final String CUSTOM_EVENT_END_MINUTE = "endMinute";

    public static final String EVENT_TYPE_CRUISE = "cruise";
    public static final String CRUISE_EVENT_CARRIER = "carrier";
    public static final String CRUISE_EVENT_CATEGORY = "category";
    public static final String CRUISE_EVENT_DINING_CONFIRMED = "diningConfirmed";
    public static final String CRUISE_EVENT_ARRIVAL_PORT = "arrivalPort";
    public static final String CRUISE_EVENT_DEPARTURE_PORT = "departurePort";
    /**
     * Start and end here hold the departure and arrival strings, for example departureDate, which
     * equal TRANSIT_DEPARTURE_DATE and its matching transit keys.
     */
    public static final String CRUISE_EVENT_START_DATE = "departureDate";
    public static final String CRUISE_EVENT_START_HOUR = "departureHour";
    public static final String CRUISE_EVENT_START_MINUTE = "departureMinute";
    public static final String CRUISE_EVENT_END_DATE = "arrivalDate";
    public static final String CRUISE_EVENT_END_HOUR = "arrivalHour";
    public static final String CRUISE_EVENT_END_MINUTE = "arrivalMinute";
    public static final String CRUISE_EVENT_SHIP = "ship";
    public static final String CRUISE_EVENT_STATE_ROOM = "stateroom";

}
