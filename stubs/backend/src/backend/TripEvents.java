package backend;

import static backend.Data.string;
import static backend.Places.placeOrNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the trip events of the app's flight, car rental,
 * train, bus, ferry and cruise forms ({@code /trips/json/v3/edit/flightSegment}, {@code car}, {@code trainSegment},
 * {@code busSegment}, {@code ferrySegment}, {@code cruise}), kept in their trip as Trips keeps the stays and custom
 * events (restaurants go through the custom event form): a new event of the trip that the form names
 * (encodedTripId), or the edit of one (tripEventId; of a flight, train, bus or ferry, the segment that legnum and
 * segnum name), as the form sent it, each on its days of the trip's timeline. A flight's airline is named, and its
 * airports placed with their time zones, from the data file. The travelers that the forms send after the event
 * ({@code edit/travelers}) are kept with it, and an event's leg taken off ({@code delete/event} with a legnum) leaves
 * its other legs. The flight form's lookup as its number is typed ({@code POST /trips/json/v3/oag}) answers the
 * tracker's timetable (see FlightTracker): the airline's flights of that number leaving on the form's date, with their
 * airports and local times.
 */
final class TripEvents {

    private TripEvents() {
    }

    static void register() {
        EnvironmentServer.route("POST", "/trips/json/v3/edit/(flightSegment|trainSegment|busSegment|ferrySegment)",
                TripEvents::editSegment);
        EnvironmentServer.route("POST", "/trips/json/v3/edit/car", TripEvents::editCar);
        EnvironmentServer.route("POST", "/trips/json/v3/edit/cruise", TripEvents::editCruise);
        EnvironmentServer.route("POST", "/trips/json/v3/edit/travelers", TripEvents::editTravelers);
        EnvironmentServer.route("POST", "/trips/json/v3/delete/event", TripEvents::deleteLeg);
        EnvironmentServer.route("POST", "/trips/json/v3/oag", TripEvents::lookup);
    }

    /**
     * A flight's, train's, bus's or ferry's segment: a new event of one leg with the segment, or the segment of an
     * event that legnum and segnum (its travel segments' number, layovers aside) name, replaced by what was sent.
     */
    private static EnvironmentServer.Answer editSegment(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject[] found = eventOf(user, request);
        if (found == null) {
            return Trips.refusal("TRIP_NOT_FOUND");
        }
        JsonObject trip = found[0];
        JsonObject event = found[1];
        String kind = request.part(1).replace("Segment", "").toUpperCase(Locale.ROOT);
        event.addProperty("type", kind);
        if (!event.has("legs")) {
            JsonObject leg = new JsonObject();
            leg.add("segments", new JsonArray());
            JsonArray legs = new JsonArray();
            legs.add(leg);
            event.add("legs", legs);
            event.addProperty("tripType", "ONE_WAY");
        }
        JsonArray legs = event.getAsJsonArray("legs");
        int legnum = Math.min(Integer.parseInt(request.param("legnum", "0")), legs.size() - 1);
        JsonArray segments = legs.get(legnum).getAsJsonObject().getAsJsonArray("segments");
        JsonObject segment = "FLIGHT".equals(kind) ? flightSegment(request, zone(trip)) : transitSegment(request, kind, zone(trip));
        int index = segmentIndex(segments, Integer.parseInt(request.param("segnum", "0")));
        if (index < segments.size()) {
            segments.set(index, segment);
        } else {
            segments.add(segment);
        }
        // The airlines that the flight's segments name.
        if ("FLIGHT".equals(kind)) {
            JsonObject airlines = new JsonObject();
            for (JsonElement leg : legs) {
                for (JsonElement each : leg.getAsJsonObject().getAsJsonArray("segments")) {
                    String code = string(each.getAsJsonObject(), "marketingAirlineCode");
                    if (code != null) {
                        airlines.addProperty(code, Flights.airlineName(code));
                    }
                }
            }
            event.add("airlines", airlines);
        }
        event.addProperty("notes", request.param("notes", null));
        event.addProperty("confirmationNumber", request.param("confirmationNumber", null));
        event.add("fragments", segmentFragments(legs));
        return saved(user, trip, event);
    }

    /** A flight's segment: the airline (named from the data file), number, airports and local times that were sent. */
    private static JsonObject flightSegment(EnvironmentServer.Request request, String zone) {
        JsonObject segment = new JsonObject();
        String airline = request.param("airlineCode", null);
        segment.addProperty("layover", false);
        segment.addProperty("marketingAirlineCode", airline);
        segment.addProperty("operatingAirlineCode", airline);
        segment.addProperty("marketingCarrierCode", airline);
        segment.addProperty("marketingCarrierName", airline == null ? null : Flights.airlineName(airline));
        segment.addProperty("marketingCarrierNumber", request.param("flightNumber", null));
        String from = request.param("departureAirportCode", "").toUpperCase(Locale.ROOT);
        String to = request.param("arrivalAirportCode", "").toUpperCase(Locale.ROOT);
        segment.addProperty("departureAirportCode", from);
        segment.addProperty("arrivalAirportCode", to);
        segment.add("departurePlace", airport(from, zone));
        segment.add("arrivalPlace", airport(to, zone));
        times(segment, request);
        segment.addProperty("seatNumbers", request.param("seatNumbers", null));
        return segment;
    }

    /** A train's, bus's or ferry's segment: the carrier, its number, the stations (a ferry's ports) and local times. */
    private static JsonObject transitSegment(EnvironmentServer.Request request, String kind, String zone) {
        JsonObject segment = new JsonObject();
        boolean ferry = "FERRY".equals(kind);
        segment.addProperty("layover", false);
        segment.addProperty("marketingCarrierName", request.param("carrierName", null));
        segment.addProperty("marketingCarrierNumber", request.param("segmentNumber", null));
        segment.add("departurePlace", station(request.param(ferry ? "departurePort" : "departureStation", null),
                request.param("departureTimeZoneId", null), zone));
        segment.add("arrivalPlace", station(request.param(ferry ? "arrivalPort" : "arrivalStation", null),
                request.param("arrivalTimeZoneId", null), zone));
        times(segment, request);
        segment.addProperty("seatNumbers", request.param("seatNumbers", null));
        return segment;
    }

    /** A segment's departure and arrival (local times, written as if in UTC) and its minutes between them. */
    private static void times(JsonObject segment, EnvironmentServer.Request request) {
        long departure = Trips.at(request.param("departureDate", null), request.param("departureHour", "0"),
                request.param("departureMinute", "0"), 0);
        long arrival = Trips.at(request.param("arrivalDate", null), request.param("arrivalHour", "0"),
                request.param("arrivalMinute", "0"), departure);
        segment.addProperty("departureTimestamp", departure);
        segment.addProperty("arrivalTimestamp", arrival);
        ZoneId from = ZoneId.of(segment.getAsJsonObject("departurePlace").get("timeZoneId").getAsString());
        ZoneId to = ZoneId.of(segment.getAsJsonObject("arrivalPlace").get("timeZoneId").getAsString());
        long minutes = Duration.between(local(departure).atZone(from), local(arrival).atZone(to)).toMinutes();
        segment.addProperty("durationMinutes", Math.max(0, minutes));
    }

    /** A car rental: the agency, the pick-up and drop-off places and times, the car and what else the form sent. */
    private static EnvironmentServer.Answer editCar(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject[] found = eventOf(user, request);
        if (found == null) {
            return Trips.refusal("TRIP_NOT_FOUND");
        }
        JsonObject trip = found[0];
        JsonObject event = found[1];
        event.addProperty("type", "CAR_RENTAL");
        event.addProperty("agencyName", request.param("agencyName", null));
        event.addProperty("agencyPhoneNumber", request.param("agencyPhone", null));
        for (String end : new String[] {"pickup", "dropoff"}) {
            JsonObject place = station(request.param(end + "Address", null), request.param(end + "TimeZoneId", null),
                    zone(trip));
            place.addProperty("phoneNumber", request.param(end + "PhoneNumber", null));
            event.add(end + "Place", place);
        }
        long pickup = Long.parseLong(request.param("pickupDate", String.valueOf(trip.get("startTimestamp").getAsLong())));
        long dropoff = Math.max(pickup, Long.parseLong(request.param("dropoffDate", String.valueOf(pickup))));
        event.addProperty("pickupTimestamp", pickup);
        event.addProperty("dropoffTimestamp", dropoff);
        for (String name : new String[] {"carType", "carDetails", "instructions", "notes", "confirmationNumber"}) {
            event.addProperty(name, request.param(name, null));
        }
        JsonArray fragments = new JsonArray();
        fragments.add(fragment("PICKUP", pickup, 0, 0, event.getAsJsonObject("pickupPlace")));
        fragments.add(fragment("DROP_OFF", dropoff, 0, 0, event.getAsJsonObject("dropoffPlace")));
        event.add("fragments", fragments);
        return saved(user, trip, event);
    }

    /** A cruise: the line, ship, ports and local times, on its timeline from departure, each day at sea, to arrival. */
    private static EnvironmentServer.Answer editCruise(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject[] found = eventOf(user, request);
        if (found == null) {
            return Trips.refusal("TRIP_NOT_FOUND");
        }
        JsonObject trip = found[0];
        JsonObject event = found[1];
        String zone = zone(trip);
        event.addProperty("type", "CRUISE");
        event.addProperty("cruiseLine", request.param("carrier", null));
        event.addProperty("shipName", request.param("ship", null));
        event.addProperty("header", request.param("ship", null));
        event.addProperty("departurePort", request.param("departurePort", null));
        event.addProperty("arrivalPort", request.param("arrivalPort", null));
        long departure = Trips.at(request.param("departureDate", null), request.param("departureHour", "0"),
                request.param("departureMinute", "0"), trip.get("startTimestamp").getAsLong());
        long arrival = Math.max(departure, Trips.at(request.param("arrivalDate", null), request.param("arrivalHour", "0"),
                request.param("arrivalMinute", "0"), departure));
        event.addProperty("departureTimestamp", departure);
        event.addProperty("departureTimeZoneId", zone);
        event.addProperty("arrivalTimestamp", arrival);
        event.addProperty("arrivalTimeZoneId", zone);
        event.add("cruiseSubEventDetailsList", new JsonArray());
        event.addProperty("notes", request.param("notes", null));
        event.addProperty("confirmationNumber", request.param("confirmationNumber", null));
        JsonObject place = new JsonObject();
        place.addProperty("timeZoneId", zone);
        JsonArray fragments = new JsonArray();
        fragments.add(fragment("BEGIN", departure, 0, 0, place));
        for (LocalDate day = local(departure).toLocalDate().plusDays(1); day.isBefore(local(arrival).toLocalDate());
                day = day.plusDays(1)) {
            fragments.add(fragment("ALL_DAY", day.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(), 0, 0, place));
        }
        fragments.add(fragment("END", arrival, 0, 0, place));
        event.add("fragments", fragments);
        return saved(user, trip, event);
    }

    /** The travelers of an event (their names, loyalty and ticket numbers, each list in the travelers' order). */
    private static EnvironmentServer.Answer editTravelers(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject event = user == null ? null : Trips.findEvent(user, request.param("tripEventId", ""));
        if (event == null) {
            return Trips.refusal("TRIP_NOT_FOUND");
        }
        Map<String, List<String>> lists = lists(request.body);
        List<String> names = lists.getOrDefault("name", List.of());
        JsonArray travelers = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            JsonObject traveler = new JsonObject();
            traveler.addProperty("name", names.get(i));
            traveler.addProperty("loyaltyNumber", item(lists.get("loyaltyNumber"), i));
            traveler.addProperty("ticketNumber", item(lists.get("ticketNumber"), i));
            travelers.add(traveler);
        }
        event.add("travelers", travelers);
        return saved(user, Trips.tripOf(user, event), event);
    }

    /** A leg of an event with more than one taken off (legnum); any other removal is the whole event's (see Trips). */
    private static EnvironmentServer.Answer deleteLeg(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject event = user == null ? null : Trips.findEvent(user, request.param("tripEventId", ""));
        String legnum = request.param("legnum", null);
        if (event == null || legnum == null || !event.has("legs") || event.getAsJsonArray("legs").size() < 2) {
            return null;
        }
        JsonArray legs = event.getAsJsonArray("legs");
        legs.remove(Math.min(Integer.parseInt(legnum), legs.size() - 1));
        event.add("fragments", segmentFragments(legs));
        JsonObject trip = Trips.tripOf(user, event);
        Trips.touch(trip);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("trip", Trips.summariesAndTrip(user, trip, 0).get("trip"));
        return EnvironmentServer.Answer.json(answer);
    }

    /**
     * The flight form's lookup: the tracker's flights of the airline and number leaving on the day of the form's
     * departure (its local time, written as if in UTC), with their airports and local times.
     */
    private static EnvironmentServer.Answer lookup(EnvironmentServer.Request request) {
        String airline = request.param("airlineCode", "");
        String number = request.param("flightNumber", "").replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        long asked = Long.parseLong(request.param("departureTimestamp", String.valueOf(System.currentTimeMillis())));
        JsonArray results = new JsonArray();
        for (Flights.Flight flight : FlightTracker.leaving(local(asked).toLocalDate(),
                f -> f.airline.equalsIgnoreCase(airline) && number.equals(String.valueOf(f.number)))) {
            JsonObject result = new JsonObject();
            result.addProperty("airlineCode", flight.airline);
            result.addProperty("airlineName", Flights.airlineName(flight.airline));
            result.addProperty("flightNumber", String.valueOf(flight.number));
            result.addProperty("departureAirportCode", flight.from);
            result.addProperty("departureAirportName", placeOrNull(flight.from).get("name").getAsString());
            result.addProperty("arrivalAirportCode", flight.to);
            result.addProperty("arrivalAirportName", placeOrNull(flight.to).get("name").getAsString());
            result.addProperty("departureTimestamp", flight.departure.toInstant(ZoneOffset.UTC).toEpochMilli());
            result.addProperty("arrivalTimestamp", flight.arrival.toInstant(ZoneOffset.UTC).toEpochMilli());
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("responseTimestamp", System.currentTimeMillis());
        answer.add("results", results);
        return EnvironmentServer.Answer.json(answer);
    }

    // Helpers.

    /**
     * The trip and the event that a form's save names: the event (tripEventId) of a trip that the user may edit, or a
     * new event of the trip named (encodedTripId); null when neither is the user's to edit.
     */
    private static JsonObject[] eventOf(Accounts.User user, EnvironmentServer.Request request) {
        if (user == null) {
            return null;
        }
        JsonObject event = Trips.findEvent(user, request.param("tripEventId", ""));
        if (event != null) {
            return new JsonObject[] {Trips.tripOf(user, event), event};
        }
        JsonObject trip = Trips.find(user, request.param("encodedTripId", ""));
        if (trip == null) {
            return null;
        }
        event = new JsonObject();
        event.addProperty("tripEventId", Trips.EVENT_IDS.getAndIncrement());
        event.addProperty("createDate", System.currentTimeMillis());
        event.add("travelers", new JsonArray());
        trip.getAsJsonArray("events").add(event);
        return new JsonObject[] {trip, event};
    }

    /** The event's change done: answered with the trips and the trip, the event its focus. */
    private static EnvironmentServer.Answer saved(Accounts.User user, JsonObject trip, JsonObject event) {
        event.addProperty("modifiedDate", System.currentTimeMillis());
        Trips.touch(trip);
        return EnvironmentServer.Answer.json(Trips.summariesAndTrip(user, trip, event.get("tripEventId").getAsInt()));
    }

    /** The timeline's items of a transit event: each travel segment at its departure, in its departure's time zone. */
    private static JsonArray segmentFragments(JsonArray legs) {
        JsonArray fragments = new JsonArray();
        for (int l = 0; l < legs.size(); l++) {
            JsonArray segments = legs.get(l).getAsJsonObject().getAsJsonArray("segments");
            for (int s = 0; s < segments.size(); s++) {
                JsonObject segment = segments.get(s).getAsJsonObject();
                if (!segment.get("layover").getAsBoolean()) {
                    fragments.add(fragment("BEGIN", segment.get("departureTimestamp").getAsLong(), l, s,
                            segment.getAsJsonObject("departurePlace")));
                }
            }
        }
        return fragments;
    }

    private static JsonObject fragment(String subtype, long at, int legnum, int segnum, JsonObject place) {
        JsonObject fragment = Trips.fragment(subtype, at);
        fragment.addProperty("legnum", legnum);
        fragment.addProperty("segnum", segnum);
        fragment.addProperty("timeZoneId", place.get("timeZoneId").getAsString());
        return fragment;
    }

    /** The index in the leg's segments of its travel segment numbered {@code number} (layovers aside), or past them. */
    private static int segmentIndex(JsonArray segments, int number) {
        int travel = 0;
        for (int i = 0; i < segments.size(); i++) {
            if (!segments.get(i).getAsJsonObject().get("layover").getAsBoolean() && travel++ == number) {
                return i;
            }
        }
        return segments.size();
    }

    /**
     * An airport as a flight's place (see Trips.airport), its address the city and code as the timeline reads it; a
     * code that the data file doesn't know is a place of that name in the trip's time zone.
     */
    private static JsonObject airport(String code, String zone) {
        if (placeOrNull(code) == null || !"airport".equals(string(placeOrNull(code), "type"))) {
            return station(code, null, zone);
        }
        JsonObject place = Trips.airport(code);
        place.addProperty("rawAddress", place.get("city").getAsString() + " (" + code + ")");
        return place;
    }

    /**
     * A place that a form names by its text (a station, port or address), in the time zone sent, else that of the data
     * file's city that the text names, else the trip's; the city it names is its city, else the text itself.
     */
    private static JsonObject station(String text, String sentZone, String zone) {
        JsonObject place = new JsonObject();
        place.addProperty("name", text);
        place.addProperty("rawAddress", text);
        JsonObject city = null;
        for (JsonElement element : Data.list("places")) {
            JsonObject known = element.getAsJsonObject();
            if (city == null && text != null && "city".equals(string(known, "type"))
                    && text.toLowerCase(Locale.ROOT).contains(known.get("name").getAsString().toLowerCase(Locale.ROOT))) {
                city = known;
            }
        }
        place.addProperty("city", city != null ? city.get("name").getAsString() : text);
        if (city != null) {
            place.addProperty("ctid", city.get("id").getAsString());
            place.addProperty("country", city.get("country").getAsString());
        }
        place.addProperty("timeZoneId", sentZone != null ? sentZone : city != null ? city.get("tz").getAsString() : zone);
        return place;
    }

    /** The time zone of the trip's destination (its city's), or UTC when it has none that the data file knows. */
    private static String zone(JsonObject trip) {
        JsonObject place = placeOrNull(string(trip, "destinationId"));
        if (place != null && place.has("city")) {
            place = placeOrNull(place.get("city").getAsString());
        }
        return place != null && place.has("tz") ? place.get("tz").getAsString() : "UTC";
    }

    /** A local time written as if in UTC (as the app sends and reads an event's times). */
    private static LocalDateTime local(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC);
    }

    /** Every value of each name of a form body, in order (the request's params keep only the first). */
    private static Map<String, List<String>> lists(String body) {
        Map<String, List<String>> lists = new TreeMap<>();
        for (String pair : body.isEmpty() ? new String[0] : body.split("&")) {
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            lists.computeIfAbsent(name, n -> new ArrayList<>()).add(value);
        }
        return lists;
    }

    private static String item(List<String> list, int i) {
        return list == null || i >= list.size() || list.get(i).isEmpty() ? null : list.get(i);
    }
}
