package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): places. The location search that the search forms
 * and SmartyActivity run as the user types (/mvm/smartyv2/search, GET or form POST: {@code where} the typed text,
 * {@code s} the kind of search) answers the places of the data file whose names or codes start with the typed text:
 * for a flight's airports (and ground transfers), each matching city with a metro code as that code ("all airports")
 * with its airports under it, other cities as their airports, then the airports matched by their own code or name; for
 * the other kinds (stays, cars, packages), the matching cities, then the matching airports. The nearby-airports lookup
 * (/a/api/airports/v2/airportsByGeoCode) answers the airports nearest the position that the app sent, none without
 * one. A trip's destination search (GET /mv/marvel, {@code s=crcg}, SmartySearchType.DESTINATION, which takes
 * countries, regions and cities) answers the matching cities; the flight tracker schedule's airport search
 * ({@code s=realairports}) the matching airports, with no metro codes. A city's id in the app is the data file's id less its
 * leading "c" (c36014: 36014), as its links carry it.
 */
final class Places {

    /** The kinds of search that ask for a flight's airports (SmartySearchType's V2 kinds). */
    private static final Set<String> AIRPORT_KINDS =
            Set.of("airportonly", "k4b_flight", "aprfr", "k4b_flight_with_region", "k4b_ground");

    /** How many places one answer lists at most. */
    private static final int MOST = 10;

    /** How far (km) an airport may be from the position to be nearby. */
    private static final double NEARBY_KM = 150;

    private Places() {
    }

    static void register() {
        EnvironmentServer.route("*", "/mvm/smartyv2/search", Places::search);
        EnvironmentServer.route("GET", "/a/api/airports/v2/airportsByGeoCode", Places::nearbyAirports);
        EnvironmentServer.route("GET", "/mv/marvel", Places::destinations);
        EnvironmentServer.route("GET", "/mv/marvel", Places::airportsOnly);
    }

    private static EnvironmentServer.Answer search(EnvironmentServer.Request request) {
        String typed = request.param("where", "").trim().toLowerCase(Locale.ROOT);
        JsonArray answer = new JsonArray();
        if (typed.isEmpty()) {
            return EnvironmentServer.Answer.json(answer);
        }
        List<JsonObject> cities = new ArrayList<>();
        List<JsonObject> airports = new ArrayList<>();
        for (JsonElement element : Data.list("places")) {
            JsonObject place = element.getAsJsonObject();
            if (startsWith(place, "name", typed) || startsWith(place, "code", typed)
                    || (isAirport(place) && startsWith(place, "id", typed))) {
                (isAirport(place) ? airports : cities).add(place);
            }
        }
        List<JsonObject> results = new ArrayList<>();
        if (AIRPORT_KINDS.contains(request.param("s", ""))) {
            Set<String> listed = new LinkedHashSet<>();
            for (JsonObject city : cities) {
                List<JsonObject> cityAirports = airportsOf(city);
                boolean metro = city.has("code") && cityAirports.size() > 1;
                if (metro) {
                    results.add(metroResult(city));
                }
                for (JsonObject airport : cityAirports) {
                    results.add(airportResult(airport, city, metro));
                    listed.add(str(airport, "id"));
                }
            }
            for (JsonObject airport : airports) {
                if (listed.add(str(airport, "id"))) {
                    results.add(airportResult(airport, cityOf(airport), false));
                }
            }
        } else {
            for (JsonObject city : cities) {
                results.add(cityResult(city));
            }
            for (JsonObject airport : airports) {
                results.add(airportResult(airport, cityOf(airport), false));
            }
        }
        results.stream().limit(MOST).forEach(answer::add);
        return EnvironmentServer.Answer.json(answer);
    }

    /** A trip's destination search: the cities whose names or codes start with the typed text (other kinds: not taken). */
    private static EnvironmentServer.Answer destinations(EnvironmentServer.Request request) {
        if (!"crcg".equals(request.param("s", ""))) {
            return null;
        }
        String typed = request.param("where", "").trim().toLowerCase(Locale.ROOT);
        JsonArray answer = new JsonArray();
        for (JsonElement element : Data.list("places")) {
            JsonObject place = element.getAsJsonObject();
            if (!typed.isEmpty() && !isAirport(place) && answer.size() < MOST
                    && (startsWith(place, "name", typed) || startsWith(place, "code", typed))) {
                answer.add(cityResult(place));
            }
        }
        return EnvironmentServer.Answer.json(answer);
    }

    /**
     * The airport search of the flight tracker's schedule (GET /mv/marvel, {@code s=realairports}): the airports whose
     * codes or names, or their cities' names, start with the typed text, with no metro codes (other kinds: not taken).
     */
    private static EnvironmentServer.Answer airportsOnly(EnvironmentServer.Request request) {
        if (!"realairports".equals(request.param("s", ""))) {
            return null;
        }
        String typed = request.param("where", "").trim().toLowerCase(Locale.ROOT);
        JsonArray answer = new JsonArray();
        for (JsonElement element : Data.list("places")) {
            JsonObject place = element.getAsJsonObject();
            if (!typed.isEmpty() && isAirport(place) && answer.size() < MOST && (startsWith(place, "id", typed)
                    || startsWith(place, "name", typed) || startsWith(cityOf(place), "name", typed))) {
                answer.add(airportResult(place, cityOf(place), false));
            }
        }
        return EnvironmentServer.Answer.json(answer);
    }

    private static EnvironmentServer.Answer nearbyAirports(EnvironmentServer.Request request) {
        JsonArray answer = new JsonArray();
        String lat = request.param("lat", null);
        String lon = request.param("lon", null);
        if (lat == null || lon == null) {
            // Placed by its address alone, this machine is nowhere (see the device location lookup).
            return EnvironmentServer.Answer.json(answer);
        }
        double latitude = Double.parseDouble(lat);
        double longitude = Double.parseDouble(lon);
        boolean metros = !Boolean.parseBoolean(request.param("ignoreMetros", "false"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement element : Data.list("places")) {
            JsonObject place = element.getAsJsonObject();
            if (isAirport(place) && km(place, latitude, longitude) <= NEARBY_KM) {
                near.add(place);
            }
        }
        near.sort(Comparator.comparingDouble(place -> km(place, latitude, longitude)));
        Set<String> listed = new LinkedHashSet<>();
        for (JsonObject airport : near) {
            JsonObject city = cityOf(airport);
            boolean metro = metros && city.has("code") && airportsOf(city).size() > 1;
            if (metro && listed.add(str(city, "code"))) {
                answer.add(nearbyResult(str(city, "code"), "All airports", city, city, false));
            }
            if (listed.add(str(airport, "id"))) {
                answer.add(nearbyResult(str(airport, "id"), str(airport, "name"), airport, city, metro));
            }
        }
        return EnvironmentServer.Answer.json(answer);
    }

    /** A city as the stays, cars and packages searches list it. */
    private static JsonObject cityResult(JsonObject city) {
        JsonObject result = located("city", city, city);
        result.addProperty("ctid", cityId(city));
        result.addProperty("cityname", str(city, "name"));
        result.addProperty("cityonly", str(city, "name"));
        result.addProperty("country", str(city, "country"));
        result.addProperty("displayname", str(city, "name") + ", " + str(city, "country"));
        result.addProperty("shortdisplayname", str(city, "name"));
        result.addProperty("searchFormPrimary", str(city, "name"));
        result.addProperty("searchFormSecondary", str(city, "region") + ", " + str(city, "country"));
        return result;
    }

    /** A city with a metro code, as a flight's airport that stands for all of the city's airports. */
    private static JsonObject metroResult(JsonObject city) {
        JsonObject result = located("ap", city, city);
        String code = str(city, "code");
        result.addProperty("ap", code);
        result.addProperty("ctid", cityId(city));
        result.addProperty("locationname", cityName(city));
        result.addProperty("cityonly", str(city, "name"));
        result.addProperty("airportname", "All airports");
        result.addProperty("sub", false);
        result.addProperty("displayname", cityName(city) + " (" + code + ")");
        result.addProperty("shortdisplayname", code);
        result.addProperty("searchFormPrimary", str(city, "name") + " (" + code + ")");
        result.addProperty("searchFormSecondary", "All airports");
        return result;
    }

    /** An airport; {@code sub}: listed under its city's metro code. */
    private static JsonObject airportResult(JsonObject airport, JsonObject city, boolean sub) {
        JsonObject result = located("ap", airport, city);
        String code = str(airport, "id");
        result.addProperty("ap", code);
        result.addProperty("ctid", cityId(city));
        result.addProperty("locationname", cityName(city));
        result.addProperty("cityonly", str(city, "name"));
        result.addProperty("airportname", str(airport, "name"));
        result.addProperty("sub", sub);
        result.addProperty("displayname", cityName(city) + " (" + code + ")");
        result.addProperty("shortdisplayname", code);
        result.addProperty("searchFormPrimary", str(city, "name") + " (" + code + ")");
        result.addProperty("searchFormSecondary", str(airport, "name"));
        return result;
    }

    /** The fields of every result: its type, position and time zone (its city's). */
    private static JsonObject located(String type, JsonObject place, JsonObject city) {
        JsonObject result = new JsonObject();
        result.addProperty("loctype", type);
        result.addProperty("lat", place.get("lat").getAsDouble());
        result.addProperty("lng", place.get("lon").getAsDouble());
        result.addProperty("timezone", str(city, "tz"));
        return result;
    }

    /** An airport (or a metro code) as the nearby-airports lookup answers it. */
    private static JsonObject nearbyResult(String code, String name, JsonObject place, JsonObject city, boolean sub) {
        JsonObject result = new JsonObject();
        result.addProperty("airport_code", code);
        result.addProperty("airport_name", name);
        result.addProperty("city_display", cityName(city));
        result.addProperty("city_name", str(city, "name"));
        result.addProperty("ctid", cityId(city));
        result.addProperty("lat", place.get("lat").getAsDouble());
        result.addProperty("lon", place.get("lon").getAsDouble());
        result.addProperty("search_form_primary", str(city, "name") + " (" + code + ")");
        result.addProperty("search_form_secondary", name);
        result.addProperty("sub", sub);
        return result;
    }

    private static boolean isAirport(JsonObject place) {
        return "airport".equals(str(place, "type"));
    }

    private static boolean startsWith(JsonObject place, String field, String typed) {
        return place.has(field) && str(place, field).toLowerCase(Locale.ROOT).startsWith(typed);
    }

    /** The airports of a city, in the order that the city names them. */
    private static List<JsonObject> airportsOf(JsonObject city) {
        List<JsonObject> airports = new ArrayList<>();
        for (JsonElement code : city.getAsJsonArray("airports")) {
            airports.add(place(code.getAsString()));
        }
        return airports;
    }

    private static JsonObject cityOf(JsonObject airport) {
        return place(str(airport, "city"));
    }

    /** The place of the data file with that id (a city's "c" id, an airport's code), or null when it names none. */
    static JsonObject placeOrNull(String id) {
        for (JsonElement element : Data.list("places")) {
            if (str(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The place of the data file with that id. */
    static JsonObject place(String id) {
        JsonObject place = placeOrNull(id);
        if (place == null) {
            throw new IllegalStateException("data.json names no place " + id);
        }
        return place;
    }

    /** The city's id as the app carries it: the data file's id less its leading "c". */
    static String cityId(JsonObject city) {
        return str(city, "id").substring(1);
    }

    /** "Paris, France". */
    private static String cityName(JsonObject city) {
        return str(city, "name") + ", " + str(city, "country");
    }

    private static String str(JsonObject place, String field) {
        return place.get(field).getAsString();
    }

    /** The distance (km) from the place to the position, along the earth's surface. */
    private static double km(JsonObject place, double latitude, double longitude) {
        return km(place.get("lat").getAsDouble(), place.get("lon").getAsDouble(), latitude, longitude);
    }

    /** The distance (km) between two positions, along the earth's surface (haversine). */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
