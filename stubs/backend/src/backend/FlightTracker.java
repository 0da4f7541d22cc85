package backend;

import static backend.Places.place;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the flight tracker. Its flights are the timetable
 * that the flight search flies (Flights.flights: every result's leg between any two of the data file's airports or
 * metro codes, on the same airline, number and times of day every day), so a flight that a search lists is found
 * here by its number with the same times. The tracker's searches (GET /h/mobileapis/caltaRixJSON) answer, by
 * {@code querytype}: {@code flight}, the flights of an airline and number leaving on a date (the indexed
 * {@code airline0}, {@code flight0}, {@code depdate0}, with {@code depairport0} when the app refreshes a tracked flight);
 * {@code route}, the flights between two airports (or metro codes) leaving on a date, in a window of the local time
 * of day when one is asked ({@code depdate0} yyyyMMdd-HH:mm and {@code jitter0} minutes either side), of one airline
 * when asked; {@code departure} and {@code arrival}, an airport's flights leaving or arriving within the window around
 * the UTC time asked. Each flight's status follows the time of day: scheduled before it leaves its gate, departed
 * (taxiing) then in the air (its position on the way between the airports) once it has left, landed once it is on the
 * runway and arrived at its gate; no flight is late. Terminals come from data.json's section flightTracker, gates and
 * baggage belts from the flight, the aircraft from the way's length. Tracking a flight registers it for the device's
 * notifications (POST /i/api/caltarix/v1/notification; DELETE forgets it), kept in memory while the stand-in runs.
 * The airline search of the tracker's forms (GET /mv/marvel, {@code s=airline}) answers the data file's airlines
 * whose names or codes start with the typed text.
 */
final class FlightTracker {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyyMMdd-HH:mm");

    /** Minutes from the gate to the runway, and from the runway to the gate (half an hour on the ground in all). */
    private static final int TAXI_OUT = 15;
    private static final int TAXI_IN = 10;

    /** A flight's cruising height (feet) and speed (miles an hour: Flights' 830 km an hour). */
    private static final int CRUISE_FEET = 36000;
    private static final int CRUISE_MPH = 516;

    /** The timetable's flights of the legs flown on each date (a connection may leave the next day), made once. */
    private static final Map<LocalDate, List<Flights.Flight>> TIMETABLE = new ConcurrentHashMap<>();

    /** The flights that each device (its udid) tracks with notifications. */
    private static final Map<String, Set<String>> NOTIFIED = new ConcurrentHashMap<>();

    private FlightTracker() {
    }

    static void register() {
        EnvironmentServer.route("GET", "/h/mobileapis/caltaRixJSON", FlightTracker::search);
        EnvironmentServer.route("POST", "/i/api/caltarix/v1/notification", FlightTracker::notify);
        EnvironmentServer.route("DELETE", "/i/api/caltarix/v1/notification", FlightTracker::forget);
        EnvironmentServer.route("GET", "/mv/marvel", FlightTracker::airlines);
    }

    // The answers.

    private static EnvironmentServer.Answer search(EnvironmentServer.Request request) {
        Instant now = Instant.now();
        JsonArray answer = new JsonArray();
        switch (request.param("querytype", "")) {
            case "flight":
                // One query an index (airline0, flight0 ...; the app refreshes its tracked flights together).
                for (int k = 0; request.params.containsKey("flight" + k); k++) {
                    String airline = request.param("airline" + k, null);
                    String number = request.param("flight" + k, "").replaceAll("[^0-9]", "").replaceFirst("^0+", "");
                    String from = request.param("depairport" + k, null);
                    LocalDate date = date(request.param("depdate" + k, ""));
                    if (date == null) {
                        continue;
                    }
                    for (Flights.Flight flight : leaving(date, f -> (airline == null || airline.equalsIgnoreCase(f.airline))
                            && number.equals(String.valueOf(f.number)) && (from == null || from.equalsIgnoreCase(f.from)))) {
                        answer.add(json(flight, k, now));
                    }
                }
                break;
            case "route": {
                Set<String> from = airports(request.param("depairport0", ""));
                Set<String> to = airports(request.param("arrairport0", ""));
                String airline = request.param("airline0", null);
                String asked = request.param("depdate0", "");
                LocalDate date = date(asked);
                if (date == null) {
                    break;
                }
                // A time of day asked: the flights leaving within jitter0 minutes of it (local time).
                LocalDateTime around = asked.length() > 8 ? LocalDateTime.parse(asked, DAY_TIME) : null;
                int jitter = Integer.parseInt(request.param("jitter0", "0"));
                for (Flights.Flight flight : leaving(date, f -> from.contains(f.from) && to.contains(f.to)
                        && (airline == null || airline.equalsIgnoreCase(f.airline))
                        && (around == null || Math.abs(Duration.between(around, f.departure).toMinutes()) <= jitter))) {
                    answer.add(json(flight, 0, now));
                }
                break;
            }
            case "departure":
            case "arrival": {
                boolean departures = "departure".equals(request.param("querytype", ""));
                String airport = request.param(departures ? "depairport0" : "arrairport0", "").toUpperCase(Locale.ROOT);
                if (Places.placeOrNull(airport) == null) {
                    break;
                }
                // The time asked is UTC (utc0=true): the flights leaving or arriving within jitter0 minutes of it.
                Instant around = LocalDateTime.parse(request.param(departures ? "depdate0" : "arrdate0", ""), DAY_TIME)
                        .toInstant(ZoneOffset.UTC);
                Duration jitter = Duration.ofMinutes(Integer.parseInt(request.param("jitter0", "60")));
                Instant first = around.minus(jitter);
                Instant last = around.plus(jitter);
                List<Flights.Flight> flights = new ArrayList<>();
                for (LocalDate date = first.atZone(Flights.zone(airport)).toLocalDate().minusDays(1);
                        !date.isAfter(last.atZone(Flights.zone(airport)).toLocalDate()); date = date.plusDays(1)) {
                    for (Flights.Flight flight : flown(date)) {
                        Instant at = departures ? leaves(flight) : arrives(flight);
                        if (airport.equals(departures ? flight.from : flight.to) && !at.isBefore(first) && !at.isAfter(last)) {
                            flights.add(flight);
                        }
                    }
                }
                flights.stream().distinct().sorted(Comparator.comparing(departures ? FlightTracker::leaves : FlightTracker::arrives))
                        .forEach(flight -> answer.add(json(flight, 0, now)));
                break;
            }
            default:
                return null;
        }
        return EnvironmentServer.Answer.json(answer);
    }

    /** Registers the tracked flights for the device's notifications; each is answered with no error. */
    private static EnvironmentServer.Answer notify(EnvironmentServer.Request request) {
        JsonObject body = request.json().getAsJsonObject();
        String udid = Data.string(body, "udid");
        Set<String> tracked = NOTIFIED.computeIfAbsent(udid == null ? "" : udid, u -> ConcurrentHashMap.newKeySet());
        JsonArray flights = new JsonArray();
        for (JsonElement flight : body.getAsJsonArray("flights")) {
            String id = flight.getAsJsonObject().getAsJsonObject("identifier").get("caltaRixId").getAsString();
            tracked.add(id);
            JsonObject registered = new JsonObject();
            registered.addProperty("caltaRixId", id);
            flights.add(registered);
        }
        return EnvironmentServer.Answer.json(notificationAnswer(udid, flights));
    }

    /** Forgets the device's tracked flights that the delete names ({@code caltaRixIds}, comma-separated). */
    private static EnvironmentServer.Answer forget(EnvironmentServer.Request request) {
        String udid = request.param("udid", "");
        Set<String> tracked = NOTIFIED.getOrDefault(udid, ConcurrentHashMap.newKeySet());
        JsonArray flights = new JsonArray();
        for (String id : request.param("caltaRixIds", "").split(",")) {
            if (!id.isEmpty()) {
                tracked.remove(id);
                JsonObject forgotten = new JsonObject();
                forgotten.addProperty("caltaRixId", id);
                flights.add(forgotten);
            }
        }
        return EnvironmentServer.Answer.json(notificationAnswer(udid, flights));
    }

    /** The airline search: the data file's airlines whose names or codes start with the typed text (other kinds: not taken). */
    private static EnvironmentServer.Answer airlines(EnvironmentServer.Request request) {
        if (!"airline".equals(request.param("s", ""))) {
            return null;
        }
        String typed = request.param("where", "").trim().toLowerCase(Locale.ROOT);
        JsonArray answer = new JsonArray();
        for (JsonElement element : Data.list("airlines")) {
            JsonObject airline = element.getAsJsonObject();
            String code = airline.get("code").getAsString();
            String name = airline.get("name").getAsString();
            if (!typed.isEmpty() && (code.toLowerCase(Locale.ROOT).startsWith(typed) || name.toLowerCase(Locale.ROOT).startsWith(typed))) {
                JsonObject result = new JsonObject();
                result.addProperty("loctype", "al");
                result.addProperty("id", code);
                result.addProperty("displayname", name + " (" + code + ")");
                result.addProperty("shortdisplayname", name);
                // The logo's path on this server, which has no images: the row shows the app's own airline icon.
                result.addProperty("mediumVLogo", "/images/airlines/" + code + ".png");
                answer.add(result);
            }
        }
        return EnvironmentServer.Answer.json(answer);
    }

    /** The date of a yyyyMMdd text (or of its first eight digits), or null when it names none. */
    private static LocalDate date(String text) {
        String digits = text.replace("-", "");
        try {
            return LocalDate.parse(digits.substring(0, Math.min(8, digits.length())), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    // The timetable.

    /** The timetable's flights leaving on the date (local time at their airport) that the test takes, by departure. */
    static List<Flights.Flight> leaving(LocalDate date, Predicate<Flights.Flight> test) {
        List<Flights.Flight> flights = new ArrayList<>();
        for (LocalDate flown = date.minusDays(1); !flown.isAfter(date); flown = flown.plusDays(1)) {
            for (Flights.Flight flight : flown(flown)) {
                if (flight.departure.toLocalDate().equals(date) && test.test(flight)) {
                    flights.add(flight);
                }
            }
        }
        flights.sort(Comparator.comparing(FlightTracker::leaves));
        return flights;
    }

    /**
     * The flights of the legs that the flight search flies on the date: of each result, between each two of the
     * places that a search's origin and destination may name (an airport, or a metro code standing for its city's
     * airports), to each of the destination's airports; one flight each, however many searches fly it.
     */
    private static List<Flights.Flight> flown(LocalDate date) {
        return TIMETABLE.computeIfAbsent(date, day -> {
            List<List<String>> places = new ArrayList<>();
            for (JsonElement element : Data.list("places")) {
                JsonObject place = element.getAsJsonObject();
                String code = Data.string(place, "airport".equals(Data.string(place, "type")) ? "id" : "code");
                if (code != null) {
                    JsonObject location = new JsonObject();
                    JsonArray codes = new JsonArray();
                    codes.add(code);
                    location.add("airports", codes);
                    places.add(Flights.airports(location));
                }
            }
            Map<String, Flights.Flight> flights = new LinkedHashMap<>();
            for (List<String> from : places) {
                for (List<String> to : places) {
                    for (int r = 0; !from.equals(to) && r < Flights.RESULTS; r++) {
                        for (int d = 0; d < to.size(); d++) {
                            for (Flights.Flight flight : Flights.flights("T", from, to, day, r, d)) {
                                if (!flight.from.equals(flight.to)) {
                                    flights.putIfAbsent(id(flight), flight);
                                }
                            }
                        }
                    }
                }
            }
            return new ArrayList<>(flights.values());
        });
    }

    /** The airports that a code stands for: an airport, or a metro code's airports (as the flight search takes them). */
    private static Set<String> airports(String code) {
        JsonObject location = new JsonObject();
        JsonArray codes = new JsonArray();
        codes.add(code.toUpperCase(Locale.ROOT));
        location.add("airports", codes);
        return new LinkedHashSet<>(Flights.airports(location));
    }

    // A flight as the tracker answers it.

    /** The flight's id as the app makes it (airline-number-airport-date), which its history id is too. */
    private static String id(Flights.Flight flight) {
        return flight.airline + "-" + flight.number + "-" + flight.from + "-" + DAY.format(flight.departure);
    }

    private static Instant leaves(Flights.Flight flight) {
        return flight.departure.atZone(Flights.zone(flight.from)).toInstant();
    }

    private static Instant arrives(Flights.Flight flight) {
        return flight.arrival.atZone(Flights.zone(flight.to)).toInstant();
    }

    /**
     * The flight with its status at {@code now}: scheduled ("S") before it leaves its gate (its times estimated once
     * it is a day away); active ("A") from its gate, departed and on the runway until it takes off, then in the air,
     * where it is by the share of its way flown; landed ("L") from its landing, and at its gate from its arrival.
     */
    private static JsonObject json(Flights.Flight flight, int query, Instant now) {
        Instant gateOut = leaves(flight);
        Instant gateIn = arrives(flight);
        Instant runwayOut = gateOut.plus(Duration.ofMinutes(TAXI_OUT));
        Instant runwayIn = gateIn.minus(Duration.ofMinutes(TAXI_IN));
        JsonObject from = place(flight.from);
        JsonObject to = place(flight.to);

        JsonObject json = new JsonObject();
        json.addProperty("queryID", query);
        json.addProperty("flightHistoryId", id(flight));
        json.addProperty("airlineCode", flight.airline);
        json.addProperty("airlineDispName", Flights.airlineName(flight.airline));
        json.addProperty("flightNumber", String.valueOf(flight.number));
        json.addProperty("aircraftTypeName", aircraft(Flights.km(flight.from, flight.to)));
        json.addProperty("flightDuration", flight.minutes);
        json.addProperty("responseTimestamp", now.toEpochMilli());
        airport(json, "departure", flight.from, from);
        airport(json, "arrival", flight.to, to);
        json.addProperty("departureTerminal", terminal(flight.from, id(flight)));
        json.addProperty("departureGate", gate(id(flight) + "out"));
        json.addProperty("arrivalTerminal", terminal(flight.to, id(flight) + "in"));
        json.addProperty("arrivalGate", gate(id(flight) + "in"));
        json.addProperty("departureGateScheduled", gateOut.toEpochMilli());
        json.addProperty("arrivalGateScheduled", gateIn.toEpochMilli());
        json.addProperty("departureGateTime", gateOut.toEpochMilli());
        json.addProperty("arrivalGateTime", gateIn.toEpochMilli());
        // Every flight is on time.
        json.addProperty("departureDelay", 0);
        json.addProperty("arrivalDelay", 0);
        json.addProperty("departureGateDelay", 0);
        json.addProperty("arrivalGateDelay", 0);

        String status;
        if (now.isBefore(gateOut)) {
            status = "S";
            String type = Duration.between(now, gateOut).toHours() >= 24 ? "S" : "E";
            json.addProperty("departureGateTimeType", type);
            json.addProperty("arrivalGateTimeType", type);
        } else if (now.isBefore(runwayIn)) {
            status = "A";
            json.addProperty("departureGateTimeType", "A");
            json.addProperty("arrivalGateTimeType", "E");
            runway(json, "departure", runwayOut, now.isBefore(runwayOut) ? "E" : "A");
            runway(json, "arrival", runwayIn, "E");
            // Where it is: at its gate's airport until it takes off, then on the great circle by the share flown.
            double flown = now.isBefore(runwayOut) ? 0
                    : (double) Duration.between(runwayOut, now).toSeconds() / Duration.between(runwayOut, runwayIn).toSeconds();
            double[] at = onTheWay(from, to, flown);
            json.addProperty("latitude", at[0]);
            json.addProperty("longitude", at[1]);
            json.addProperty("locationLastUpdatedTime", now.toEpochMilli());
            // Climbing and descending over its first and last tenth, cruising between.
            double height = Math.min(1, Math.min(flown, 1 - flown) * 10);
            json.addProperty("altitude", (int) Math.round(CRUISE_FEET * height / 100) * 100);
            json.addProperty("speed", flown == 0 ? 15 : (int) Math.round(CRUISE_MPH * (0.5 + height / 2)));
        } else {
            status = "L";
            json.addProperty("departureGateTimeType", "A");
            json.addProperty("arrivalGateTimeType", now.isBefore(gateIn) ? "E" : "A");
            runway(json, "departure", runwayOut, "A");
            runway(json, "arrival", runwayIn, "A");
            json.addProperty("baggageClaim", String.valueOf(1 + Math.floorMod((id(flight) + "belt").hashCode(), 12)));
        }
        json.addProperty("statusCode", status);
        if (!json.has("departureRunwayTime")) {
            // No runway time yet: the delay is unknown (the app's own marker for it).
            json.addProperty("departureRunwayDelay", Integer.MAX_VALUE);
            json.addProperty("arrivalRunwayDelay", Integer.MAX_VALUE);
        }
        return json;
    }

    /** The airport's code, name, city, position and time zone, under the names that start with {@code end}. */
    private static void airport(JsonObject json, String end, String code, JsonObject airport) {
        JsonObject city = place(airport.get("city").getAsString());
        json.addProperty(end + "Airport", code);
        json.addProperty(end + "AirportName", airport.get("name").getAsString());
        json.addProperty(end + "City", city.get("name").getAsString());
        json.addProperty(end + "AirportLatitude", airport.get("lat").getAsDouble());
        json.addProperty(end + "AirportLongitude", airport.get("lon").getAsDouble());
        json.addProperty(end + "TimeZoneId", city.get("tz").getAsString());
    }

    private static void runway(JsonObject json, String end, Instant at, String type) {
        json.addProperty(end + "RunwayTime", at.toEpochMilli());
        json.addProperty(end + "RunwayTimeType", type);
        json.addProperty(end + "RunwayDelay", 0);
    }

    /** The position at the share {@code flown} of the great circle between the two places (latitude, longitude). */
    private static double[] onTheWay(JsonObject from, JsonObject to, double flown) {
        double lat1 = Math.toRadians(from.get("lat").getAsDouble());
        double lon1 = Math.toRadians(from.get("lon").getAsDouble());
        double lat2 = Math.toRadians(to.get("lat").getAsDouble());
        double lon2 = Math.toRadians(to.get("lon").getAsDouble());
        double angle = Places.km(from.get("lat").getAsDouble(), from.get("lon").getAsDouble(), to.get("lat").getAsDouble(),
                to.get("lon").getAsDouble()) / 6371;
        if (angle == 0) {
            return new double[] {Math.toDegrees(lat1), Math.toDegrees(lon1)};
        }
        double a = Math.sin((1 - flown) * angle) / Math.sin(angle);
        double b = Math.sin(flown * angle) / Math.sin(angle);
        double x = a * Math.cos(lat1) * Math.cos(lon1) + b * Math.cos(lat2) * Math.cos(lon2);
        double y = a * Math.cos(lat1) * Math.sin(lon1) + b * Math.cos(lat2) * Math.sin(lon2);
        double z = a * Math.sin(lat1) + b * Math.sin(lat2);
        return new double[] {Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y))), Math.toDegrees(Math.atan2(y, x))};
    }

    /** The airport's terminal (of data.json's flightTracker section) that the flight uses, or null when it names none. */
    private static String terminal(String airport, String key) {
        JsonElement terminals = Data.get("flightTracker").getAsJsonObject().getAsJsonObject("terminals").get(airport);
        if (terminals == null) {
            return null;
        }
        JsonArray list = terminals.getAsJsonArray();
        return list.get(Math.floorMod(key.hashCode(), list.size())).getAsString();
    }

    private static String gate(String key) {
        int hash = Math.floorMod(key.hashCode(), 26 * 40);
        return (char) ('A' + hash / 40 % 6) + String.valueOf(1 + hash % 40);
    }

    /** The aircraft (data.json's flightTracker section) of the shortest range that flies the way. */
    private static String aircraft(double km) {
        String name = null;
        for (JsonElement element : Data.get("flightTracker").getAsJsonObject().getAsJsonArray("aircraft")) {
            JsonObject aircraft = element.getAsJsonObject();
            name = aircraft.get("name").getAsString();
            if (km <= aircraft.get("rangeKm").getAsDouble()) {
                break;
            }
        }
        return name;
    }

    // Notifications.

    private static JsonObject notificationAnswer(String udid, JsonArray flights) {
        JsonObject answer = new JsonObject();
        answer.addProperty("udid", udid == null ? "" : udid);
        answer.add("flights", flights);
        return answer;
    }
}
