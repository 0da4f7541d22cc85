package backend;

import static backend.Data.string;
import static backend.Places.place;
import static backend.Places.placeOrNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): Explore, the destinations that the explore tab lists
 * and maps from an origin airport (GET /a/api/explore/V3/{origin}/list for any time, exact dates or a range of months,
 * and its POST form, which takes the same parameters and a body of filters). The destinations are the airports of
 * data.json's places outside the origin's city, each priced by the flight search's rule (Flights.cheapestRoundTrip: a
 * round trip for one adult in economy) on the cheapest of the trips that the request allows: the dates asked with
 * their flexible days, the trips within the months asked, or, any time, the trips of the next months (data.json's
 * explore section: how far ahead, the trip lengths, a city's activities). The filters that the app sends are applied:
 * the stops (stops, nonStopOnly), a destination code (an airport, city, region or country), and the POST body's trip
 * lengths (daysMin, daysMax) and activities. Prices are in the currency that the app asks (currencyCode, or its
 * currency header), as Flights gives its own.
 */
final class Explore {

    /** The dates of a destination's trip as the app reads them. */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private Explore() {
    }

    static void register() {
        EnvironmentServer.route("GET", "/a/api/explore/V3/([^/]+)/list", Explore::list);
        EnvironmentServer.route("POST", "/a/api/explore/V3/([^/]+)/list", Explore::list);
    }

    private static EnvironmentServer.Answer list(EnvironmentServer.Request request) {
        String originCode = request.part(1);
        JsonObject origin = origin(originCode);
        if (origin == null) {
            return null;
        }
        String originCity = "airport".equals(string(origin, "type")) ? string(origin, "city") : string(origin, "id");
        String currency = Currencies.known(request.param("currencyCode", request.currency(null)));
        int maxStops = Boolean.parseBoolean(request.param("nonStopOnly", "false")) ? 0
                : Integer.parseInt(request.param("stops", "9"));
        JsonObject filters = new JsonObject();
        if ("POST".equals(request.method) && request.json().isJsonObject()
                && request.json().getAsJsonObject().get("filterState") instanceof JsonObject) {
            filters = request.json().getAsJsonObject().getAsJsonObject("filterState");
        }
        List<String> activitiesAsked = new ArrayList<>();
        if (filters.get("activity") instanceof JsonArray) {
            filters.getAsJsonArray("activity").forEach(activity -> activitiesAsked.add(activity.getAsString()));
        }
        List<LocalDate[]> trips = trips(request, filters);
        String destinationCode = request.param("destinationCode", null);

        JsonArray destinations = new JsonArray();
        int highest = 0;
        for (JsonElement element : Data.list("places")) {
            JsonObject airport = element.getAsJsonObject();
            if (!"airport".equals(string(airport, "type")) || string(airport, "city").equals(originCity)) {
                continue;
            }
            JsonObject city = place(string(airport, "city"));
            List<String> activities = activities(city);
            if ((destinationCode != null && !names(destinationCode, airport, city))
                    || (!activitiesAsked.isEmpty() && activities.stream().noneMatch(activitiesAsked::contains))) {
                continue;
            }
            int[] cheapest = null;
            LocalDate[] cheapestTrip = null;
            for (LocalDate[] trip : trips) {
                int[] flight = Flights.cheapestRoundTrip(originCode, string(airport, "id"), trip[0], trip[1], maxStops, currency);
                if (flight != null && (cheapest == null || flight[0] < cheapest[0])) {
                    cheapest = flight;
                    cheapestTrip = trip;
                }
            }
            if (cheapest == null) {
                continue;
            }
            destinations.add(destination(airport, city, activities, cheapestTrip, cheapest, currency));
            highest = Math.max(highest, cheapest[0]);
        }

        JsonObject answer = new JsonObject();
        answer.add("destinations", destinations);
        answer.add("origin", explorePlace(originCode, string(origin, "name"), originCode, origin));
        answer.addProperty("priceFilterCap", (float) highest);
        answer.add("activityBlacklist", new JsonArray());
        return EnvironmentServer.Answer.json(answer);
    }

    /** The origin that the path names: an airport of the data file, or a city by its code (all its airports); or null. */
    private static JsonObject origin(String code) {
        JsonObject airport = placeOrNull(code);
        if (airport != null && "airport".equals(string(airport, "type"))) {
            return airport;
        }
        for (JsonElement element : Data.list("places")) {
            JsonObject city = element.getAsJsonObject();
            if (!"airport".equals(string(city, "type")) && code.equalsIgnoreCase(string(city, "code"))) {
                return city;
            }
        }
        return null;
    }

    /**
     * The trips (out and back dates) that the request allows: the dates asked (from, to), each moved by its flexible
     * days (fromFlexOption, toFlexOption); or trips that leave and come back within the months asked (travelMonthMin to
     * the end of travelMonthMax's month); or, any time, trips that leave within the data file's days ahead. Trips in a
     * range leave on evenly spaced days and last the data file's trip lengths, or those of the body's daysMin to daysMax.
     */
    private static List<LocalDate[]> trips(EnvironmentServer.Request request, JsonObject filters) {
        JsonObject settings = Data.get("explore").getAsJsonObject();
        List<LocalDate[]> trips = new ArrayList<>();
        LocalDate from = date(request.param("from", null));
        LocalDate to = date(request.param("to", null));
        int usual = settings.getAsJsonArray("tripDays").get(0).getAsInt();
        if (from != null || to != null) {
            LocalDate out = from != null ? from : to.minusDays(usual);
            LocalDate back = to != null ? to : from.plusDays(usual);
            for (int o : flex(request.param("fromFlexOption", "EXACT"))) {
                for (int b : flex(request.param("toFlexOption", "EXACT"))) {
                    if (back.plusDays(b).isAfter(out.plusDays(o))) {
                        trips.add(new LocalDate[] {out.plusDays(o), back.plusDays(b)});
                    }
                }
            }
            return trips;
        }
        List<Integer> lengths = new ArrayList<>();
        if (filters.has("daysMin") || filters.has("daysMax")) {
            int shortest = Math.max(1, filters.has("daysMin") ? filters.get("daysMin").getAsInt() : 1);
            int longest = Math.max(shortest, filters.has("daysMax") ? filters.get("daysMax").getAsInt() : shortest);
            for (int days = shortest; days <= longest; days += Math.max(1, (longest - shortest) / 3)) {
                lengths.add(days);
            }
        } else {
            settings.getAsJsonArray("tripDays").forEach(days -> lengths.add(days.getAsInt()));
        }
        LocalDate first = date(request.param("travelMonthMin", null));
        LocalDate last = date(request.param("travelMonthMax", null));
        boolean months = first != null || last != null;
        LocalDate today = LocalDate.now();
        if (months) {
            first = first != null ? first : last.withDayOfMonth(1);
            last = (last != null ? last : first).with(TemporalAdjusters.lastDayOfMonth());
            first = first.isAfter(today) ? first : today.plusDays(1);
        } else {
            first = today.plusDays(settings.get("fromDays").getAsInt());
            last = today.plusDays(settings.get("toDays").getAsInt());
        }
        long step = Math.max(1, ChronoUnit.DAYS.between(first, last) / settings.get("departures").getAsInt());
        for (LocalDate out = first; !out.isAfter(last); out = out.plusDays(step)) {
            for (int days : lengths) {
                if (!months || !out.plusDays(days).isAfter(last)) {
                    trips.add(new LocalDate[] {out, out.plusDays(days)});
                }
            }
        }
        return trips;
    }

    /** The days that a flexible date option (the app's FlexDateKey explore key) lets a date move by. */
    private static int[] flex(String option) {
        switch (option) {
            case "MINUS_ONE": return new int[] {-1, 0};
            case "PLUS_ONE": return new int[] {0, 1};
            case "PLUS_MINUS_ONE": return new int[] {-1, 0, 1};
            case "PLUS_MINUS_TWO": return new int[] {-2, -1, 0, 1, 2};
            case "PLUS_MINUS_THREE": return new int[] {-3, -2, -1, 0, 1, 2, 3};
            default: return new int[] {0};
        }
    }

    /** Whether the destination code asked names the airport, its city (code or id), its region or its country. */
    private static boolean names(String code, JsonObject airport, JsonObject city) {
        for (String name : new String[] {string(airport, "id"), string(city, "code"), string(city, "id"),
                Places.cityId(city), string(city, "name"), string(city, "region"), string(city, "cc"), string(city, "country")}) {
            if (code.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /** The city's activities in the data file's explore section (none when it names none). */
    private static List<String> activities(JsonObject city) {
        List<String> activities = new ArrayList<>();
        JsonElement listed = Data.get("explore").getAsJsonObject().getAsJsonObject("activities").get(string(city, "id"));
        if (listed != null) {
            listed.getAsJsonArray().forEach(activity -> activities.add(activity.getAsString()));
        }
        return activities;
    }

    /** A destination as the app reads it (ExploreResult): its places, its trip's dates and its flight's price. */
    private static JsonObject destination(JsonObject airport, JsonObject city, List<String> activities, LocalDate[] trip,
            int[] flight, String currency) {
        JsonObject destination = new JsonObject();
        JsonObject country = new JsonObject();
        country.addProperty("id", string(city, "cc"));
        country.addProperty("name", string(city, "country"));
        country.addProperty("shortName", string(city, "cc"));
        destination.add("country", country);
        JsonObject region = new JsonObject();
        region.addProperty("id", string(city, "cc") + "-" + string(city, "region").toLowerCase(Locale.ROOT).replace(' ', '-'));
        region.addProperty("name", string(city, "region"));
        destination.add("region", region);
        destination.add("city", explorePlace(Places.cityId(city), string(city, "name"),
                city.has("code") ? string(city, "code") : string(airport, "id"), city));
        destination.add("airport", explorePlace(string(airport, "id"), string(airport, "name"), string(airport, "id"), airport));
        destination.addProperty("displayName", string(city, "name"));
        destination.addProperty("departDate", DAY.format(trip[0]));
        destination.addProperty("returnDate", DAY.format(trip[1]));
        JsonObject flightInfo = new JsonObject();
        flightInfo.addProperty("priceRounded", flight[0]);
        flightInfo.addProperty("maxStops", flight[1]);
        flightInfo.addProperty("maxDuration", flight[2]);
        flightInfo.addProperty("priceFormatted", Stays.money(flight[0], currency));
        destination.add("flight", flightInfo);
        destination.addProperty("days", ChronoUnit.DAYS.between(trip[0], trip[1]));
        JsonArray activityList = new JsonArray();
        activities.forEach(activityList::add);
        destination.add("activities", activityList);
        destination.addProperty("priceless", false);
        return destination;
    }

    /** A place as the app reads it (ExplorePlace): its id, names and position. */
    private static JsonObject explorePlace(String id, String name, String shortName, JsonObject place) {
        JsonObject explorePlace = new JsonObject();
        explorePlace.addProperty("id", id);
        explorePlace.addProperty("name", name);
        explorePlace.addProperty("shortName", shortName);
        JsonObject coordinates = new JsonObject();
        coordinates.addProperty("latitude", place.get("lat").getAsDouble());
        coordinates.addProperty("longitude", place.get("lon").getAsDouble());
        explorePlace.add("coordinates", coordinates);
        return explorePlace;
    }

    private static LocalDate date(String text) {
        try {
            return text == null ? null : LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
