package backend;

import static backend.EnvironmentServer.html;
import static backend.Places.place;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.ToIntFunction;
import java.util.stream.IntStream;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): flights. The search's poll (the app posts the whole
 * search each time) answers a few results at once, complete: each made from the request's airports (an airport code,
 * or a city code standing for the city's airports in data.json's places), dates, travelers, cabin and checked bags, and
 * from data.json's airlines, the same search always giving the same results. A result's details list its airlines as
 * its providers (each sells the whole trip), and a provider's booking link is a page of this server that names the
 * provider and the flight. The search's filter groups that the request asks for (airlines, stops) and its sort orders
 * come back for the app to filter and sort with, as the back end's do.
 */
final class Flights {

    /** Results a search gives. */
    static final int RESULTS = 5;

    private static final DateTimeFormatter LOCAL_TIME = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    /** The searches asked while the stand-in runs, by search id: a result's details are made again from them. */
    static final Map<String, JsonObject> SEARCHES = new ConcurrentHashMap<>();

    private Flights() {
    }

    static void register() {
        EnvironmentServer.route("POST", "/i/api/search/v1/flights/poll", Flights::poll);
        EnvironmentServer.route("GET", "/api/search/V8/flight/detail", Flights::details);
        EnvironmentServer.route("GET", "/book/flight", Flights::booking);
    }

    // The answers.

    private static EnvironmentServer.Answer poll(EnvironmentServer.Request request) {
        JsonObject search = request.json().getAsJsonObject();
        History.flight(request, search);
        String searchId = searchId(search);
        SEARCHES.put(searchId, search);
        String currency = Currencies.known(request.currency(null));
        search.addProperty("currency", currency);
        List<Result> results = results(search, searchId);

        JsonObject answer = new JsonObject();
        answer.addProperty("searchId", searchId);
        answer.addProperty("status", "complete");
        answer.addProperty("priceMode", priceMode(search));
        answer.addProperty("currency", currency);
        Set<String> airlines = new LinkedHashSet<>();
        Set<String> airports = new LinkedHashSet<>();
        JsonArray segments = new JsonArray();
        JsonArray legs = new JsonArray();
        for (int i = 0; i < search.getAsJsonArray("legs").size(); i++) {
            legs.add(new JsonArray());
        }
        JsonArray details = new JsonArray();
        JsonArray shown = new JsonArray();
        for (Result result : results) {
            JsonArray legIds = new JsonArray();
            for (int i = 0; i < result.legs.size(); i++) {
                Leg leg = result.legs.get(i);
                JsonArray segmentIds = new JsonArray();
                for (Flight flight : leg.flights) {
                    segments.add(flight.toJson());
                    segmentIds.add(flight.id);
                    airlines.add(flight.airline);
                    airports.add(flight.from);
                    airports.add(flight.to);
                }
                JsonObject legJson = new JsonObject();
                legJson.addProperty("id", leg.id);
                legJson.addProperty("origin", leg.first().from);
                legJson.addProperty("destination", leg.last().to);
                legJson.addProperty("departure", LOCAL_TIME.format(leg.first().departure));
                legJson.addProperty("arrival", LOCAL_TIME.format(leg.last().arrival));
                legJson.addProperty("duration", leg.minutes());
                legJson.addProperty("stops", leg.flights.size() - 1);
                JsonArray legAirlines = new JsonArray();
                leg.airlines().forEach(legAirlines::add);
                legJson.add("airlines", legAirlines);
                legJson.add("segments", segmentIds);
                legs.get(i).getAsJsonArray().add(legJson);
                legIds.add(leg.id);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("resultId", result.id);
            detail.add("legs", legIds);
            detail.addProperty("saveForLaterEnabled", true);
            details.add(detail);
            JsonObject row = new JsonObject();
            row.addProperty("resultId", result.id);
            row.addProperty("price", result.price);
            row.addProperty("totalPrice", result.totalPrice);
            row.addProperty("cabinClass", search.get("cabinClass").getAsString());
            row.addProperty("checkedBags", bags(search));
            row.addProperty("cheapestProviderName", airlineName(result.airlines().get(0)));
            shown.add(row);
        }
        JsonObject airlineMap = new JsonObject();
        for (String code : airlines) {
            JsonObject airline = new JsonObject();
            airline.addProperty("name", airlineName(code));
            airlineMap.add(code, airline);
        }
        JsonObject airportMap = new JsonObject();
        for (String code : airports) {
            JsonObject place = place(code);
            JsonObject city = place(place.get("city").getAsString());
            JsonObject airport = new JsonObject();
            airport.addProperty("name", place.get("name").getAsString());
            airport.addProperty("city", city.get("name").getAsString());
            airport.addProperty("cityCode", city.has("code") ? city.get("code").getAsString() : code);
            airportMap.add(code, airport);
        }
        answer.add("airlines", airlineMap);
        answer.add("airports", airportMap);
        answer.add("segments", segments);
        answer.add("legs", legs);
        answer.add("resultDetails", details);
        answer.add("results", shown);
        answer.add("filterData", filters(search, results));
        answer.add("sortMap", sortMap(search, results));
        return EnvironmentServer.Answer.json(answer);
    }

    /** A result's details: its legs' flights in the searched cabin, and its airlines as its providers. */
    private static EnvironmentServer.Answer details(EnvironmentServer.Request request) {
        String searchId = request.param("searchid", "");
        JsonObject search = SEARCHES.get(searchId);
        if (search == null) {
            return EnvironmentServer.Answer.status(404, null);
        }
        // Priced for the bags and the price mode that the details ask for, which may differ from the search's.
        search = search.deepCopy();
        search.addProperty("checkedBags", Integer.parseInt(request.param("bags", String.valueOf(bags(search)))));
        // The details name the price mode as the user's price option: a traveler's price ("pertraveler") or the total.
        String mode = request.param("pricemode", null);
        if (mode != null) {
            search.addProperty("priceMode", "total".equals(mode) ? "total" : "per-person");
        }
        String currency = Currencies.known(request.param("currency", null));
        search.addProperty("currency", currency);
        Result result = result(search, searchId, request.param("resultid", ""));
        if (result == null) {
            return EnvironmentServer.Answer.status(404, null);
        }

        JsonObject answer = new JsonObject();
        answer.addProperty("tripid", result.id);
        JsonArray providers = new JsonArray();
        JsonArray displays = new JsonArray();
        List<String> sellers = result.airlines();
        for (int p = 0; p < sellers.size(); p++) {
            String code = sellers.get(p);
            // The first airline's price is the result's; each other airline asks a little more for the same trip.
            int price = result.price * (100 + 4 * p) / 100;
            int total = result.totalPrice * (100 + 4 * p) / 100;
            JsonObject provider = new JsonObject();
            provider.addProperty("name", airlineName(code));
            provider.addProperty("pcode", code);
            provider.addProperty("totalPrice", String.valueOf(price));
            provider.addProperty("baseprice", String.valueOf(price * 85 / 100));
            provider.addProperty("totalPriceForAllTravelers", String.valueOf(total));
            provider.addProperty("currencyCode", currency);
            provider.addProperty("isAirlineDirect", true);
            provider.addProperty("numCarryOnBags", 1);
            provider.addProperty("numCheckedBags", bags(search));
            provider.addProperty("url", "/book/flight?searchid=" + searchId + "&resultid=" + result.id
                    + "&provider=" + code + "&price=" + total + "&currency=" + currency);
            providers.add(provider);
            JsonObject display = new JsonObject();
            display.addProperty("type", "provider");
            display.addProperty("providerIndex", p);
            display.addProperty("useLogo", false);
            display.addProperty("bookButtonType", "book");
            displays.add(display);
        }
        answer.add("providers", providers);
        JsonArray providerDisplays = new JsonArray();
        providerDisplays.add(displays);
        answer.add("providerDisplays", providerDisplays);

        JsonArray legs = new JsonArray();
        String cabin = cabinName(search.get("cabinClass").getAsString());
        for (Leg leg : result.legs) {
            JsonArray segments = new JsonArray();
            for (int f = 0; f < leg.flights.size(); f++) {
                Flight flight = leg.flights.get(f);
                JsonObject segment = new JsonObject();
                segment.addProperty("arriveAirportCode", flight.to);
                segment.addProperty("cabinDisplay", cabin);
                segment.add("amenitiesCodeMap", new JsonObject());
                if (f + 1 < leg.flights.size()) {
                    segment.addProperty("layoverMinutes",
                            Duration.between(flight.arrival, leg.flights.get(f + 1).departure).toMinutes());
                }
                segments.add(segment);
            }
            JsonObject legJson = new JsonObject();
            legJson.addProperty("id", leg.id);
            legJson.add("segments", segments);
            legs.add(legJson);
        }
        answer.add("legs", legs);
        return EnvironmentServer.Answer.json(answer);
    }

    /** The page that a provider's booking link opens: the provider, and the flights of the result it sells. */
    private static EnvironmentServer.Answer booking(EnvironmentServer.Request request) {
        JsonObject search = SEARCHES.get(request.param("searchid", ""));
        Result result = search == null ? null : result(search, request.param("searchid", ""), request.param("resultid", ""));
        String provider = request.param("provider", "");
        if (result == null || !result.airlines().contains(provider)) {
            return EnvironmentServer.Answer.status(404, null);
        }
        StringBuilder page = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(html(airlineName(provider))).append("</title></head><body>\n<h1>")
                .append(html(airlineName(provider))).append("</h1>\n<p>Your trip for ")
                .append(search.getAsJsonArray("passengers").size()).append(" traveler(s), ")
                .append(cabinName(search.get("cabinClass").getAsString())).append(": ")
                .append(html(request.param("price", String.valueOf(result.totalPrice)))).append(' ')
                .append(html(request.param("currency", ""))).append("</p>\n<ul>\n");
        DateTimeFormatter when = DateTimeFormatter.ofPattern("EEE d MMM yyyy HH:mm", Locale.ENGLISH);
        for (Leg leg : result.legs) {
            for (Flight flight : leg.flights) {
                page.append("<li>").append(flight.airline).append(' ').append(flight.number).append(": ")
                        .append(flight.from).append(' ').append(when.format(flight.departure)).append(" to ")
                        .append(flight.to).append(' ').append(when.format(flight.arrival)).append("</li>\n");
            }
        }
        page.append("</ul>\n</body></html>\n");
        return EnvironmentServer.Answer.text("text/html; charset=utf-8", page.toString());
    }

    // The results, made from the search.

    /**
     * Explore's price of a destination: the cheapest result with at most {@code maxStops} stops of the round trip from
     * {@code from} to {@code to} (airport or city codes), out and back on the dates, for one adult in economy without
     * checked bags, priced by the rule of the search's results in the currency (one that Currencies.known gave). Its
     * price, its stops and its longest leg's minutes; null when no result stops so little.
     */
    static int[] cheapestRoundTrip(String from, String to, LocalDate out, LocalDate back, int maxStops, String currency) {
        JsonArray legs = new JsonArray();
        for (String[] leg : new String[][] {{from, to, out.toString()}, {to, from, back.toString()}}) {
            JsonObject origin = new JsonObject();
            origin.addProperty("airport", leg[0]);
            JsonObject destination = new JsonObject();
            destination.addProperty("airport", leg[1]);
            JsonObject asked = new JsonObject();
            asked.add("origin", origin);
            asked.add("destination", destination);
            asked.addProperty("date", leg[2]);
            legs.add(asked);
        }
        JsonObject search = new JsonObject();
        search.add("legs", legs);
        JsonArray passengers = new JsonArray();
        passengers.add("ADT");
        search.add("passengers", passengers);
        search.addProperty("cabinClass", "economy");
        search.addProperty("currency", currency);
        Result cheapest = null;
        for (Result result : results(search, searchId(search))) {
            if (result.stops() <= maxStops && (cheapest == null || result.price < cheapest.price)) {
                cheapest = result;
            }
        }
        return cheapest == null ? null : new int[] {cheapest.price, cheapest.stops(),
                cheapest.legs.stream().mapToInt(Leg::minutes).max().orElse(0)};
    }

    /** The search's result with the id, or null. */
    static Result result(JsonObject search, String searchId, String resultId) {
        for (Result result : results(search, searchId)) {
            if (result.id.equals(resultId)) {
                return result;
            }
        }
        return null;
    }

    /** The search's results: result r flies each leg as {@link #flights} makes it. */
    static List<Result> results(JsonObject search, String searchId) {
        JsonArray requested = search.getAsJsonArray("legs");
        List<Result> results = new ArrayList<>();
        for (int r = 0; r < RESULTS; r++) {
            List<Leg> legs = new ArrayList<>();
            for (int i = 0; i < requested.size(); i++) {
                JsonObject asked = requested.get(i).getAsJsonObject();
                List<String> from = airports(asked.getAsJsonObject("origin"));
                List<String> to = airports(asked.getAsJsonObject("destination"));
                if (from.isEmpty() || to.isEmpty()) {
                    return List.of();
                }
                Leg leg = new Leg("L" + r + "-" + i + "-" + searchId.substring(0, 8));
                leg.flights.addAll(flights(leg.id, from, to, LocalDate.parse(asked.get("date").getAsString()), r,
                        (r + i) % to.size()));
                legs.add(leg);
            }
            results.add(price(search, new Result("R" + r + "-" + searchId.substring(0, 8), legs), r));
        }
        return results;
    }

    /**
     * The flights of result r's leg between the airports that a search's origin and destination stand for ({@code from},
     * {@code to}) on the date, to the airport {@code to.get(d)}: on the airline and at the time of day that the way and
     * r give, the same every day (as an airline's timetable flies them), nonstop but for the third and fifth results,
     * which stop at the airport of the data file that lengthens the way least. The flight tracker (FlightTracker) asks
     * them too, so that a flight has the same number and times in both.
     */
    static List<Flight> flights(String legId, List<String> from, List<String> to, LocalDate date, int r, int d) {
        JsonArray airlines = Data.list("airlines");
        String key = String.join(",", from) + ">" + String.join(",", to);
        String airline = airlines.get(Math.floorMod(hash(key) + r, airlines.size())).getAsJsonObject().get("code").getAsString();
        String origin = from.get(r % from.size());
        String destination = to.get(d);
        String hub = r > 0 && r % 2 == 0 ? hub(origin, destination) : null;
        LocalDateTime departure = date.atTime(6 + Math.floorMod(hash(key + r), 16), 5 * Math.floorMod(hash(key + r + "m"), 12));
        if (hub == null) {
            return List.of(new Flight(legId + "-0", airline, origin, destination, departure));
        }
        Flight first = new Flight(legId + "-0", airline, origin, hub, departure);
        LocalDateTime connection = first.arrivalIn(hub).plusMinutes(55 + 15 * Math.floorMod(hash(key + hub), 6));
        return List.of(first, new Flight(legId + "-1", airline, hub, destination, connection));
    }

    /**
     * Prices the result for the search's travelers, cabin and checked bags: from the distance of each leg's way, less
     * for a stop, varied a little by result, in the currency that the search is asked in. The price is a traveler's or
     * the travelers' together, as the request's price mode asks; the total is the travelers' together.
     */
    private static Result price(JsonObject search, Result result, int r) {
        double fare = 0;
        for (Leg leg : result.legs) {
            fare += 30 + 0.055 * km(leg.first().from, leg.last().to) * (leg.flights.size() > 1 ? 0.82 : 1.0);
        }
        fare *= 0.9 + Math.floorMod(hash(result.id + r), 25) / 100.0;
        switch (search.get("cabinClass").getAsString()) {
            case "premium-economy": fare *= 1.7; break;
            case "business": fare *= 3.6; break;
            case "first": fare *= 6; break;
            default: break;
        }
        fare += 35 * bags(search) * result.legs.size();
        fare = Currencies.convert(fare, Data.string(search, "currency"));
        double travelers = 0;
        JsonArray passengers = search.getAsJsonArray("passengers");
        for (JsonElement passenger : passengers) {
            String type = passenger.getAsString();
            travelers += "INL".equals(type) ? 0.1 : "CHD".equals(type) || "INS".equals(type) ? 0.75 : 1;
        }
        result.totalPrice = (int) Math.round(fare * Math.max(travelers, 1));
        result.price = "total".equals(priceMode(search)) ? result.totalPrice : (int) Math.round(fare);
        return result;
    }

    /** The airports that the request's origin or destination stands for: an airport of the places, or a city's. */
    static List<String> airports(JsonObject location) {
        List<String> codes = new ArrayList<>();
        if (location.has("airports")) {
            location.getAsJsonArray("airports").forEach(code -> codes.add(code.getAsString()));
        } else if (location.has("airport")) {
            codes.add(location.get("airport").getAsString());
        }
        List<String> airports = new ArrayList<>();
        for (String code : codes) {
            for (JsonElement element : Data.list("places")) {
                JsonObject place = element.getAsJsonObject();
                boolean airport = "airport".equals(place.get("type").getAsString());
                if (airport && place.get("id").getAsString().equals(code)) {
                    airports.add(code);
                } else if (!airport && place.has("code") && place.get("code").getAsString().equals(code)) {
                    place.getAsJsonArray("airports").forEach(a -> airports.add(a.getAsString()));
                }
            }
        }
        return airports;
    }

    /** The airport, in another city than both ends, where a stop lengthens the way least; null when there is none. */
    private static String hub(String from, String to) {
        String best = null;
        double shortest = Double.MAX_VALUE;
        for (JsonElement element : Data.list("places")) {
            JsonObject place = element.getAsJsonObject();
            if (!"airport".equals(place.get("type").getAsString())) {
                continue;
            }
            String code = place.get("id").getAsString();
            String city = place.get("city").getAsString();
            if (city.equals(place(from).get("city").getAsString()) || city.equals(place(to).get("city").getAsString())) {
                continue;
            }
            double way = km(from, code) + km(code, to);
            if (way < shortest) {
                shortest = way;
                best = code;
            }
        }
        return best;
    }

    /** The filter groups that the request asks for and that the stand-in makes: airlines and stops. */
    private static JsonObject filters(JsonObject search, List<Result> results) {
        Set<String> asked = new LinkedHashSet<>();
        search.getAsJsonObject("filterParams").getAsJsonArray("include").forEach(name -> asked.add(name.getAsString()));
        JsonObject filters = new JsonObject();
        if (asked.contains("airlines")) {
            Map<String, List<Integer>> flown = new LinkedHashMap<>();
            for (int r = 0; r < results.size(); r++) {
                for (String code : results.get(r).airlines()) {
                    flown.computeIfAbsent(code, c -> new ArrayList<>()).add(r);
                }
            }
            List<JsonObject> items = new ArrayList<>();
            List<List<Integer>> buckets = new ArrayList<>();
            for (Map.Entry<String, List<Integer>> airline : flown.entrySet()) {
                items.add(item(airline.getKey(), airlineName(airline.getKey()), airline.getValue(), results, true));
                buckets.add(airline.getValue());
            }
            filters.add("airlines", valueSet(items, buckets));
        }
        if (asked.contains("stops")) {
            List<JsonObject> items = new ArrayList<>();
            List<List<Integer>> buckets = new ArrayList<>();
            String[][] ranges = {{"0;0", "Nonstop", "0"}, {"0;1", "1 stop or fewer", "1"}, {"0;", "Any number of stops", "9"}};
            for (String[] range : ranges) {
                List<Integer> bucket = new ArrayList<>();
                for (int r = 0; r < results.size(); r++) {
                    if (results.get(r).stops() <= Integer.parseInt(range[2])) {
                        bucket.add(r);
                    }
                }
                items.add(item(range[0], range[1], bucket, results, "0;".equals(range[0])));
                buckets.add(bucket);
            }
            filters.add("stops", valueSet(items, buckets));
        }
        return filters;
    }

    private static JsonObject item(String id, String name, List<Integer> bucket, List<Result> results, boolean selected) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("displayValue", name);
        item.addProperty("count", bucket.size());
        bucket.stream().mapToInt(r -> results.get(r).price).min().ifPresent(price -> item.addProperty("price", price));
        item.addProperty("selected", selected);
        item.addProperty("defaultValue", selected);
        item.addProperty("checked", "selected");
        item.addProperty("unchecked", "none");
        return item;
    }

    private static JsonObject valueSet(List<JsonObject> items, List<List<Integer>> buckets) {
        JsonObject filter = new JsonObject();
        filter.addProperty("combineUsing", "union");
        JsonArray bucketsJson = new JsonArray();
        for (List<Integer> bucket : buckets) {
            JsonArray indexes = new JsonArray();
            bucket.forEach(indexes::add);
            bucketsJson.add(indexes);
        }
        filter.add("buckets", bucketsJson);
        JsonArray itemsJson = new JsonArray();
        items.forEach(itemsJson::add);
        filter.add("items", itemsJson);
        return filter;
    }

    /** The results' indexes in each order that the request asks for and that the stand-in knows. */
    private static JsonObject sortMap(JsonObject search, List<Result> results) {
        Map<String, ToIntFunction<Result>> orders = new LinkedHashMap<>();
        orders.put("price", result -> result.price);
        orders.put("duration", Result::minutes);
        orders.put("earliest", result -> (int) Duration.between(LocalDate.of(2000, 1, 1).atStartOfDay(),
                result.legs.get(0).first().departure).toMinutes());
        // Best value: the price with an hour of the way counted as a tenth of the cheapest price.
        int cheapest = results.stream().mapToInt(result -> result.price).min().orElse(0);
        orders.put("bestValue", result -> result.price * 600 + result.minutes() * cheapest);
        JsonObject sortMap = new JsonObject();
        for (JsonElement asked : search.getAsJsonArray("sort")) {
            ToIntFunction<Result> order = orders.get(asked.getAsString());
            if (order == null) {
                continue;
            }
            JsonArray indexes = new JsonArray();
            IntStream.range(0, results.size()).boxed()
                    .sorted(Comparator.comparingInt(r -> order.applyAsInt(results.get(r))))
                    .forEach(indexes::add);
            sortMap.add(asked.getAsString(), indexes);
        }
        return sortMap;
    }

    // Small helpers.

    /** The same search (its legs, travelers, cabin and bags) gets the same id. */
    private static String searchId(JsonObject search) {
        String key = search.get("legs").toString() + search.get("passengers") + search.get("cabinClass") + bags(search)
                + priceMode(search);
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static int bags(JsonObject search) {
        return search.has("checkedBags") && !search.get("checkedBags").isJsonNull() ? search.get("checkedBags").getAsInt() : 0;
    }

    private static String priceMode(JsonObject search) {
        return search.has("priceMode") ? search.get("priceMode").getAsString() : "per-person";
    }

    private static String cabinName(String cabin) {
        switch (cabin) {
            case "premium-economy": return "Premium Economy";
            case "business": return "Business";
            case "first": return "First";
            default: return "Economy";
        }
    }

    private static int hash(String text) {
        return text.hashCode();
    }

    static String airlineName(String code) {
        for (JsonElement airline : Data.list("airlines")) {
            if (airline.getAsJsonObject().get("code").getAsString().equals(code)) {
                return airline.getAsJsonObject().get("name").getAsString();
            }
        }
        return code;
    }

    static ZoneId zone(String airport) {
        return ZoneId.of(place(place(airport).get("city").getAsString()).get("tz").getAsString());
    }

    /** The great-circle distance between two airports, in km. */
    static double km(String from, String to) {
        JsonObject a = place(from);
        JsonObject b = place(to);
        return Places.km(a.get("lat").getAsDouble(), a.get("lon").getAsDouble(), b.get("lat").getAsDouble(),
                b.get("lon").getAsDouble());
    }

    /** One flight: its airline and number, its airports and its local times there. */
    static final class Flight {
        final String id;
        final String airline;
        final int number;
        final String from;
        final String to;
        final LocalDateTime departure;
        final LocalDateTime arrival;
        final int minutes;

        Flight(String id, String airline, String from, String to, LocalDateTime departure) {
            this.id = id;
            this.airline = airline;
            this.from = from;
            this.to = to;
            this.departure = departure;
            number = 100 + Math.floorMod(hash(airline + from + to + departure.toLocalTime()), 900);
            // Half an hour on the ground and in the climb, then about 830 km an hour, to the next five minutes.
            minutes = (int) Math.ceil((35 + km(from, to) * 60 / 830) / 5) * 5;
            arrival = arrivalIn(to);
        }

        /** The arrival's local time at the airport {@code at} (the destination's). */
        LocalDateTime arrivalIn(String at) {
            ZonedDateTime leaves = departure.atZone(zone(from));
            return leaves.plusMinutes(minutes).withZoneSameInstant(zone(at)).toLocalDateTime();
        }

        JsonObject toJson() {
            JsonObject segment = new JsonObject();
            segment.addProperty("id", id);
            segment.addProperty("airline", airline);
            segment.addProperty("flightNumber", String.valueOf(number));
            segment.addProperty("origin", from);
            segment.addProperty("destination", to);
            segment.addProperty("departure", LOCAL_TIME.format(departure));
            segment.addProperty("arrival", LOCAL_TIME.format(arrival));
            segment.addProperty("duration", minutes);
            return segment;
        }
    }

    /** A leg of a result: its flights in turn. */
    static final class Leg {
        final String id;
        final List<Flight> flights = new ArrayList<>();

        Leg(String id) {
            this.id = id;
        }

        Flight first() {
            return flights.get(0);
        }

        Flight last() {
            return flights.get(flights.size() - 1);
        }

        /** From the first departure to the last arrival, with the time zones between. */
        int minutes() {
            return (int) Duration.between(first().departure.atZone(zone(first().from)),
                    last().arrival.atZone(zone(last().to))).toMinutes();
        }

        List<String> airlines() {
            List<String> airlines = new ArrayList<>();
            flights.forEach(flight -> {
                if (!airlines.contains(flight.airline)) {
                    airlines.add(flight.airline);
                }
            });
            return airlines;
        }
    }

    /** A result: its legs and its price (a traveler's or all travelers', as asked) and the travelers' total. */
    static final class Result {
        final String id;
        final List<Leg> legs;
        int price;
        int totalPrice;

        Result(String id, List<Leg> legs) {
            this.id = id;
            this.legs = legs;
        }

        List<String> airlines() {
            List<String> airlines = new ArrayList<>();
            legs.forEach(leg -> leg.airlines().stream().filter(code -> !airlines.contains(code)).forEach(airlines::add));
            return airlines;
        }

        int stops() {
            return legs.stream().mapToInt(leg -> leg.flights.size() - 1).max().orElse(0);
        }

        int minutes() {
            return legs.stream().mapToInt(Leg::minutes).sum();
        }
    }
}
