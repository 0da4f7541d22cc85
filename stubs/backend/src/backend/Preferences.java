package backend;

import static backend.Data.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the signed-in user's travel preferences (see
 * Accounts), kept in memory while the stand-in runs, as the profile's preferences page and its screens edit them. The
 * airlines, booking sites and hotel chains that the user prefers or avoids (each one in one list at most), by the ids
 * that the app sends; their suggestions are data.json's airlines, its booking sites (the stays' and the cars' sites)
 * and the hotel chains that the stays' names carry (the brand words of data.json's stays). The user's places, as the
 * app sends them, and its secondary airports (data.json's airports), suggested from the airports nearest its home
 * airport. A new user has none; an anonymous session is refused.
 */
final class Preferences {

    private static final String PATH = "/i/api/account/preferences/v1";
    /** The most secondary airports suggested. */
    private static final int SUGGESTED_AIRPORTS = 3;

    /** One user's preferences: each kind's ids, preferred or avoided, in the order added; places; secondary airports. */
    private static final class Lists {
        final Map<String, Map<String, String>> brands = new LinkedHashMap<>();
        final List<JsonObject> places = new ArrayList<>();
        final List<String> airports = new ArrayList<>();
    }

    /** The preferences of each user, gone with the user (a deleted account's). */
    private static final Map<Accounts.User, Lists> OF_USER = Collections.synchronizedMap(new WeakHashMap<>());

    private Preferences() {
    }

    static void register() {
        String kinds = "(airline|booking_provider|hotel_chain)";
        EnvironmentServer.route("GET", PATH + "/" + kinds + "/(suggested|sources)", Preferences::suggested);
        EnvironmentServer.route("GET", PATH + "/" + kinds + "/(preferred|avoid)", Preferences::list);
        EnvironmentServer.route("POST", PATH + "/" + kinds + "/(preferred|avoid)", Preferences::add);
        EnvironmentServer.route("DELETE", PATH + "/" + kinds, Preferences::remove);
        EnvironmentServer.route("GET", PATH + "/places", Preferences::places);
        EnvironmentServer.route("POST", PATH + "/places", Preferences::addPlace);
        EnvironmentServer.route("PUT", PATH + "/places/([^/]+)/([^/]+)", Preferences::editPlace);
        EnvironmentServer.route("DELETE", PATH + "/places/([^/]+)/([^/]+)", Preferences::deletePlace);
        EnvironmentServer.route("GET", PATH + "/airport/secondaryAirports", Preferences::airports);
        EnvironmentServer.route("POST", PATH + "/airport/secondaryAirports", Preferences::addAirport);
        EnvironmentServer.route("DELETE", PATH + "/airport/secondaryAirports", Preferences::deleteAirport);
        EnvironmentServer.route("GET", PATH + "/airport/suggestedAirports", Preferences::suggestedAirports);
    }

    private static Lists of(Accounts.User user) {
        return OF_USER.computeIfAbsent(user, key -> new Lists());
    }

    /** The brands of a kind that data.json holds, by id: its airlines, its booking sites or its stays' chains. */
    private static Map<String, String> catalogue(String kind) {
        Map<String, String> names = new LinkedHashMap<>();
        switch (kind) {
            case "airline":
                for (JsonElement airline : Data.list("airlines")) {
                    names.put(string(airline.getAsJsonObject(), "code"), string(airline.getAsJsonObject(), "name"));
                }
                break;
            case "booking_provider":
                List<JsonElement> sites = new ArrayList<>();
                Data.get("stays").getAsJsonObject().getAsJsonArray("providers").forEach(sites::add);
                Data.get("cars").getAsJsonObject().getAsJsonArray("sites").forEach(sites::add);
                for (JsonElement site : sites) {
                    names.put(string(site.getAsJsonObject(), "code"), string(site.getAsJsonObject(), "name"));
                }
                break;
            default:
                // The stays' names carry a brand word each ("Hotel Lumen", "Lumen Suites" ...): the chains.
                for (JsonElement word : Data.get("stays").getAsJsonObject().getAsJsonArray("words")) {
                    names.put(word.getAsString().toUpperCase(Locale.ROOT), word.getAsString());
                }
        }
        return names;
    }

    /** A list of a kind's brands, under the name and with the fields that the app reads for that kind (and list). */
    private static JsonObject answer(String kind, boolean suggestions, Iterable<String> ids) {
        Map<String, String> names = catalogue(kind);
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject brand = new JsonObject();
            brand.addProperty("airline".equals(kind) ? "airlineId" : "id", id);
            brand.addProperty("airline".equals(kind) ? "airlineName" : "name", names.get(id));
            list.add(brand);
        }
        JsonObject answer = new JsonObject();
        answer.add("airline".equals(kind) ? "airlinesList" : "hotel_chain".equals(kind) ? "hotelChains"
                : suggestions ? "bookingProvidersSources" : "bookingSites", list);
        return answer;
    }

    /** The kind's suggestions: all the brands of data.json (the app leaves out those already in a list). */
    private static EnvironmentServer.Answer suggested(EnvironmentServer.Request request) {
        String kind = request.part(1);
        if (request.part(2).equals("sources") != kind.equals("booking_provider")) {
            return null;
        }
        if (Accounts.user(request) == null) {
            return Accounts.notSignedIn();
        }
        return EnvironmentServer.Answer.json(answer(kind, true, catalogue(kind).keySet()));
    }

    /** The user's preferred or avoided brands of the kind. */
    private static EnvironmentServer.Answer list(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return Accounts.notSignedIn();
        }
        List<String> ids = new ArrayList<>();
        Lists lists = of(user);
        synchronized (lists) {
            lists.brands.getOrDefault(request.part(1), Map.of()).forEach((id, list) -> {
                if (list.equals(request.part(2))) {
                    ids.add(id);
                }
            });
        }
        return EnvironmentServer.Answer.json(answer(request.part(1), false, ids));
    }

    /** The brand that the query names (preferences) joins the preferred or avoided list (leaving the other one). */
    private static EnvironmentServer.Answer add(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return Accounts.notSignedIn();
        }
        String id = request.param("preferences", "");
        if (!catalogue(request.part(1)).containsKey(id)) {
            return EnvironmentServer.Answer.status(400, Accounts.irisError("INVALID_PREFERENCE", "No such " + request.part(1)));
        }
        Lists lists = of(user);
        synchronized (lists) {
            Map<String, String> brands = lists.brands.computeIfAbsent(request.part(1), kind -> new LinkedHashMap<>());
            brands.remove(id);
            brands.put(id, request.part(2));
        }
        return EnvironmentServer.Answer.text("application/json", "");
    }

    /** The brand that the query names (preference) leaves the user's lists. */
    private static EnvironmentServer.Answer remove(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return Accounts.notSignedIn();
        }
        Lists lists = of(user);
        synchronized (lists) {
            lists.brands.getOrDefault(request.part(1), new LinkedHashMap<>()).remove(request.param("preference", ""));
        }
        return EnvironmentServer.Answer.text("application/json", "");
    }

    private static EnvironmentServer.Answer places(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return Accounts.notSignedIn();
        }
        JsonArray places = new JsonArray();
        Lists lists = of(user);
        synchronized (lists) {
            lists.places.forEach(place -> places.add(place.deepCopy()));
        }
        JsonObject answer = new JsonObject();
        answer.add("places", places);
        return EnvironmentServer.Answer.json(answer);
    }

    /** A place as the body sends it (a new one, or the one of its type and location id again). */
    private static EnvironmentServer.Answer addPlace(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return Accounts.notSignedIn();
        }
        JsonObject place = place(request.json().getAsJsonObject());
        Lists lists = of(user);
        synchronized (lists) {
            lists.places.removeIf(kept -> same(kept, string(place, "placeType"), string(place, "locationId")));
            lists.places.add(place);
        }
        return EnvironmentServer.Answer.text("application/json", "");
    }

    /** The place of the path's type and location id, as the body now sends it. */
    private static EnvironmentServer.Answer editPlace(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return Accounts.notSignedIn();
        }
        Lists lists = of(user);
        synchronized (lists) {
            for (int i = 0; i < lists.places.size(); i++) {
                if (same(lists.places.get(i), request.part(1), request.part(2))) {
                    lists.places.set(i, place(request.json().getAsJsonObject()));
                    return EnvironmentServer.Answer.text("application/json", "");
                }
            }
        }
        return EnvironmentServer.Answer.status(404, Accounts.irisError("PLACE_NOT_FOUND", "No such place"));
    }

    private static EnvironmentServer.Answer deletePlace(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return Accounts.notSignedIn();
        }
        Lists lists = of(user);
        synchronized (lists) {
            if (!lists.places.removeIf(kept -> same(kept, request.part(1), request.part(2)))) {
                return EnvironmentServer.Answer.status(404, Accounts.irisError("PLACE_NOT_FOUND", "No such place"));
            }
        }
        return EnvironmentServer.Answer.text("application/json", "");
    }

    /**
     * A place as the list answers it: the fields that the app sent (its type under the list's name), and the address of
     * the city that it names when data.json holds it.
     */
    private static JsonObject place(JsonObject sent) {
        JsonObject place = new JsonObject();
        for (String field : new String[] {"name", "userRequest", "realDisplayName", "cityId", "locationId"}) {
            if (sent.has(field)) {
                place.add(field, sent.get(field));
            }
        }
        place.addProperty("placeType", string(sent, "yourPlaceType"));
        JsonObject city = sent.has("cityId") ? Places.placeOrNull("c" + sent.get("cityId").getAsString()) : null;
        if (city != null) {
            place.addProperty("address", string(city, "name") + ", " + string(city, "country"));
        }
        return place;
    }

    /** Whether the kept place is of that type (the list's name or the path's, in any case) and location id. */
    private static boolean same(JsonObject place, String type, String locationId) {
        return String.valueOf(string(place, "placeType")).equalsIgnoreCase(type)
                && String.valueOf(string(place, "locationId")).equals(locationId);
    }

    private static EnvironmentServer.Answer airports(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return Accounts.notSignedIn();
        }
        Lists lists = of(user);
        synchronized (lists) {
            return EnvironmentServer.Answer.json(airportsAnswer(lists.airports));
        }
    }

    /** The airport that the query names (airportCodeList) joins the user's secondary airports. */
    private static EnvironmentServer.Answer addAirport(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return Accounts.notSignedIn();
        }
        JsonObject airport = airport(request.param("airportCodeList", ""));
        if (airport == null) {
            return EnvironmentServer.Answer.status(400, Accounts.irisError("INVALID_AIRPORT", "No such airport"));
        }
        Lists lists = of(user);
        synchronized (lists) {
            if (!lists.airports.contains(string(airport, "id"))) {
                lists.airports.add(string(airport, "id"));
            }
        }
        return EnvironmentServer.Answer.text("application/json", "");
    }

    private static EnvironmentServer.Answer deleteAirport(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return Accounts.notSignedIn();
        }
        Lists lists = of(user);
        synchronized (lists) {
            lists.airports.remove(request.param("airportCodeList", "").toUpperCase(Locale.ROOT));
        }
        return EnvironmentServer.Answer.text("application/json", "");
    }

    /**
     * The airports nearest the user's home airport (without one, the airports of the site's country), less the home
     * airport and the secondary airports that the user has.
     */
    private static EnvironmentServer.Answer suggestedAirports(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return Accounts.notSignedIn();
        }
        JsonObject home;
        synchronized (user) {
            home = user.profile.has("homeAirport") ? airport(string(user.profile.getAsJsonObject("homeAirport"), "code")) : null;
        }
        String site = string(Data.list("sites").get(0).getAsJsonObject(), "cc");
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonElement element : Data.list("places")) {
            JsonObject place = element.getAsJsonObject();
            if ("airport".equals(string(place, "type")) && place != home
                    && (home != null || site.equals(string(Places.place(string(place, "city")), "cc")))) {
                candidates.add(place);
            }
        }
        if (home != null) {
            candidates.sort(Comparator.comparingDouble(airport -> Places.km(home.get("lat").getAsDouble(),
                    home.get("lon").getAsDouble(), airport.get("lat").getAsDouble(), airport.get("lon").getAsDouble())));
        }
        List<String> codes = new ArrayList<>();
        Lists lists = of(user);
        synchronized (lists) {
            for (JsonObject airport : candidates) {
                if (codes.size() < SUGGESTED_AIRPORTS && !lists.airports.contains(string(airport, "id"))) {
                    codes.add(string(airport, "id"));
                }
            }
        }
        return EnvironmentServer.Answer.json(airportsAnswer(codes));
    }

    /** The airport of data.json with that code, or null. */
    private static JsonObject airport(String code) {
        JsonObject place = code == null ? null : Places.placeOrNull(code.toUpperCase(Locale.ROOT));
        return place != null && "airport".equals(string(place, "type")) ? place : null;
    }

    /** The airports as the app reads them: each one's code and the name of its city. */
    private static JsonObject airportsAnswer(List<String> codes) {
        JsonArray list = new JsonArray();
        for (String code : codes) {
            JsonObject airport = new JsonObject();
            airport.addProperty("airportCode", code);
            airport.addProperty("cityName", string(Places.place(string(Places.place(code), "city")), "name"));
            list.add(airport);
        }
        JsonObject answer = new JsonObject();
        answer.add("airportsList", list);
        return answer;
    }
}
