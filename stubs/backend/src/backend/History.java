package backend;

import static backend.Data.string;
import static backend.Places.placeOrNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the recent searches (the user history). Each flights,
 * stays and cars search that the stand-in starts (Flights, Stays and Cars hand it over) is kept in memory while it
 * runs, for the signed-in user (see Accounts) or else for the session whose token the request carries, in the form
 * that the history answers it: its places as the location search names them (from data.json), its dates, travelers or
 * guests and cabin, or its pick-up and drop-off; the same search made again moves to the top. The queries (GET
 * /a/api/userhistory/V1/queries) answer them newest first: all, or one vertical ({@code searchType}), at most
 * {@code maxSearchHistoryNum}, made within {@code maxAgeInDays} (0: any age), those with a past date only with
 * {@code includeExpired}, stays searches of an address or a point only with {@code includeAddress}, and with their
 * (empty) clicks unless {@code includeClicks=false}; the other {@code include...} flags (IATA flights, regions,
 * sub-regions, neighbourhoods and countries) change nothing here, as data.json's places are only cities and airports
 * and a flight search names airports. A search is deleted by its vertical and id (DELETE
 * /a/api/userhistory/V1/{vertical}/query/{id}); the history screen's clear (POST
 * /s/run/recentsearchhistory/mobile/clear, searchType 0) forgets them all, a form's clear (GET
 * /s/run/recentsearchhistory/clearhistory) those of its vertical. A request with neither user nor session has none.
 */
final class History {

    /** The verticals whose searches are kept, as the history names them. */
    private static final List<String> VERTICALS = List.of("flight", "hotel", "car");

    /** The searches of each user ("user UID") or session ("session TOKEN"), newest first. */
    private static final Map<String, List<Entry>> HISTORIES = new ConcurrentHashMap<>();

    private History() {
    }

    /** A search kept: as the history answers it, what makes it the same search, when it was made and its first day. */
    private static final class Entry {
        final JsonObject search;
        final String key;
        final long made = System.currentTimeMillis();
        final LocalDate start;

        Entry(JsonObject search, String key, LocalDate start) {
            this.search = search;
            this.key = key;
            this.start = start;
        }

        String vertical() {
            return search.get("vertical").getAsString();
        }
    }

    static void register() {
        EnvironmentServer.route("GET", "/a/api/userhistory/V1/queries", History::queries);
        EnvironmentServer.route("DELETE", "/a/api/userhistory/V1/(\\w+)/query/([^/]+)", History::delete);
        EnvironmentServer.route("POST", "/s/run/recentsearchhistory/mobile/clear", History::clear);
        EnvironmentServer.route("GET", "/s/run/recentsearchhistory/clearhistory", History::clear);
    }

    // The searches, as Flights, Stays and Cars start them.

    /** A flight search's start (its first poll, without a search id): its legs, travelers and cabin. */
    static void flight(EnvironmentServer.Request request, JsonObject asked) {
        if (string(asked, "searchId") != null) {
            return;
        }
        JsonArray legs = new JsonArray();
        for (JsonElement element : asked.getAsJsonArray("legs")) {
            JsonObject leg = element.getAsJsonObject();
            JsonObject from = airport(leg.getAsJsonObject("origin"));
            JsonObject to = airport(leg.getAsJsonObject("destination"));
            if (from == null || to == null) {
                return;
            }
            JsonObject kept = new JsonObject();
            kept.add("from", from);
            kept.add("to", to);
            kept.addProperty("depDate", string(leg, "date"));
            // The flex as the history names it (exact, plusminusone ...), whichever way the poll spelt it.
            String flex = string(leg, "flex");
            kept.addProperty("flex", flex == null ? "exact" : flex.toLowerCase(Locale.ROOT).replace("_", ""));
            legs.add(kept);
        }
        JsonObject options = new JsonObject();
        String[][] travelers = {{"ADT", "adults"}, {"STD", "students"}, {"SNR", "seniors"}, {"YTH", "youths"},
                {"CHD", "children"}, {"INS", "infantsSeat"}, {"INL", "infantsLap"}};
        for (String[] traveler : travelers) {
            int count = 0;
            for (JsonElement passenger : asked.getAsJsonArray("passengers")) {
                count += passenger.getAsString().equals(traveler[0]) ? 1 : 0;
            }
            options.addProperty(traveler[1], count);
        }
        String cabin = string(asked, "cabinClass");
        options.addProperty("cabin", cabin == null ? "e" : cabin.substring(0, 1));

        JsonObject search = new JsonObject();
        search.addProperty("vertical", "flight");
        search.addProperty("type", legs.size() == 1 ? "ow" : legs.size() == 2 && returns(legs) ? "rt" : "mc");
        search.add("legs", legs);
        search.add("options", options);
        record(request, search, legs.get(0).getAsJsonObject().get("depDate").getAsString());
    }

    /**
     * A stays search's start: its place (the city that Stays placed it in; the stay's name when it searches one stay),
     * dates, rooms and guests.
     */
    static void stays(EnvironmentServer.Request request, JsonObject asked, JsonObject city, String stayName) {
        JsonObject where = asked.has("searchLocation") ? asked.getAsJsonObject("searchLocation") : new JsonObject();
        String type = string(where, "locationType");
        String query = string(where, "locationQuery");
        if (city == null || string(asked, "checkInDate") == null) {
            return;
        }
        JsonObject location;
        JsonObject airport = query == null ? null : placeOrNull(query.toUpperCase(Locale.ROOT));
        if ("hotel".equals(type) && stayName != null) {
            // A stay's own search: its id and name, no city id (the history's stays location is then the stay).
            location = new JsonObject();
            location.addProperty("type", "hotel");
            location.addProperty("hotelId", query);
            location.addProperty("shortName", stayName);
            location.addProperty("searchFormPrimary", stayName);
            location.addProperty("searchFormSecondary", cityName(city));
            location.addProperty("cityName", string(city, "name"));
        } else if ("address".equals(type) || "point".equals(type)) {
            location = cityLocation(city);
            location.addProperty("type", "addr");
            String named = "address".equals(type) ? query : string(asked, "placeName");
            if (named != null) {
                location.addProperty("shortName", named);
                location.addProperty("searchFormPrimary", named);
            }
        } else if (airport != null && "airport".equals(string(airport, "type"))) {
            location = airportLocation(airport, city);
        } else {
            location = cityLocation(city);
        }
        JsonObject rooms = asked.has("rooms") ? asked.getAsJsonObject("rooms") : new JsonObject();
        int adults = rooms.has("adultCount") ? rooms.get("adultCount").getAsInt() : 2;
        int children = rooms.has("childrenCount") ? rooms.get("childrenCount").getAsInt() : 0;
        JsonObject options = new JsonObject();
        options.addProperty("rooms", rooms.has("roomCount") ? rooms.get("roomCount").getAsInt() : 1);
        options.addProperty("guests", adults + children);
        options.addProperty("adults", adults);
        options.addProperty("children", children);
        options.add("childAges", rooms.has("childAges") && rooms.get("childAges").isJsonArray()
                ? rooms.get("childAges") : new JsonArray());

        JsonObject search = new JsonObject();
        search.addProperty("vertical", "hotel");
        search.add("location", location);
        search.add("options", options);
        search.addProperty("start", string(asked, "checkInDate"));
        search.addProperty("end", string(asked, "checkOutDate"));
        record(request, search, string(asked, "checkInDate"));
    }

    /** A cars search's start: its pick-up and drop-off (a city, or an airport and its city), dates and hours. */
    static void cars(EnvironmentServer.Request request, JsonObject pickupCity, JsonObject pickupAirport,
            JsonObject dropoffCity, JsonObject dropoffAirport) {
        JsonObject pickup = carPlace(pickupCity, pickupAirport, request.param("pickup_date_canon", ""),
                request.param("pickup_hour", "0"));
        JsonObject dropoff = carPlace(dropoffCity, dropoffAirport, request.param("dropoff_date_canon", ""),
                request.param("dropoff_hour", "0"));
        JsonObject search = new JsonObject();
        search.addProperty("vertical", "car");
        search.add("pickUp", pickup);
        search.add("dropOff", dropoff);
        search.addProperty("oneWay", !pickup.get("location").equals(dropoff.get("location")));
        record(request, search, request.param("pickup_date_canon", ""));
    }

    /** Keeps the search for the request's user or session, newest first; the same search made before moves up. */
    private static void record(EnvironmentServer.Request request, JsonObject search, String start) {
        String owner = owner(request);
        if (owner == null) {
            return;
        }
        String key = search.toString();
        search.addProperty("searchId", UUID.nameUUIDFromBytes((owner + key).getBytes(StandardCharsets.UTF_8)).toString());
        List<Entry> entries = HISTORIES.computeIfAbsent(owner, unused -> new ArrayList<>());
        synchronized (entries) {
            entries.removeIf(entry -> entry.key.equals(key));
            entries.add(0, new Entry(search, key, LocalDate.parse(start)));
        }
    }

    // The answers.

    private static EnvironmentServer.Answer queries(EnvironmentServer.Request request) {
        String vertical = request.param("searchType", null);
        int most = Integer.parseInt(request.param("maxSearchHistoryNum", String.valueOf(Integer.MAX_VALUE)));
        int days = Integer.parseInt(request.param("maxAgeInDays", "0"));
        boolean expired = Boolean.parseBoolean(request.param("includeExpired", "false"));
        boolean addresses = Boolean.parseBoolean(request.param("includeAddress", "false"));
        boolean clicks = !"false".equals(request.param("includeClicks", "true"));
        long since = days <= 0 ? Long.MIN_VALUE : System.currentTimeMillis() - days * 86_400_000L;
        LocalDate today = LocalDate.now();

        JsonArray answer = new JsonArray();
        List<Entry> entries = entriesOf(request);
        synchronized (entries) {
            for (Entry entry : entries) {
                if (answer.size() >= most) {
                    break;
                }
                if ((vertical != null && !vertical.equals(entry.vertical())) || entry.made < since
                        || (!expired && entry.start.isBefore(today)) || (!addresses && isAddress(entry))) {
                    continue;
                }
                JsonObject search = entry.search.deepCopy();
                if ("car".equals(entry.vertical())) {
                    for (String end : new String[] {"pickUp", "dropOff"}) {
                        JsonObject place = search.getAsJsonObject(end);
                        place.addProperty("expired", LocalDate.parse(place.get("date").getAsString()).isBefore(today));
                    }
                }
                if (clicks) {
                    JsonObject none = new JsonObject();
                    none.add("clicks", new JsonArray());
                    search.add("clicks", none);
                }
                answer.add(search);
            }
        }
        return EnvironmentServer.Answer.json(answer);
    }

    /** Forgets one search of the request's user or session: its vertical and id. */
    private static EnvironmentServer.Answer delete(EnvironmentServer.Request request) {
        List<Entry> entries = entriesOf(request);
        boolean removed;
        synchronized (entries) {
            removed = entries.removeIf(entry -> entry.vertical().equals(request.part(1))
                    && entry.search.get("searchId").getAsString().equals(request.part(2)));
        }
        if (!removed) {
            return EnvironmentServer.Answer.status(404, Accounts.irisError("SEARCH_NOT_FOUND", "No such search"));
        }
        return EnvironmentServer.Answer.text("application/json", "");
    }

    /** Forgets the searches of one vertical (searchType flight, hotel or car), or all of them (searchType 0). */
    private static EnvironmentServer.Answer clear(EnvironmentServer.Request request) {
        String vertical = request.param("searchType", "0");
        if (!"0".equals(vertical) && !VERTICALS.contains(vertical)) {
            return null;
        }
        List<Entry> entries = entriesOf(request);
        synchronized (entries) {
            entries.removeIf(entry -> "0".equals(vertical) || entry.vertical().equals(vertical));
        }
        return EnvironmentServer.Answer.text("application/json", "");
    }

    /** The searches of the request's user or session, newest first (a new empty list for neither). */
    private static List<Entry> entriesOf(EnvironmentServer.Request request) {
        String owner = owner(request);
        List<Entry> entries = owner == null ? null : HISTORIES.get(owner);
        if (entries == null) {
            return new ArrayList<>();
        }
        return entries;
    }

    /** Whose history the request reads or adds to: its signed-in user's, else its session's, else nobody's (null). */
    private static String owner(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user != null) {
            return "user " + user.uid;
        }
        String token = request.cookie(Accounts.TOKEN_COOKIE);
        return token == null ? null : "session " + token;
    }

    private static boolean isAddress(Entry entry) {
        return "hotel".equals(entry.vertical()) && "addr".equals(string(entry.search.getAsJsonObject("location"), "type"));
    }

    // The places, as the history names them (the names that the location search gives them).

    /** A flight's origin or destination: an airport, or a city's metro code (all its airports); null for another kind. */
    private static JsonObject airport(JsonObject where) {
        boolean nearby = "nearbyAirports".equals(string(where, "locationType"));
        String code = nearby ? string(where, "airport")
                : where.has("airports") && where.getAsJsonArray("airports").size() > 0
                ? where.getAsJsonArray("airports").get(0).getAsString() : null;
        if (code == null) {
            return null;
        }
        JsonObject location = null;
        JsonObject airport = placeOrNull(code);
        if (airport != null && "airport".equals(string(airport, "type"))) {
            location = airportLocation(airport, placeOrNull(string(airport, "city")));
        }
        for (JsonElement place : Data.list("places")) {
            if (location == null && code.equals(string(place.getAsJsonObject(), "code"))) {
                JsonObject city = place.getAsJsonObject();
                location = cityLocation(city);
                location.addProperty("type", "ap");
                location.addProperty("airportCode", code);
                location.addProperty("apiCode", code);
                location.addProperty("shortName", cityName(city) + " (" + code + ")");
                location.addProperty("searchFormPrimary", string(city, "name") + " (" + code + ")");
                location.addProperty("searchFormSecondary", "All airports");
            }
        }
        if (location == null) {
            return null;
        }
        JsonObject end = new JsonObject();
        end.add("location", location);
        end.addProperty("nearby", nearby);
        return end;
    }

    private static JsonObject cityLocation(JsonObject city) {
        JsonObject location = new JsonObject();
        location.addProperty("type", "city");
        location.addProperty("cityId", Places.cityId(city));
        location.addProperty("cityName", string(city, "name"));
        location.addProperty("shortName", cityName(city));
        location.addProperty("searchFormPrimary", string(city, "name"));
        location.addProperty("searchFormSecondary", string(city, "region") + ", " + string(city, "country"));
        return location;
    }

    private static JsonObject airportLocation(JsonObject airport, JsonObject city) {
        String code = string(airport, "id");
        JsonObject location = cityLocation(city);
        location.addProperty("type", "ap");
        location.addProperty("airportCode", code);
        location.addProperty("apiCode", code);
        location.addProperty("shortName", cityName(city) + " (" + code + ")");
        location.addProperty("searchFormPrimary", string(city, "name") + " (" + code + ")");
        location.addProperty("searchFormSecondary", string(airport, "name"));
        return location;
    }

    /** A car's pick-up or drop-off: its place, date and hour. */
    private static JsonObject carPlace(JsonObject city, JsonObject airport, String date, String hour) {
        JsonObject place = new JsonObject();
        place.add("location", airport == null ? cityLocation(city) : airportLocation(airport, city));
        place.addProperty("date", date);
        place.addProperty("hour", Integer.parseInt(hour));
        return place;
    }

    /** Whether the second of two legs flies the first one back. */
    private static boolean returns(JsonArray legs) {
        JsonObject out = legs.get(0).getAsJsonObject();
        JsonObject back = legs.get(1).getAsJsonObject();
        return out.get("from").equals(back.get("to")) && out.get("to").equals(back.get("from"));
    }

    /** "Paris, France". */
    private static String cityName(JsonObject city) {
        return string(city, "name") + ", " + string(city, "country");
    }
}
