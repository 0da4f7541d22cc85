package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): flight price forecasts, made by one rule, data.json's
 * priceForecast section: a fare at so many days before its departure is the fare at its lowest times that day's factor
 * (lower some weeks ahead, higher far ahead and in the last weeks), so a price asked now is forecast on each day ahead
 * up to departure as that price times the factor of that day over the factor of today. The flight results' forecast
 * ({@code GET /i/api/priceprediction/flights/v2/predict?searchId=...}, a search that Flights answered) takes the
 * search's cheapest result now: wait when a day ahead is forecast cheaper than {@code waitBelow} of it (for the days up
 * to the cheapest), else book now (nothing cheaper up to departure); a departure today or past has no advice. The
 * day-of-week prices ({@code GET /a/api/flightPricePrediction/predictSearchInsights}: origin, destination, startDate,
 * endDate, nonstopOnly) price the round trip of the dates asked and of the six days after, the trip as long, so that each
 * departure and return weekday comes once: each at the lowest price that the rule forecasts for it up to its departure,
 * from the cheapest result of its search now (Flights.cheapestRoundTrip: one adult in economy, nonstop only when asked;
 * no price when no result flies it so), in the currency that the app asks.
 */
final class PricePrediction {

    /** The flex week: the trip asked and the same trip moved by one to six days. */
    private static final int WEEK = 7;

    private PricePrediction() {
    }

    static void register() {
        EnvironmentServer.route("GET", "/i/api/priceprediction/flights/v2/predict", PricePrediction::forecast);
        EnvironmentServer.route("GET", "/a/api/flightPricePrediction/predictSearchInsights", PricePrediction::dayOfWeek);
    }

    /** The search's forecast: book now or wait (and for how many days), with its cheapest price now. */
    private static EnvironmentServer.Answer forecast(EnvironmentServer.Request request) {
        String searchId = request.param("searchId", "");
        JsonObject search = Flights.SEARCHES.get(searchId);
        List<Flights.Result> results = search == null ? List.of() : Flights.results(search, searchId);
        if (results.isEmpty()) {
            return null;
        }
        int now = results.stream().mapToInt(result -> result.price).min().getAsInt();
        String currency = Currencies.known(Data.string(search, "currency"));
        LocalDate departure = LocalDate.parse(search.getAsJsonArray("legs").get(0).getAsJsonObject().get("date").getAsString());
        int left = (int) ChronoUnit.DAYS.between(today(), departure);
        String advice = "UNDECIDED";
        int horizon = 0;
        if (left > 0) {
            // The first day ahead with the lowest forecast.
            int lowestDay = 0;
            for (int day = 1; day <= left; day++) {
                if (factor(left - day) < factor(left - lowestDay)) {
                    lowestDay = day;
                }
            }
            boolean wait = factor(left - lowestDay) < rule().get("waitBelow").getAsDouble() * factor(left);
            advice = wait ? "WAIT" : "BUY";
            horizon = wait ? lowestDay : left;
        }
        JsonObject price = new JsonObject();
        price.addProperty("price", now);
        price.addProperty("currency", currency);
        price.addProperty("localizedPrice", Stays.money(now, currency));
        JsonObject prediction = new JsonObject();
        prediction.addProperty("prediction", advice);
        prediction.addProperty("daysHorizon", horizon);
        prediction.add("priceChange", price);
        JsonObject answer = new JsonObject();
        answer.add("pricePrediction", prediction);
        return EnvironmentServer.Answer.json(answer);
    }

    /** The flex week's round trips, each with its lowest forecast price (none when no result flies it as asked). */
    private static EnvironmentServer.Answer dayOfWeek(EnvironmentServer.Request request) {
        String origin = request.param("origin", "");
        String destination = request.param("destination", "");
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(request.param("startDate", ""));
            end = LocalDate.parse(request.param("endDate", ""));
        } catch (DateTimeParseException e) {
            return EnvironmentServer.Answer.status(400, null);
        }
        JsonObject success = new JsonObject();
        if (Flights.airports(location(origin)).isEmpty() || Flights.airports(location(destination)).isEmpty()
                || end.isBefore(start)) {
            success.addProperty("success", false);
            return EnvironmentServer.Answer.json(success);
        }
        int maxStops = Boolean.parseBoolean(request.param("nonstopOnly", "false")) ? 0 : 9;
        String currency = Currencies.known(request.param("currency", request.currency(null)));
        JsonArray week = new JsonArray();
        for (int shift = 0; shift < WEEK; shift++) {
            LocalDate out = start.plusDays(shift);
            LocalDate back = end.plusDays(shift);
            JsonObject trip = new JsonObject();
            trip.addProperty("startDate", out.toString());
            trip.addProperty("endDate", back.toString());
            int left = (int) ChronoUnit.DAYS.between(today(), out);
            int[] cheapest = left < 0 ? null : Flights.cheapestRoundTrip(origin, destination, out, back, maxStops, currency);
            if (cheapest != null) {
                trip.addProperty("minPrice", (int) Math.round(cheapest[0] * lowest(left) / factor(left)));
            }
            week.add(trip);
        }
        JsonObject insights = new JsonObject();
        insights.add("flexWeekPredictions", week);
        insights.add("monthAverage", new JsonArray());
        success.addProperty("success", true);
        success.add("insights", insights);
        return EnvironmentServer.Answer.json(success);
    }

    /** A search's origin or destination as Flights reads it: an airport's or a city's code. */
    private static JsonObject location(String code) {
        JsonObject location = new JsonObject();
        location.addProperty("airport", code);
        return location;
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    /** The lowest factor of the days from {@code left} days before departure to departure. */
    private static double lowest(int left) {
        double lowest = factor(left);
        for (int days = 0; days < left; days++) {
            lowest = Math.min(lowest, factor(days));
        }
        return lowest;
    }

    /** The rule's factor of a fare {@code days} before its departure, between the section's points in a line. */
    private static double factor(int days) {
        JsonArray ahead = rule().getAsJsonArray("daysAhead");
        JsonArray factors = rule().getAsJsonArray("factors");
        for (int i = 1; i < ahead.size(); i++) {
            int from = ahead.get(i - 1).getAsInt();
            int to = ahead.get(i).getAsInt();
            if (days <= to) {
                double a = factors.get(i - 1).getAsDouble();
                double b = factors.get(i).getAsDouble();
                return a + (b - a) * (Math.max(days, from) - from) / (to - from);
            }
        }
        JsonElement last = factors.get(factors.size() - 1);
        return last.getAsDouble();
    }

    private static JsonObject rule() {
        return Data.get("priceForecast").getAsJsonObject();
    }
}
