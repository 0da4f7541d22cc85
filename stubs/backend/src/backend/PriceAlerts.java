package backend;

import static backend.Data.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the price alerts. An alert that the app creates is
 * kept in memory while the stand-in runs, for the signed-in user (see Accounts) or, for a session with no user, for the
 * device that the list names (its udid), as the app lets a signed-out user keep alerts too (push only). An alert is the request's
 * fields as the app sent them, with its id, its creation time and the names of its places (from the data file); its
 * best and previous prices are made from its route or place and dates, so the same alert has the same prices. The list
 * answers the alerts kept; an edit changes the fields sent; a delete forgets the alert.
 */
final class PriceAlerts {

    private static final AtomicInteger IDS = new AtomicInteger(1);
    /** The alerts of each device with no signed-in user, by its udid. */
    private static final Map<String, JsonArray> DEVICES = new ConcurrentHashMap<>();
    /** The udid of the device of each session token, as the list last named it. */
    private static final Map<String, String> DEVICE_OF_SESSION = new ConcurrentHashMap<>();

    /** The airport fields of a flight alert and the prefix of the names that the list gives them. */
    private static final Map<String, String> FLIGHT_NAMES = Map.of("baseAirportCode", "baseAirport",
            "destinationAirportCode", "destinationAirport");

    private PriceAlerts() {
    }

    static void register() {
        EnvironmentServer.route("GET", "/a/api/alert/list", PriceAlerts::list);
        EnvironmentServer.route("POST", "/a/api/alert/create", PriceAlerts::create);
        EnvironmentServer.route("POST", "/a/api/alert/edit", PriceAlerts::edit);
        EnvironmentServer.route("POST", "/a/api/alert/delete", PriceAlerts::delete);
    }

    private static EnvironmentServer.Answer list(EnvironmentServer.Request request) {
        String udid = request.param("udid", null);
        String token = request.cookie(Accounts.TOKEN_COOKIE);
        if (udid != null && token != null) {
            DEVICE_OF_SESSION.put(token, udid);
        }
        return EnvironmentServer.Answer.json(alertsOf(request));
    }

    /** A new alert from the request's fields (a flight route, a stay's city or hotel, a car's places, and dates). */
    private static EnvironmentServer.Answer create(EnvironmentServer.Request request) {
        JsonArray alerts = alertsOf(request);
        JsonObject alert = request.json().getAsJsonObject().deepCopy();
        alert.addProperty("alertId", "alert-" + IDS.getAndIncrement());
        alert.addProperty("createDate", System.currentTimeMillis() / 1000);
        alert.addProperty("expired", false);
        alert.addProperty("paused", false);
        describe(alert);
        synchronized (alerts) {
            alerts.add(alert);
        }
        return EnvironmentServer.Answer.json(alert);
    }

    /** An alert's fields changed as the request sends them (its frequency, price limit, delivery ...). */
    private static EnvironmentServer.Answer edit(EnvironmentServer.Request request) {
        JsonObject sent = request.json().getAsJsonObject();
        JsonObject alert = find(request, sent.has("alertId") ? sent.get("alertId").getAsString() : "");
        if (alert == null) {
            return EnvironmentServer.Answer.status(404, Accounts.irisError("ALERT_NOT_FOUND", "No such alert"));
        }
        for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
            if (!field.getValue().isJsonNull()) {
                alert.add(field.getKey(), field.getValue());
            }
        }
        describe(alert);
        return EnvironmentServer.Answer.json(alert);
    }

    private static EnvironmentServer.Answer delete(EnvironmentServer.Request request) {
        JsonArray alerts = alertsOf(request);
        JsonObject alert = find(request, request.param("alertId", ""));
        if (alert == null) {
            return EnvironmentServer.Answer.status(404, Accounts.irisError("ALERT_NOT_FOUND", "No such alert"));
        }
        synchronized (alerts) {
            alerts.remove(alert);
        }
        return EnvironmentServer.Answer.text("application/json", "");
    }

    /**
     * The alerts of the request's user, or of its device when no user is signed in: the udid that the list sent, or that
     * the session's list last sent (else the session's own).
     */
    private static JsonArray alertsOf(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user != null) {
            return user.alerts;
        }
        String token = request.cookie(Accounts.TOKEN_COOKIE);
        String device = request.param("udid", token == null ? null : DEVICE_OF_SESSION.getOrDefault(token, token));
        return DEVICES.computeIfAbsent(device == null ? "" : device, key -> new JsonArray());
    }

    private static JsonObject find(EnvironmentServer.Request request, String alertId) {
        JsonArray alerts = alertsOf(request);
        synchronized (alerts) {
            for (JsonElement alert : alerts) {
                if (alert.getAsJsonObject().get("alertId").getAsString().equals(alertId)) {
                    return alert.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Adds the names of the alert's places and its prices, made from its route or place and its dates. */
    private static void describe(JsonObject alert) {
        for (Map.Entry<String, String> code : FLIGHT_NAMES.entrySet()) {
            JsonObject airport = place(string(alert, code.getKey()));
            JsonObject city = airport == null ? null : place(string(airport, "city"));
            if (airport != null) {
                alert.addProperty(code.getValue() + "Name", string(airport, "name"));
                alert.addProperty(code.getValue() + "City", city == null ? string(airport, "name") : string(city, "name"));
            }
        }
        JsonObject city = place(string(alert, "cityId"));
        if (city != null) {
            alert.addProperty("cityName", string(city, "name") + ", " + string(city, "country"));
        }
        for (String[] field : new String[][] {{"pickupCityId", "pickupCityName"}, {"dropoffCityId", "dropoffCityName"}}) {
            JsonObject place = place(string(alert, field[0]));
            if (place != null) {
                alert.addProperty(field[1], string(place, "name"));
            }
        }
        if ("CAR_ALERT_EXACT_DATES".equals(string(alert, "alertType"))) {
            // A car alert's airports are its pick-up and drop-off places.
            alert.addProperty("pickupAirport", string(alert, "baseAirportCode"));
            alert.addProperty("dropoffAirport", string(alert, "destinationAirportCode"));
        }
        // Prices made from what the alert watches: the same alert gets the same prices, below its limit if it has one.
        String watched = String.join("/", string(alert, "alertType"), string(alert, "baseAirportCode"),
                string(alert, "destinationAirportCode"), string(alert, "cityId"), string(alert, "hotelId"),
                string(alert, "pickupCityId"), string(alert, "departDate"), string(alert, "returnDate"));
        int base = 80 + Math.floorMod(watched.hashCode(), 400);
        int best = alert.has("maxPrice") && !alert.get("maxPrice").isJsonNull()
                ? Math.min(base, alert.get("maxPrice").getAsInt()) : base;
        alert.addProperty("bestPrice", best);
        alert.addProperty("prevPrice", best + 5 + Math.floorMod(watched.hashCode() / 7, 40));
        if (!alert.has("currencyCode")) {
            alert.addProperty("currencyCode", "USD");
        }
        if (!alert.has("fares")) {
            alert.add("fares", new JsonArray());
        }
    }

    /** The place of the data file with that id (a city's id or an airport's code), or null. */
    private static JsonObject place(String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement place : Data.list("places")) {
            if (place.getAsJsonObject().get("id").getAsString().equalsIgnoreCase(id.toUpperCase(Locale.ROOT))
                    || place.getAsJsonObject().get("id").getAsString().equals(id)) {
                return place.getAsJsonObject();
            }
        }
        return null;
    }
}
