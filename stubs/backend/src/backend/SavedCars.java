package backend;

import static backend.Places.placeOrNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): a car of the stand-in's car search (see Cars) saved
 * to a trip (see Trips), as the trip keeps it and its price update prices it again. The saved item is the car as the
 * search gave it: its model and class, seats and bags, its agency with the places and times of the pick-up and the
 * drop-off, and its price (a day's, with taxes and before them, and the rental's days together); the price update
 * answers the car as the search's poll gives it now.
 */
final class SavedCars {

    private SavedCars() {
    }

    /**
     * The saved item of a car search's result, or null when the stand-in has no such search or car. What the stand-in
     * needs to price it again is kept with it (not part of the event's answer): the search, and the drop-off city (a
     * new trip's destination).
     */
    static JsonObject item(String searchId, String resultId) {
        JsonObject rental = Cars.rental(searchId, resultId);
        if (rental == null) {
            return null;
        }
        JsonObject car = rental.getAsJsonObject("car");
        JsonObject vehicle = car.getAsJsonObject("car");
        JsonObject agency = car.getAsJsonObject("agency");
        JsonObject pickup = agency.getAsJsonObject("pickupLocation");
        JsonObject event = new JsonObject();
        event.addProperty("type", "CAR_RENTAL");
        event.addProperty("savedEvent", true);
        event.addProperty("createdByCurrentUser", true);
        event.addProperty("resultId", resultId);
        event.addProperty("currency", rental.get("currency").getAsString());
        // The price when saved, and the price now (the same until a price update searches it again).
        prices(event, "original", car, rental.get("days").getAsInt());
        prices(event, "updated", car, rental.get("days").getAsInt());
        event.addProperty("agencyName", agency.get("name").getAsString());
        event.addProperty("carDetails", vehicle.get("brand").getAsString());
        event.addProperty("carType", vehicle.get("carclass").getAsString());
        event.addProperty("passengerCount", vehicle.get("passengers").getAsInt());
        event.addProperty("bagCount", vehicle.get("bags").getAsInt());
        event.add("pickupPlace", place(pickup));
        event.add("dropoffPlace", place(agency.getAsJsonObject("dropoffLocation")));
        JsonObject pickupInfo = new JsonObject();
        pickupInfo.addProperty("locationType", pickup.get("locType").getAsString());
        event.add("pickupAgencyLocationInfo", pickupInfo);
        // The local times of the pick-up and drop-off, as the app reads an event's times: written as if in UTC.
        LocalDateTime pickupTime = LocalDateTime.parse(rental.get("pickup").getAsString());
        event.addProperty("pickupTimestamp", pickupTime.toInstant(ZoneOffset.UTC).toEpochMilli());
        event.addProperty("dropoffTimestamp",
                LocalDateTime.parse(rental.get("dropoff").getAsString()).toInstant(ZoneOffset.UTC).toEpochMilli());
        // A saved car may be booked until it is picked up.
        event.addProperty("expireDate", pickupTime.atZone(ZoneId.of(event.getAsJsonObject("pickupPlace")
                .get("timeZoneId").getAsString())).toInstant().toEpochMilli());
        event.add("fragments", new JsonArray());
        JsonObject city = placeOrNull("c" + agency.getAsJsonObject("dropoffLocation").get("ctid").getAsString());
        JsonObject standIn = new JsonObject();
        standIn.addProperty("searchId", searchId);
        standIn.addProperty("destination", city.get("name").getAsString());
        standIn.addProperty("destinationId", city.get("id").getAsString());
        event.add("standIn", standIn);
        return event;
    }

    /**
     * A saved car's search searched again: the car as the search's poll answers it now (the item's price from now on),
     * or null when the search or its car is gone.
     */
    static JsonObject priced(JsonObject event) {
        String searchId = event.getAsJsonObject("standIn").get("searchId").getAsString();
        JsonObject rental = Cars.rental(searchId, event.get("resultId").getAsString());
        if (rental == null) {
            return null;
        }
        JsonObject car = rental.getAsJsonObject("car");
        prices(event, "updated", car, rental.get("days").getAsInt());
        JsonArray cars = new JsonArray();
        cars.add(car);
        JsonObject poll = new JsonObject();
        poll.addProperty("searchid", searchId);
        poll.addProperty("tripEvent", event.get("tripEventId").getAsInt());
        poll.addProperty("completed", true);
        poll.addProperty("morepending", false);
        poll.addProperty("resultcount", 1);
        poll.addProperty("currency", rental.get("currency").getAsString());
        poll.addProperty("nights", rental.get("days").getAsInt());
        poll.add("carset", cars);
        return poll;
    }

    /**
     * The car's prices on the item ({@code original} or {@code updated}): a day's, with taxes and before them, and the
     * rental's.
     */
    private static void prices(JsonObject event, String when, JsonObject car, int days) {
        long day = car.get("totalPrice").getAsLong();
        event.addProperty(when + "UnitPrice", day);
        event.addProperty(when + "BaseUnitPrice", car.get("basePrice").getAsLong());
        event.addProperty(when + "TotalPrice", day * days);
    }

    /** An agency's pick-up or drop-off as a trip's place: the airport or address, its city, position and time zone. */
    private static JsonObject place(JsonObject location) {
        JsonObject city = placeOrNull("c" + location.get("ctid").getAsString());
        JsonObject airport = location.has("airportCode") ? placeOrNull(location.get("airportCode").getAsString()) : null;
        String name = airport != null ? airport.get("name").getAsString() : location.get("address").getAsString();
        JsonObject place = Trips.place(name, city, location.get("lat").getAsDouble(), location.get("lon").getAsDouble());
        if (location.has("address")) {
            place.addProperty("rawAddress", location.get("address").getAsString());
        }
        return place;
    }
}
