package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Currency;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the display currencies. {@code GET
 * /i/api/currency/v1/list} answers the currencies of data.json's {@code currencies} section (those it has a rate for,
 * its top ones marked), each with its English name, its symbol and the countries that pay with it (the JDK's currency
 * data). The currency that the app says the user picked ({@code POST /i/api/currency/v1}) is kept for the signed-in
 * user while the stand-in runs, and {@code GET /i/api/currency/v1} gives it back (none to an anonymous session, whose
 * pick the app keeps itself). The section's rates (units of a currency to one of the base currency, in which the
 * data's prices are) are the one rule by which flights, stays and cars answer in the currency that the app asks for
 * (see {@link #convert}).
 */
final class Currencies {

    /** The currency that each signed-in user picked last. */
    private static final Map<Accounts.User, String> PICKED = new ConcurrentHashMap<>();

    private Currencies() {
    }

    static void register() {
        EnvironmentServer.route("GET", "/i/api/currency/v1/list", Currencies::list);
        EnvironmentServer.route("POST", "/i/api/currency/v1", Currencies::pick);
        EnvironmentServer.route("GET", "/i/api/currency/v1", Currencies::picked);
    }

    /** The top currencies, then all of them, as the app's currency list reads them. */
    private static EnvironmentServer.Answer list(EnvironmentServer.Request request) {
        JsonArray top = new JsonArray();
        for (JsonElement code : settings().getAsJsonArray("top")) {
            top.add(entry(code.getAsString()));
        }
        JsonArray all = new JsonArray();
        for (String code : rates().keySet()) {
            all.add(entry(code));
        }
        JsonObject answer = new JsonObject();
        answer.add("topDisplayCurrencies", top);
        answer.add("allDisplayCurrencies", all);
        return EnvironmentServer.Answer.json(answer);
    }

    /** The user's pick: kept for a signed-in user when it is a currency of the list; an unknown code is refused. */
    private static EnvironmentServer.Answer pick(EnvironmentServer.Request request) {
        JsonObject asked = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
        String code = Data.string(asked, "currencyCode");
        if (code == null || !rates().has(code)) {
            return EnvironmentServer.Answer.status(400,
                    Accounts.irisError("INVALID_CURRENCY", "Not a currency of the list"));
        }
        Accounts.User user = Accounts.user(request);
        if (user != null) {
            PICKED.put(user, code);
        }
        return EnvironmentServer.Answer.json(new JsonObject());
    }

    /** The signed-in user's last pick, or no currency (an anonymous session, or a user who picked none). */
    private static EnvironmentServer.Answer picked(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject answer = new JsonObject();
        if (user != null && PICKED.containsKey(user)) {
            answer.addProperty("currencyCode", PICKED.get(user));
        }
        return EnvironmentServer.Answer.json(answer);
    }

    /** A currency of the list: its code, English name, symbol (as HTML) and the countries (lower case) that use it. */
    private static JsonObject entry(String code) {
        Currency currency = Currency.getInstance(code);
        JsonArray countries = new JsonArray();
        for (String country : Locale.getISOCountries()) {
            Currency used;
            try {
                used = Currency.getInstance(new Locale("", country));
            } catch (IllegalArgumentException e) {
                used = null; // a country that the JDK gives no currency
            }
            if (currency.equals(used)) {
                countries.add(country.toLowerCase(Locale.ROOT));
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("currencyCode", code);
        entry.addProperty("displayName", currency.getDisplayName(Locale.ENGLISH));
        entry.addProperty("htmlSymbol", EnvironmentServer.html(currency.getSymbol(Locale.US)));
        entry.add("countryCodes", countries);
        return entry;
    }

    /** The currency to answer in: the one asked (a code) when the data file has its rate, else the base currency. */
    static String known(String asked) {
        return asked != null && rates().has(asked) ? asked : settings().get("base").getAsString();
    }

    /** An amount of the base currency (the data's prices) in the currency (one that {@link #known} gave). */
    static double convert(double amount, String currency) {
        return amount * rates().get(known(currency)).getAsDouble();
    }

    private static JsonObject rates() {
        return settings().getAsJsonObject("perUsd");
    }

    private static JsonObject settings() {
        return Data.get("currencies").getAsJsonObject();
    }
}
