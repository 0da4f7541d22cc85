package backend;

import static backend.EnvironmentServer.html;
import static backend.Places.placeOrNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): car rentals, as the app's V8 car search asks for
 * them. {@code /api/search/V8/car/poll} without a search id starts a search (pick-up and drop-off city ids or airport
 * codes, dates and hours, driver age, currency), with one it polls it; {@code /api/search/V8/car/detail} gives a car's
 * details with its providers. A search's cars are made from its request and data.json (its places, and the
 * {@code cars} section's agencies, car classes and booking sites): each class is rented by two agencies, chosen from
 * the places and dates; each agency picks up at one of the place's airports or at its centre and drops off the same
 * way at the drop-off place; a car's day price is its class's, times the agency's and the booking site's factors and
 * the factor of a longer rental, plus the one-way fee spread over the days, a young driver's fee and the taxes, in the
 * currency asked for. The same request gives the same cars. The start answers that more is pending, the first poll
 * that the search is complete. A booking site's link answers a plain page naming the booking.
 */
final class Cars {

    /** The searches started, by id (the id is made from the request, so the same search gets the same id). */
    private static final Map<String, Search> SEARCHES = new ConcurrentHashMap<>();

    /** How long the app waits before it polls a search that is still running. */
    private static final int POLL_SLEEP_MILLIS = 500;

    private Cars() {
    }

    static void register() {
        EnvironmentServer.route("GET", "/api/search/V8/car/poll", Cars::poll);
        EnvironmentServer.route("GET", "/api/search/V8/car/detail", Cars::detail);
        EnvironmentServer.route("GET", "/book/car/([^/]+)/([^/]+)/([^/]+)", Cars::booking);
    }

    /** A search as the app asked for it, with its cars. */
    private static final class Search {
        final String id;
        final Where pickup;
        final Where dropoff;
        final LocalDate pickupDate;
        final int pickupHour;
        final LocalDate dropoffDate;
        final int dropoffHour;
        final Integer driverAge;
        final String currency;
        final Double userLatitude;
        final Double userLongitude;
        final int days;
        final List<JsonObject> cars = new ArrayList<>();

        Search(String id, Where pickup, Where dropoff, LocalDate pickupDate, int pickupHour, LocalDate dropoffDate,
                int dropoffHour, Integer driverAge, String currency, Double userLatitude, Double userLongitude) {
            this.id = id;
            this.pickup = pickup;
            this.dropoff = dropoff;
            this.pickupDate = pickupDate;
            this.pickupHour = pickupHour;
            this.dropoffDate = dropoffDate;
            this.dropoffHour = dropoffHour;
            this.driverAge = driverAge;
            this.currency = currency;
            this.userLatitude = userLatitude;
            this.userLongitude = userLongitude;
            this.days = days(pickupDate, pickupHour, dropoffDate, dropoffHour);
        }
    }

    /** A pick-up or drop-off place: its city of data.json, the airport asked for (or none), an address asked for. */
    private static final class Where {
        final JsonObject city;
        final JsonObject airport;
        final String address;

        Where(JsonObject city, JsonObject airport, String address) {
            this.city = city;
            this.airport = airport;
            this.address = address;
        }

        /** The airports where agencies stand: the one asked for, or the city's. */
        List<JsonObject> airports() {
            List<JsonObject> airports = new ArrayList<>();
            if (airport != null) {
                airports.add(airport);
            } else if (address == null && city.has("airports")) {
                for (JsonElement code : city.getAsJsonArray("airports")) {
                    JsonObject found = placeOrNull(code.getAsString());
                    if (found != null) {
                        airports.add(found);
                    }
                }
            }
            return airports;
        }

        /** The point searched for: the airport asked for, or the city's centre. */
        double[] point() {
            JsonObject at = airport != null ? airport : city;
            return new double[] {at.get("lat").getAsDouble(), at.get("lon").getAsDouble()};
        }
    }

    private static EnvironmentServer.Answer poll(EnvironmentServer.Request request) {
        String searchId = request.param("searchid", null);
        if (searchId == null) {
            return start(request);
        }
        Search search = SEARCHES.get(searchId);
        if (search == null) {
            JsonObject unknown = new JsonObject();
            unknown.addProperty("searchid", searchId);
            unknown.addProperty("error", true);
            unknown.addProperty("message", "No search " + searchId);
            return EnvironmentServer.Answer.json(unknown);
        }
        return EnvironmentServer.Answer.json(answer(search, true));
    }

    private static EnvironmentServer.Answer start(EnvironmentServer.Request request) {
        LocalDate pickupDate;
        LocalDate dropoffDate;
        int pickupHour;
        int dropoffHour;
        Integer driverAge;
        try {
            pickupDate = LocalDate.parse(request.param("pickup_date_canon", ""));
            dropoffDate = LocalDate.parse(request.param("dropoff_date_canon", ""));
            pickupHour = Integer.parseInt(request.param("pickup_hour", "0"));
            dropoffHour = Integer.parseInt(request.param("dropoff_hour", "0"));
            driverAge = request.params.containsKey("driverAge") ? Integer.valueOf(request.param("driverAge", "0")) : null;
        } catch (DateTimeParseException | NumberFormatException e) {
            return error("Bad dates, hours or driver age: " + e.getMessage());
        }
        if (dropoffDate.isBefore(pickupDate)) {
            return error("The drop-off comes before the pick-up");
        }
        Where pickup = where(request.param("originCtid", null), request.param("originLocation", null));
        Where dropoff = where(request.param("destinationCtid", null), request.param("destinationLocation", null));
        if (dropoff == null) {
            dropoff = pickup;
        }
        String currency = Currencies.known(request.param("currency", null));
        Double latitude = number(request.param("lat", null));
        Double longitude = number(request.param("long", null));
        String key = String.join("|", key(pickup), key(dropoff), pickupDate.toString(), String.valueOf(pickupHour),
                dropoffDate.toString(), String.valueOf(dropoffHour), String.valueOf(driverAge), currency,
                String.valueOf(latitude), String.valueOf(longitude));
        String id = "car-" + Integer.toHexString(key.hashCode());
        Search search = new Search(id, pickup, dropoff, pickupDate, pickupHour, dropoffDate, dropoffHour, driverAge,
                currency, latitude, longitude);
        if (pickup != null) {
            makeCars(search);
            History.cars(request, pickup.city, pickup.airport, dropoff.city, dropoff.airport);
        }
        SEARCHES.put(id, search);
        return EnvironmentServer.Answer.json(answer(search, false));
    }

    private static EnvironmentServer.Answer detail(EnvironmentServer.Request request) {
        Search search = SEARCHES.get(request.param("searchid", ""));
        JsonObject car = search == null ? null : car(search, request.param("resultid", ""));
        JsonObject details = new JsonObject();
        details.addProperty("id", request.param("resultid", ""));
        if (car == null) {
            details.addProperty("err", true);
            return EnvironmentServer.Answer.json(details);
        }
        details.addProperty("nights", search.days);
        details.add("agency", car.get("agency"));
        JsonArray providers = car.getAsJsonArray("providers");
        details.add("providers", providers);
        // One list of the providers, in their order (cheapest first); the cheapest is the one to book.
        JsonArray display = new JsonArray();
        for (int i = 0; i < providers.size(); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("type", "provider");
            item.addProperty("providerIndex", i);
            display.add(item);
        }
        JsonArray displays = new JsonArray();
        displays.add(display);
        details.add("providerDisplays", displays);
        details.addProperty("primaryBookingProvider", 0);
        return EnvironmentServer.Answer.json(details);
    }

    /** A booking site's page for a car: what is booked, where and when, and its price. */
    private static EnvironmentServer.Answer booking(EnvironmentServer.Request request) {
        Search search = SEARCHES.get(request.part(1));
        JsonObject car = search == null ? null : car(search, request.part(2));
        JsonObject provider = null;
        if (car != null) {
            for (JsonElement each : car.getAsJsonArray("providers")) {
                if (each.getAsJsonObject().get("providerCode").getAsString().equals(request.part(3))) {
                    provider = each.getAsJsonObject();
                }
            }
        }
        if (provider == null) {
            return EnvironmentServer.Answer.status(404, null);
        }
        JsonObject agency = car.getAsJsonObject("agency");
        String page = "<html><head><title>" + html(provider.get("name").getAsString()) + "</title></head><body>"
                + "<h1>" + html(car.getAsJsonObject("car").get("brand").getAsString()) + " ("
                + html(car.getAsJsonObject("car").get("carclass").getAsString()) + ")</h1>"
                + "<p>" + html(agency.get("name").getAsString()) + ", booked with " + html(provider.get("name").getAsString())
                + "</p><p>Pick-up: " + html(line(agency.getAsJsonObject("pickupLocation"))) + ", " + search.pickupDate
                + " " + search.pickupHour + ":00</p><p>Drop-off: " + html(line(agency.getAsJsonObject("dropoffLocation")))
                + ", " + search.dropoffDate + " " + search.dropoffHour + ":00</p><p>" + search.days + " days: "
                + total(provider) * search.days + " " + search.currency + "</p></body></html>";
        return EnvironmentServer.Answer.text("text/html; charset=utf-8", page);
    }

    /** The poll answer: while running (the start), no cars yet; complete, the cars with their sorts and filters. */
    private static JsonObject answer(Search search, boolean complete) {
        JsonObject answer = new JsonObject();
        answer.addProperty("searchid", search.id);
        answer.addProperty("currency", search.currency);
        answer.addProperty("morepending", !complete);
        answer.addProperty("completed", complete);
        answer.addProperty("nights", search.days);
        if (!complete) {
            answer.addProperty("nextPollSleepMsec", POLL_SLEEP_MILLIS);
        }
        JsonArray carset = new JsonArray();
        if (complete) {
            search.cars.forEach(carset::add);
        }
        answer.addProperty("resultcount", carset.size());
        answer.add("carset", carset);
        if (search.pickup != null) {
            double[] centre = new Where(search.pickup.city, null, null).point();
            answer.addProperty("citylat", centre[0]);
            answer.addProperty("citylon", centre[1]);
            answer.add("pickuplocationcc", countries(search.pickup));
            answer.add("dropofflocationcc", countries(search.dropoff));
        }
        if (complete) {
            answer.add("sortmap", sorts(search));
            answer.add("filterData", filters(search));
        }
        return answer;
    }

    /** Each class rented by two agencies (which ones follows from the places and dates), with its providers. */
    private static void makeCars(Search search) {
        JsonObject data = cars();
        JsonArray agencies = data.getAsJsonArray("agencies");
        JsonArray classes = data.getAsJsonArray("classes");
        int seed = Math.floorMod((key(search.pickup) + key(search.dropoff) + search.pickupDate + search.dropoffDate)
                .hashCode(), 997);
        for (int c = 0; c < classes.size(); c++) {
            for (int j = 0; j < 2 && j < agencies.size(); j++) {
                int a = (c + seed + j * 2) % agencies.size();
                search.cars.add(car(search, search.id + "-" + search.cars.size(), classes.get(c).getAsJsonObject(),
                        agencies.get(a).getAsJsonObject(), a, c + seed));
            }
        }
    }

    private static JsonObject car(Search search, String id, JsonObject carClass, JsonObject agency, int agencyIndex,
            int variant) {
        JsonObject data = cars();
        JsonObject car = new JsonObject();
        car.addProperty("id", id);
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("brand", carClass.get("model").getAsString());
        vehicle.addProperty("carclass", carClass.get("name").getAsString());
        vehicle.addProperty("passengers", carClass.get("passengers").getAsInt());
        vehicle.addProperty("bags", carClass.get("bags").getAsInt());
        vehicle.add("featurelabels", carClass.getAsJsonArray("features").deepCopy());
        car.add("car", vehicle);

        JsonObject rental = new JsonObject();
        rental.addProperty("name", agency.get("name").getAsString());
        rental.addProperty("providerCode", agency.get("code").getAsString());
        rental.add("pickupLocation", location(search, search.pickup, agencyIndex));
        rental.add("dropoffLocation", location(search, search.dropoff, agencyIndex));
        car.add("agency", rental);

        // The agency's day price before taxes, in the data's currency.
        double day = carClass.get("dayPrice").getAsDouble() * agency.get("factor").getAsDouble() + variant % 4;
        for (JsonElement longer : data.getAsJsonArray("longerRentals")) {
            if (search.days >= longer.getAsJsonObject().get("days").getAsInt()) {
                day *= longer.getAsJsonObject().get("factor").getAsDouble();
                break;
            }
        }
        if (!search.pickup.city.equals(search.dropoff.city)) {
            day += data.get("oneWayFee").getAsDouble() / Math.max(1, search.days);
        }
        JsonObject young = data.getAsJsonObject("youngDriver");
        if (search.driverAge != null && search.driverAge < young.get("under").getAsInt()) {
            day += young.get("dayFee").getAsDouble();
        }

        // The agency itself and some of the booking sites (which ones follows from the car), cheapest first.
        List<JsonObject> offers = new ArrayList<>();
        offers.add(provider(search, id, agency, 1.0, false, day));
        JsonArray sites = data.getAsJsonArray("sites");
        for (int s = 0; s < sites.size(); s++) {
            if ((variant + agencyIndex + s) % 3 != 0) {
                JsonObject site = sites.get(s).getAsJsonObject();
                offers.add(provider(search, id, site, site.get("factor").getAsDouble(), true, day));
            }
        }
        offers.sort(Comparator.comparingLong(Cars::total));
        JsonArray providers = new JsonArray();
        offers.forEach(providers::add);
        JsonObject cheapest = offers.get(0);
        car.add("providers", providers);
        car.addProperty("basePrice", cheapest.get("basePrice").getAsString());
        car.addProperty("totalPrice", cheapest.get("totalPrice").getAsString());
        car.addProperty("cheapestProviderName", cheapest.get("name").getAsString());
        car.add("cheapestProvider", cheapest);
        car.addProperty("numProviders", providers.size());
        car.addProperty("enableSaveForLater", true);
        return car;
    }

    /** A booking provider's offer: its day prices before and with taxes, in the search's currency, and its link. */
    private static JsonObject provider(Search search, String carId, JsonObject seller, double factor, boolean payNow,
            double day) {
        long base = Math.round(Currencies.convert(day * factor, search.currency));
        long total = Math.round(Currencies.convert(day * factor * (1 + cars().get("taxRate").getAsDouble()), search.currency));
        String code = seller.get("code").getAsString();
        JsonObject provider = new JsonObject();
        provider.addProperty("name", seller.get("name").getAsString());
        provider.addProperty("providerCode", code);
        provider.addProperty("url", "/book/car/" + search.id + "/" + carId + "/" + code);
        provider.addProperty("bookingId", carId + "-" + code);
        provider.addProperty("currencyCode", search.currency);
        provider.addProperty("basePrice", String.valueOf(base));
        provider.addProperty("totalPrice", String.valueOf(total));
        provider.addProperty("isPayNow", payNow);
        return provider;
    }

    /**
     * Where agency {@code index} stands at the place: an airport asked for; else, of a city's airports, one for every
     * other agency (in turn), the city's centre for the others; an address asked for, there.
     */
    private static JsonObject location(Search search, Where where, int index) {
        JsonObject city = where.city;
        List<JsonObject> airports = where.airports();
        JsonObject location = new JsonObject();
        double lat;
        double lon;
        if (!airports.isEmpty() && (where.airport != null || index % 2 == 0)) {
            JsonObject airport = airports.get(index / 2 % airports.size());
            lat = airport.get("lat").getAsDouble();
            lon = airport.get("lon").getAsDouble();
            location.addProperty("airportCode", airport.get("id").getAsString());
            location.addProperty("locType", index % 2 == 0 ? "IN_TERMINAL" : "AIRPORT_SHUTTLE");
        } else {
            // A short walk from the centre (or the address), each agency in its own street.
            lat = city.get("lat").getAsDouble() + 0.002 * (index + 1);
            lon = city.get("lon").getAsDouble() - 0.002 * (index + 1);
            location.addProperty("address", where.address != null ? where.address
                    : (index + 1) * 4 + " Station Square, " + city.get("name").getAsString());
            location.addProperty("locType", "NON_AIRPORT");
        }
        location.addProperty("city", city.get("name").getAsString());
        location.addProperty("ctid", city.get("id").getAsString().replaceFirst("^c", ""));
        location.addProperty("cc", city.get("cc").getAsString());
        location.addProperty("lat", lat);
        location.addProperty("lon", lon);
        location.addProperty("originCenter", km(lat, lon, city.get("lat").getAsDouble(), city.get("lon").getAsDouble()));
        double[] searched = where.point();
        location.addProperty("originSearch", km(lat, lon, searched[0], searched[1]));
        if (search.userLatitude != null && search.userLongitude != null) {
            location.addProperty("distanceFromUser", km(lat, lon, search.userLatitude, search.userLongitude));
        }
        return location;
    }

    /** The cars' orders: recommended (class by class, cheapest first), cheapest, closest (to the user, if known). */
    private static JsonObject sorts(Search search) {
        JsonObject sorts = new JsonObject();
        sorts.add("rank", order(search, Comparator.comparingInt((Integer i) -> classIndex(search.cars.get(i)))
                .thenComparingLong(i -> total(search.cars.get(i)))));
        sorts.add("price", order(search, Comparator.comparingLong((Integer i) -> total(search.cars.get(i)))));
        sorts.add("distance", order(search, Comparator.comparingDouble((Integer i) -> pickupLocation(search.cars.get(i))
                .get("originSearch").getAsDouble()).thenComparingLong(i -> total(search.cars.get(i)))));
        if (search.userLatitude != null && search.userLongitude != null) {
            sorts.add("distanceFromUser", order(search, Comparator.comparingDouble((Integer i) -> pickupLocation(
                    search.cars.get(i)).get("distanceFromUser").getAsDouble())));
        }
        return sorts;
    }

    private static JsonArray order(Search search, Comparator<Integer> comparator) {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < search.cars.size(); i++) {
            indices.add(i);
        }
        indices.sort(comparator);
        JsonArray order = new JsonArray();
        indices.forEach(order::add);
        return order;
    }

    /**
     * The filters over the cars: an option for each agency and each car class among them, all ticked, and each car's
     * buckets (its agency's and class's options, its passengers and bags).
     */
    private static JsonObject filters(Search search) {
        List<String> agencies = new ArrayList<>();
        List<String> agencyNames = new ArrayList<>();
        List<String> classes = new ArrayList<>();
        for (JsonObject car : search.cars) {
            String code = car.getAsJsonObject("agency").get("providerCode").getAsString();
            if (!agencies.contains(code)) {
                agencies.add(code);
                agencyNames.add(car.getAsJsonObject("agency").get("name").getAsString());
            }
            String carClass = car.getAsJsonObject("car").get("carclass").getAsString();
            if (!classes.contains(carClass)) {
                classes.add(carClass);
            }
        }
        int[] agencyCounts = new int[agencies.size()];
        int[] classCounts = new int[classes.size()];
        for (JsonObject car : search.cars) {
            int agency = agencies.indexOf(car.getAsJsonObject("agency").get("providerCode").getAsString());
            int carClass = classes.indexOf(car.getAsJsonObject("car").get("carclass").getAsString());
            agencyCounts[agency]++;
            classCounts[carClass]++;
            JsonObject buckets = new JsonObject();
            buckets.add("agency", single(agency));
            buckets.add("carClass", single(carClass));
            buckets.addProperty("passengers", car.getAsJsonObject("car").get("passengers").getAsInt());
            buckets.addProperty("bags", car.getAsJsonObject("car").get("bags").getAsInt());
            car.add("filter", buckets);
        }
        JsonObject filters = new JsonObject();
        filters.add("agency", options(agencies, agencyNames, agencyCounts));
        filters.add("carClass", options(classes, classes, classCounts));
        JsonObject settings = new JsonObject();
        for (String name : new String[] {"agency", "carClass", "features", "sites", "policies", "pickUpAirportLocation",
                "pickUpNonAirportLocation", "dropOffAirportLocation", "dropOffNonAirportLocation"}) {
            JsonObject setting = new JsonObject();
            setting.addProperty("type", "CHECKED_OR");
            settings.add(name, setting);
        }
        filters.add("settings", settings);
        return filters;
    }

    private static JsonArray options(List<String> values, List<String> labels, int[] counts) {
        JsonArray options = new JsonArray();
        for (int i = 0; i < values.size(); i++) {
            JsonObject option = new JsonObject();
            option.addProperty("value", values.get(i));
            option.addProperty("valueDisplay", labels.get(i));
            option.addProperty("count", counts[i]);
            option.addProperty("selected", true);
            option.addProperty("defaultValue", true);
            options.add(option);
        }
        return options;
    }

    private static JsonArray single(int index) {
        JsonArray array = new JsonArray();
        array.add(index);
        return array;
    }

    /** The place that the request names: an airport code or address ({@code location}) and a city id; null if none. */
    private static Where where(String cityId, String location) {
        JsonObject airport = location == null ? null : placeOrNull(location.toUpperCase());
        if (airport != null && "airport".equals(airport.get("type").getAsString())) {
            return new Where(placeOrNull(airport.get("city").getAsString()), airport, null);
        }
        JsonObject city = cityId == null ? null : placeOrNull("c" + cityId);
        if (city == null) {
            return null;
        }
        return new Where(city, null, location);
    }

    private static String key(Where where) {
        return where == null ? "-" : where.city.get("id").getAsString() + "/"
                + (where.airport == null ? "" : where.airport.get("id").getAsString()) + "/"
                + (where.address == null ? "" : where.address);
    }

    private static JsonArray countries(Where where) {
        JsonArray countries = new JsonArray();
        countries.add(where.city.get("cc").getAsString());
        return countries;
    }

    private static JsonObject car(Search search, String id) {
        for (JsonObject car : search.cars) {
            if (car.get("id").getAsString().equals(id)) {
                return car;
            }
        }
        return null;
    }

    /**
     * A car of a search that the stand-in ran, for the trip that keeps it (see SavedCars): the car as the search's poll
     * gave it, with the search's currency, days, and pick-up and drop-off times (the local times asked for); null when
     * there is no such search or car.
     */
    static JsonObject rental(String searchId, String resultId) {
        Search search = SEARCHES.get(searchId);
        JsonObject car = search == null ? null : car(search, resultId);
        if (car == null) {
            return null;
        }
        JsonObject rental = new JsonObject();
        rental.add("car", car.deepCopy());
        rental.addProperty("currency", search.currency);
        rental.addProperty("days", search.days);
        rental.addProperty("pickup", search.pickupDate.atTime(search.pickupHour, 0).toString());
        rental.addProperty("dropoff", search.dropoffDate.atTime(search.dropoffHour, 0).toString());
        return rental;
    }

    private static int classIndex(JsonObject car) {
        JsonArray classes = cars().getAsJsonArray("classes");
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).getAsJsonObject().get("name").getAsString()
                    .equals(car.getAsJsonObject("car").get("carclass").getAsString())) {
                return i;
            }
        }
        return classes.size();
    }

    private static JsonObject pickupLocation(JsonObject car) {
        return car.getAsJsonObject("agency").getAsJsonObject("pickupLocation");
    }

    /** A car's or provider's day price with taxes. */
    private static long total(JsonElement priced) {
        return Long.parseLong(priced.getAsJsonObject().get("totalPrice").getAsString());
    }

    private static String line(JsonObject location) {
        return location.has("airportCode") ? location.get("airportCode").getAsString() + ", "
                + location.get("city").getAsString() : location.get("address").getAsString();
    }

    /**
     * The days charged, as the app counts them: the days between the dates, one more when the drop-off's hour comes
     * two or more hours after the pick-up's; on one day, one day.
     */
    private static int days(LocalDate pickup, int pickupHour, LocalDate dropoff, int dropoffHour) {
        int days = (int) java.time.temporal.ChronoUnit.DAYS.between(pickup, dropoff);
        if (days == 0) {
            return 1;
        }
        return dropoffHour - pickupHour >= 2 ? days + 1 : days;
    }

    /** The distance in km between two points, to a tenth. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        return Math.round(Places.km(lat1, lon1, lat2, lon2) * 10) / 10.0;
    }

    private static Double number(String text) {
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static EnvironmentServer.Answer error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", true);
        error.addProperty("message", message);
        return EnvironmentServer.Answer.status(400, error);
    }

    private static JsonObject cars() {
        return Data.get("cars").getAsJsonObject();
    }
}
