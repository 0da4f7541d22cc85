package backend;

import static backend.EnvironmentServer.html;
import static backend.Places.placeOrNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the signed-in user's travel stats, made from the
 * user's own trips as Trips keeps them (upcoming ones too), in total and by year: the trips, the days traveled (each
 * day of a trip's dates once, however many trips hold it), the flights flown (each flight of the trips' flight events
 * and saved flights: its airports' distance in miles, its minutes, its airports), the cities visited (a trip's
 * destination, and the cities its flights land in but the one they leave from first, each once a trip), their
 * countries and time zones, and the nights of its stays. The Trips tab's card asks the totals ({@code GET
 * /a/api/trips/v3/userTravelStats}), the travel stats screen the whole ({@code GET /trips/json/v3/stats}) with its page:
 * a link of this server ({@code /trips/stats/UID}) that shows the user's stats, which the screen opens in its web view
 * and shares.
 */
final class TravelStats {

    private static final double KM_PER_MILE = 1.609344;
    private static final double EARTH_MILES = 24_901;
    private static final double MOON_MILES = 238_855;

    /** The users whose stats page was given, by their ids: the page shows their stats as they are when it is read. */
    private static final Map<String, Accounts.User> PAGES = new ConcurrentHashMap<>();

    private TravelStats() {
    }

    static void register() {
        EnvironmentServer.route("GET", "/a/api/trips/v3/userTravelStats", TravelStats::basic);
        EnvironmentServer.route("GET", "/trips/json/v3/stats", TravelStats::summary);
        EnvironmentServer.route("GET", "/trips/stats/([0-9]+)", TravelStats::page);
    }

    /** The card's totals: the trips, days traveled, miles flown and cities (none for an anonymous session). */
    private static EnvironmentServer.Answer basic(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        Map<Integer, Tally> tallies = tallies(user);
        Tally total = tallies.get(0);
        JsonObject totals = new JsonObject();
        totals.addProperty("daysTraveled", total.days.size());
        totals.addProperty("milesFlown", total.miles());
        totals.addProperty("numCities", total.cities.size());
        JsonObject answer = new JsonObject();
        answer.addProperty("numTrips", total.trips);
        answer.add("totalTravelStats", totals);
        return EnvironmentServer.Answer.json(answer);
    }

    /** The stats screen's whole: the totals, each year's, and the link of the stats page. */
    private static EnvironmentServer.Answer summary(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return EnvironmentServer.Answer.status(401, null);
        }
        PAGES.put(user.uid, user);
        Map<Integer, Tally> tallies = tallies(user);
        JsonObject years = new JsonObject();
        tallies.forEach((year, tally) -> {
            if (year != 0) {
                years.add(String.valueOf(year), tally.toJson());
            }
        });
        JsonObject answer = new JsonObject();
        answer.add("totalTravelStats", tallies.get(0).toJson());
        answer.add("yearlyTravelStats", years);
        answer.addProperty("shareUrl", "https://" + request.header("Host") + "/trips/stats/" + user.uid);
        return EnvironmentServer.Answer.json(answer);
    }

    /** The stats page of a link given: the user's totals, then each year's, newest first. */
    private static EnvironmentServer.Answer page(EnvironmentServer.Request request) {
        Accounts.User user = PAGES.get(request.part(1));
        if (user == null) {
            return null;
        }
        Map<Integer, Tally> tallies = tallies(user);
        StringBuilder page = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">")
                .append("<title>Travel stats</title></head><body>\n<h1>Travel stats</h1>\n<p>")
                .append(tallies.get(0).trips).append(" trip(s)</p>\n");
        List<Integer> years = new ArrayList<>(tallies.keySet());
        years.sort(Comparator.reverseOrder());
        years.remove(Integer.valueOf(0));
        years.add(0, 0);
        for (int year : years) {
            Tally tally = tallies.get(year);
            page.append("<h2>").append(year == 0 ? "All years" : String.valueOf(year)).append("</h2>\n<ul>\n")
                    .append("<li>").append(tally.days.size()).append(" day(s) traveled</li>\n")
                    .append("<li>").append(String.format(Locale.US, "%,d", tally.miles())).append(" miles flown in ")
                    .append(tally.segments).append(" flight(s)</li>\n")
                    .append("<li>").append(tally.cities.size()).append(" cit(ies): ");
            List<String> names = new ArrayList<>();
            tally.cities.keySet().forEach(id -> names.add(placeOrNull(id).get("name").getAsString()));
            page.append(html(String.join(", ", names))).append("</li>\n")
                    .append("<li>").append(tally.nights).append(" night(s) in stays</li>\n</ul>\n");
        }
        page.append("</body></html>\n");
        return EnvironmentServer.Answer.text("text/html; charset=utf-8", page.toString());
    }

    /** The user's stats: the totals under 0, each year's under the year. */
    private static Map<Integer, Tally> tallies(Accounts.User user) {
        Map<Integer, Tally> tallies = new TreeMap<>();
        tallies.put(0, new Tally());
        List<JsonObject> trips = new ArrayList<>();
        if (user != null) {
            synchronized (user) {
                trips.addAll(user.trips);
            }
        }
        for (JsonObject trip : trips) {
            String tripId = trip.get("encodedTripId").getAsString();
            LocalDate start = date(trip.get("startTimestamp").getAsLong());
            LocalDate end = date(trip.get("endTimestamp").getAsLong());
            tally(tallies, 0).trips++;
            tally(tallies, start.getYear()).trips++;
            for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
                tally(tallies, 0).days.add(day);
                tally(tallies, day.getYear()).days.add(day);
            }
            JsonObject destination = city(Data.string(trip, "destinationId"));
            if (destination != null) {
                tally(tallies, 0).visit(destination, tripId);
                tally(tallies, start.getYear()).visit(destination, tripId);
            }
            for (JsonElement element : trip.getAsJsonArray("events")) {
                JsonObject event = element.getAsJsonObject();
                if (event.get("legs") instanceof JsonArray) {
                    flights(tallies, event.getAsJsonArray("legs"), tripId);
                } else if (event.has("checkinTimestamp") && event.has("checkoutTimestamp")) {
                    LocalDate checkin = date(event.get("checkinTimestamp").getAsLong());
                    int nights = (int) (date(event.get("checkoutTimestamp").getAsLong()).toEpochDay() - checkin.toEpochDay());
                    tally(tallies, 0).nights += nights;
                    tally(tallies, checkin.getYear()).nights += nights;
                }
            }
        }
        return tallies;
    }

    /** A flight event's flights (its legs' segments, a stop's layover left out), each in the year it leaves. */
    private static void flights(Map<Integer, Tally> tallies, JsonArray legs, String tripId) {
        String home = null;
        for (JsonElement leg : legs) {
            for (JsonElement element : leg.getAsJsonObject().getAsJsonArray("segments")) {
                JsonObject segment = element.getAsJsonObject();
                String from = Data.string(segment, "departureAirportCode");
                String to = Data.string(segment, "arrivalAirportCode");
                if (segment.has("layover") && segment.get("layover").getAsBoolean() || from == null || to == null
                        || placeOrNull(from) == null || placeOrNull(to) == null) {
                    continue;
                }
                home = home != null ? home : city(from).get("id").getAsString();
                long leaves = segment.has("departureTimestamp") ? segment.get("departureTimestamp").getAsLong() : 0;
                int minutes = segment.has("durationMinutes") ? segment.get("durationMinutes").getAsInt() : 0;
                for (int year : new int[] {0, date(leaves).getYear()}) {
                    Tally tally = tally(tallies, year);
                    tally.km += Flights.km(from, to);
                    tally.minutes += minutes;
                    tally.segments++;
                    tally.airports.merge(from, 1, Integer::sum);
                    tally.airports.merge(to, 1, Integer::sum);
                    if (!city(to).get("id").getAsString().equals(home)) {
                        tally.visit(city(to), tripId);
                    }
                }
            }
        }
    }

    private static Tally tally(Map<Integer, Tally> tallies, int year) {
        return tallies.computeIfAbsent(year, y -> new Tally());
    }

    /** The city of the data file that an id names (a city's id, with or without its leading "c", or an airport's). */
    private static JsonObject city(String id) {
        JsonObject place = id == null ? null : placeOrNull(id);
        if (place == null && id != null) {
            place = placeOrNull("c" + id);
        }
        if (place != null && "airport".equals(place.get("type").getAsString())) {
            place = placeOrNull(place.get("city").getAsString());
        }
        return place;
    }

    /** The day (UTC) of the time, as trips keep their local times. */
    private static LocalDate date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
    }

    /** A period's stats. */
    private static final class Tally {
        int trips;
        final Set<LocalDate> days = new HashSet<>();
        double km;
        int minutes;
        int segments;
        int nights;
        /** The visits (trips) of each airport and city, by code and id. */
        final Map<String, Integer> airports = new LinkedHashMap<>();
        final Map<String, Set<String>> cities = new LinkedHashMap<>();

        void visit(JsonObject city, String tripId) {
            cities.computeIfAbsent(city.get("id").getAsString(), id -> new HashSet<>()).add(tripId);
        }

        int miles() {
            return (int) Math.round(km / KM_PER_MILE);
        }

        /** The stats as the app reads them: the counts, the lists most visited first, the distance in earth and moon trips. */
        JsonObject toJson() {
            Map<String, Set<String>> countries = new LinkedHashMap<>();
            Map<String, String> countryNames = new LinkedHashMap<>();
            Set<String> zones = new HashSet<>();
            JsonArray cityList = new JsonArray();
            for (Map.Entry<String, Set<String>> visited : sorted(cities)) {
                JsonObject city = placeOrNull(visited.getKey());
                String code = city.get("cc").getAsString();
                countries.computeIfAbsent(code, c -> new HashSet<>()).addAll(visited.getValue());
                countryNames.put(code, city.get("country").getAsString());
                zones.add(city.get("tz").getAsString());
                JsonObject entry = new JsonObject();
                entry.addProperty("displayName", city.get("name").getAsString());
                entry.addProperty("numVisits", visited.getValue().size());
                cityList.add(entry);
            }
            JsonArray countryList = new JsonArray();
            for (Map.Entry<String, Set<String>> visited : sorted(countries)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("countryCode", visited.getKey());
                entry.addProperty("countryName", countryNames.get(visited.getKey()));
                entry.addProperty("numVisits", visited.getValue().size());
                countryList.add(entry);
            }
            JsonArray airportList = new JsonArray();
            airports.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .forEach(visited -> {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("airportCode", visited.getKey());
                        entry.addProperty("displayName", placeOrNull(visited.getKey()).get("name").getAsString());
                        entry.addProperty("numVisits", visited.getValue());
                        airportList.add(entry);
                    });
            JsonObject stats = new JsonObject();
            stats.addProperty("daysTraveled", days.size());
            stats.addProperty("milesFlown", miles());
            stats.addProperty("minutesFlown", minutes);
            stats.addProperty("numSegmentsFlown", segments);
            stats.addProperty("numAirports", airports.size());
            stats.add("airports", airportList);
            stats.addProperty("numCities", cities.size());
            stats.add("cities", cityList);
            stats.addProperty("numCountries", countries.size());
            stats.add("countries", countryList);
            stats.addProperty("numTimeZones", zones.size());
            stats.addProperty("nightsAccommodated", nights);
            stats.addProperty("timesAroundEarth", miles() / EARTH_MILES);
            stats.addProperty("timesToMoon", miles() / MOON_MILES);
            return stats;
        }

        /** The places most visited first (then in the order first visited). */
        private static List<Map.Entry<String, Set<String>>> sorted(Map<String, Set<String>> visits) {
            List<Map.Entry<String, Set<String>>> entries = new ArrayList<>(visits.entrySet());
            entries.sort(Comparator.comparingInt(entry -> -entry.getValue().size()));
            return entries;
        }
    }
}
