package backend;

import static backend.Data.string;
import static backend.Places.placeOrNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the signed-in user's trips (see Accounts), kept in
 * memory while the stand-in runs. The trip form's save makes a trip (or edits one) from the name, destination, dates and
 * notes that the app sends; the trips list answers the user's trips as summaries, upcoming or past by their end date;
 * a trip's details answer the trip with its events, each on its day of the timeline. The events that the app adds to
 * a trip (its custom event form: restaurants, tours, meetings ...; its stay form; the other kinds' forms, see
 * TripEvents) are kept as sent, with their booking details, and so are the notes written on it. A search's result saved to a trip (the app's save to trips) is kept as
 * the stand-in's search gave it: a flight (see Flights) with its flights, price and dates, a car (see SavedCars) with
 * its agency, price and dates; a saved item of the trip's timeline, and a trip's price update searches its saved items
 * again. A trip is shared with the people that its owner names by email (as editors or viewers) and with those that
 * the owner shares new trips with (see TripsSettings); they see it with their own trips until the owner takes them off
 * or they leave it. A session with no signed-in user has no trips, and its edits are refused.
 */
final class Trips {

    /** The ids of the trips and of their events, unique while the stand-in runs. */
    private static final AtomicInteger TRIP_IDS = new AtomicInteger(100);
    static final AtomicInteger EVENT_IDS = new AtomicInteger(1);
    private static final long DAY = 86_400_000L;

    private Trips() {
    }

    static void register() {
        // The other event kinds' forms and the flight lookup (before this part's event removal, which takes a whole event).
        TripEvents.register();
        EnvironmentServer.route("GET", "/trips/json/v3/summaries", Trips::summaries);
        EnvironmentServer.route("POST", "/trips/json/v3/edit/trip", Trips::editTrip);
        EnvironmentServer.route("POST", "/trips/json/v3/delete/trip", Trips::deleteTrip);
        EnvironmentServer.route("POST", "/trips/json/v3/edit/(custom|hotel)", Trips::editEvent);
        EnvironmentServer.route("POST", "/trips/json/v3/edit/bookingDetail", Trips::editBookingDetail);
        EnvironmentServer.route("POST", "/trips/json/v3/delete/event", Trips::deleteEvent);
        EnvironmentServer.route("POST", "/trips/json/v3/(trip-\\d+)", Trips::details);
        EnvironmentServer.route("GET", "/a/api/trips/v3/(trip-\\d+)/notes", Trips::notes);
        EnvironmentServer.route("POST", "/a/api/trips/v3/(trip-\\d+)/notes", Trips::editNote);
        EnvironmentServer.route("PUT", "/a/api/trips/v3/(trip-\\d+)/notes/([^/]+)", Trips::editNote);
        EnvironmentServer.route("DELETE", "/a/api/trips/v3/(trip-\\d+)/notes/([^/]+)", Trips::deleteNote);
        EnvironmentServer.route("POST", "/trips/json/v3/prefs/notifications/(trip-\\d+)", Trips::tripNotifications);
        // A search's result saved to a trip (one of the user's, a new one by name, or the one that the back end picks).
        EnvironmentServer.route("POST", "/trips/json/v3/save", Trips::save);
        EnvironmentServer.route("POST", "/a/api/trips/v3/save", Trips::save);
        EnvironmentServer.route("GET", "/a/api/trips/v3/saved", Trips::saved);
        EnvironmentServer.route("GET", "/a/api/trips/v3/isSaved", Trips::isSaved);
        EnvironmentServer.route("POST", "/a/api/trips/v3/deleteSavedEvent", Trips::deleteSaved);
        EnvironmentServer.route("POST", "/trips/json/v3/delete/events/(trip-\\d+)", Trips::deleteSaved);
        EnvironmentServer.route("POST", "/trips/json/v3/update/(trip-\\d+)", Trips::priceUpdate);
        EnvironmentServer.route("POST", "/trips/json/v3/poll/(trip-\\d+)", Trips::pricePoll);
        // A trip's shares.
        EnvironmentServer.route("POST", "/a/api/trips/v3/shareTrip/(add|update)", Trips::share);
        EnvironmentServer.route("DELETE", "/trips/json/v3/shareTrip/delete", Trips::unshare);
        EnvironmentServer.route("GET", "/trips/json/v3/shareTrip/remove", Trips::leave);
        EnvironmentServer.route("GET", "/a/api/trips/v3/shareRecipients", Trips::recipients);
    }

    /** The user's trips, upcoming (ending today or later) and past. */
    private static EnvironmentServer.Answer summaries(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject answer = summariesOf(user);
        answer.addProperty("responseTimestamp", System.currentTimeMillis());
        return EnvironmentServer.Answer.json(answer);
    }

    /** The trip form's save: a new trip (no encodedTripId) or the edit of one, answered with the trips and the trip. */
    private static EnvironmentServer.Answer editTrip(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return refusal("INVALID_PERMISSIONS");
        }
        String tripId = request.param("encodedTripId", null);
        JsonObject trip = tripId == null ? null : find(user, tripId);
        if (tripId != null && trip == null) {
            return refusal("TRIP_NOT_FOUND");
        }
        if (trip == null) {
            trip = newTrip(user);
        }
        for (String[] field : new String[][] {{"name", "tripName"}, {"destination", "destination"},
                {"destinationId", "destinationId"}, {"notes", "notes"}}) {
            String value = request.param(field[0], null);
            if (value != null) {
                trip.addProperty(field[1], value);
            }
        }
        trip.addProperty("startTimestamp", Long.parseLong(request.param("startDate", "0")));
        trip.addProperty("endTimestamp", Long.parseLong(request.param("endDate", request.param("startDate", "0"))));
        trip.addProperty("business", Boolean.parseBoolean(request.param("isBusinessTrip", "false")));
        trip.addProperty("publicAccess", Boolean.parseBoolean(request.param("isPublicTrip", "false")));
        touch(trip);
        return EnvironmentServer.Answer.json(summariesAndTrip(user, trip, 0));
    }

    private static EnvironmentServer.Answer deleteTrip(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject trip = user == null ? null : own(user, request.param("encodedTripId", ""));
        if (trip == null) {
            return refusal("TRIP_NOT_FOUND");
        }
        synchronized (user) {
            user.trips.remove(trip);
        }
        return EnvironmentServer.Answer.json(summariesOf(user));
    }

    /** A trip's details, with its events on their days. */
    private static EnvironmentServer.Answer details(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject trip = user == null ? null : visible(user, request.part(1));
        if (trip == null) {
            return refusal("TRIP_NOT_FOUND");
        }
        return tripAnswer(user, trip);
    }

    /** A trip's notes, which the app loads with the trip (none until the user writes one). */
    private static EnvironmentServer.Answer notes(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject trip = user == null ? null : visible(user, request.part(1));
        return trip == null ? null : EnvironmentServer.Answer.json(trip.getAsJsonArray("tripNotes"));
    }

    /** A note written (POST) or edited (PUT, the note's id in the path): its text and places as the app sent them. */
    private static EnvironmentServer.Answer editNote(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject trip = user == null ? null : find(user, request.part(1));
        if (trip == null) {
            return null;
        }
        JsonObject sent = request.json().getAsJsonObject();
        JsonObject note = "PUT".equals(request.method) ? findNote(trip, request.part(2)) : new JsonObject();
        if (note == null) {
            return null;
        }
        if (!"PUT".equals(request.method)) {
            note.addProperty("encodedNoteId", "note-" + EVENT_IDS.getAndIncrement());
            note.addProperty("creationDate", System.currentTimeMillis());
            trip.getAsJsonArray("tripNotes").add(note);
        }
        note.addProperty("encodedTripId", trip.get("encodedTripId").getAsString());
        note.addProperty("displayName", user.email);
        note.addProperty("canEdit", true);
        note.addProperty("text", sent.has("text") ? sent.get("text").getAsString() : "");
        note.add("places", sent.has("places") ? sent.get("places") : new JsonArray());
        note.add("links", sent.has("links") ? sent.get("links") : new JsonArray());
        note.addProperty("modificationDate", System.currentTimeMillis());
        touch(trip);
        return EnvironmentServer.Answer.json(note);
    }

    private static EnvironmentServer.Answer deleteNote(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject trip = user == null ? null : find(user, request.part(1));
        JsonObject note = trip == null ? null : findNote(trip, request.part(2));
        if (note == null) {
            return null;
        }
        trip.getAsJsonArray("tripNotes").remove(note);
        touch(trip);
        return EnvironmentServer.Answer.text("application/json", "");
    }

    private static JsonObject findNote(JsonObject trip, String noteId) {
        for (JsonElement note : trip.getAsJsonArray("tripNotes")) {
            if (note.getAsJsonObject().get("encodedNoteId").getAsString().equals(noteId)) {
                return note.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * An event form's save (custom events: restaurants, tours, meetings, concerts ... or the user's own; stays): a new
     * event of the trip, or the edit of one (tripEventId), with its place, times and notes as the form sent them.
     */
    private static EnvironmentServer.Answer editEvent(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject trip = user == null ? null : find(user, request.param("encodedTripId", ""));
        JsonObject event = user == null ? null : findEvent(user, request.param("tripEventId", ""));
        if (event != null) {
            trip = tripOf(user, event);
        } else if (trip == null) {
            return refusal("TRIP_NOT_FOUND");
        } else {
            event = new JsonObject();
            event.addProperty("tripEventId", EVENT_IDS.getAndIncrement());
            event.addProperty("createDate", System.currentTimeMillis());
            trip.getAsJsonArray("events").add(event);
        }
        String zone = request.param("timeZoneId", "UTC");
        long tripStart = trip.get("startTimestamp").getAsLong();
        JsonObject place = new JsonObject();
        JsonArray fragments = new JsonArray();
        if ("hotel".equals(request.part(1))) {
            event.addProperty("type", "HOTEL");
            place.addProperty("name", request.param("hotelName", ""));
            place.addProperty("rawAddress", request.param("hotelAddress", null));
            place.addProperty("phoneNumber", request.param("hotelPhone", null));
            place.addProperty("website", request.param("hotelWebsite", null));
            event.addProperty("hid", request.param("hotelId", null));
            event.addProperty("roomDescription", request.param("roomDescription", null));
            event.addProperty("numberOfGuests", Integer.parseInt(request.param("numberOfGuests", "1")));
            event.addProperty("numberOfRooms", Integer.parseInt(request.param("numberOfRooms", "1")));
            // A stay's check-in and check-out times, at the hours that hotels usually give when the form sends none.
            long checkin = at(request.param("checkinDate", null), request.param("checkinHour", "15"),
                    request.param("checkinMinute", "0"), tripStart);
            long checkout = Math.max(checkin, at(request.param("checkoutDate", null), request.param("checkoutHour", "11"),
                    request.param("checkoutMinute", "0"), checkin));
            event.addProperty("checkinTimestamp", checkin);
            event.addProperty("checkoutTimestamp", checkout);
            event.addProperty("checkinTimestampSetByUser", request.params.containsKey("checkinHour"));
            event.addProperty("checkoutTimestampSetByUser", request.params.containsKey("checkoutHour"));
            fragments.add(fragment("CHECK_IN", checkin));
            fragments.add(fragment("CHECKOUT", checkout));
        } else {
            event.addProperty("type", request.param("type", "CUSTOM_EVENT"));
            event.addProperty("header", request.param("description", ""));
            place.addProperty("name", request.param("description", ""));
            place.addProperty("rawAddress", request.param("address", null));
            place.addProperty("phoneNumber", request.param("phoneNumber", null));
            place.addProperty("website", request.param("website", null));
            long start = at(request.param("startDate", null), request.param("startHour", "0"),
                    request.param("startMinute", "0"), tripStart);
            long end = Math.max(start, at(request.param("endDate", null), request.param("endHour", "0"),
                    request.param("endMinute", "0"), start));
            event.addProperty("startTimestamp", start);
            event.addProperty("startTimeZoneId", zone);
            event.addProperty("endTimestamp", end);
            event.addProperty("endTimeZoneId", zone);
            fragments.add(fragment("BEGIN", start));
        }
        place.addProperty("timeZoneId", zone);
        event.add("place", place);
        event.addProperty("notes", request.param("notes", null));
        event.addProperty("confirmationNumber", request.param("confirmationNumber", null));
        event.addProperty("modifiedDate", System.currentTimeMillis());
        // The event's items on the trip's timeline (this stand-in's own field, not part of the event's answer).
        event.add("fragments", fragments);
        touch(trip);
        return EnvironmentServer.Answer.json(summariesAndTrip(user, trip, event.get("tripEventId").getAsInt()));
    }

    static JsonObject fragment(String subtype, long timestamp) {
        JsonObject fragment = new JsonObject();
        fragment.addProperty("subtype", subtype);
        fragment.addProperty("fragmentTimestamp", timestamp);
        return fragment;
    }

    /** The booking details of an event (merchant, reference, cost ...), as the event forms send them after the event. */
    private static EnvironmentServer.Answer editBookingDetail(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject event = user == null ? null : findEvent(user, request.param("tripEventId", ""));
        if (event == null) {
            return refusal("TRIP_NOT_FOUND");
        }
        JsonObject booking = new JsonObject();
        for (String name : new String[] {"merchantName", "merchantSite", "referenceNumber", "totalCost", "phoneNumber"}) {
            booking.addProperty(name, request.param(name, null));
        }
        event.add("bookingDetail", booking);
        JsonObject trip = tripOf(user, event);
        touch(trip);
        return EnvironmentServer.Answer.json(summariesAndTrip(user, trip, event.get("tripEventId").getAsInt()));
    }

    private static EnvironmentServer.Answer deleteEvent(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject event = user == null ? null : findEvent(user, request.param("tripEventId", ""));
        if (event == null) {
            return refusal("TRIP_NOT_FOUND");
        }
        JsonObject trip = tripOf(user, event);
        trip.getAsJsonArray("events").remove(event);
        touch(trip);
        return tripAnswer(user, trip);
    }

    /** A trip's own notifications switched on or off ({@code enabled}) for the user, answered with the trip. */
    private static EnvironmentServer.Answer tripNotifications(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject trip = user == null ? null : visible(user, request.part(1));
        if (trip == null) {
            return refusal("TRIP_NOT_FOUND");
        }
        JsonPrimitive email = new JsonPrimitive(user.email);
        trip.getAsJsonArray("mutedBy").remove(email);
        if (!Boolean.parseBoolean(request.param("enabled", "true"))) {
            trip.getAsJsonArray("mutedBy").add(email);
        }
        touch(trip);
        return tripAnswer(user, trip);
    }

    /** A trip's change done: the success and the trip as the user sees it. */
    private static EnvironmentServer.Answer tripAnswer(Accounts.User user, JsonObject trip) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("trip", details(user, trip, 0));
        return EnvironmentServer.Answer.json(answer);
    }

    /**
     * A search's result saved to a trip: the flight of the stand-in's search (see Flights) as the search gave it, its
     * legs, price and dates, or its car (see SavedCars), kept as a saved item of the trip that the app names (tripId),
     * of a new trip by the name that it sends (tripName), or, when it names neither, of the user's upcoming trip that
     * the item's dates fall in (a new one named after the item's destination when there is none). A new trip is placed
     * and dated by the item. The same result saved again to the same trip is the item saved before. Answered with the
     * trips and the trip.
     */
    private static EnvironmentServer.Answer save(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return refusal("INVALID_PERMISSIONS");
        }
        String searchId = request.param("searchId", "");
        String resultId = request.param("resultId", "");
        JsonObject item = Flights.SEARCHES.containsKey(searchId)
                ? savedItem(searchId, resultId, request.currency("USD"), "https://" + request.header("Host"))
                : SavedCars.item(searchId, resultId);
        if (item == null) {
            return refusal("RESULT_NOT_FOUND");
        }
        String tripId = request.param("tripId", null);
        String tripName = request.param("tripName", null);
        JsonObject trip = null;
        if (tripId != null) {
            trip = find(user, tripId);
            if (trip == null) {
                return refusal("TRIP_NOT_FOUND");
            }
        } else if (tripName == null) {
            for (JsonObject known : tripsOf(user)) {
                long at = time(item, false);
                if (trip == null && editor(user, known) && known.get("startTimestamp").getAsLong() <= at
                        && known.get("endTimestamp").getAsLong() + DAY > at) {
                    trip = known;
                }
            }
        }
        JsonObject standIn = item.getAsJsonObject("standIn");
        if (trip == null) {
            trip = newTrip(user);
            trip.addProperty("tripName", tripName != null ? tripName : standIn.get("destination").getAsString());
            trip.addProperty("destination", standIn.get("destination").getAsString());
            trip.addProperty("destinationId", standIn.get("destinationId").getAsString());
            trip.addProperty("startTimestamp", day(time(item, false)));
            trip.addProperty("endTimestamp", day(time(item, true)));
            trip.addProperty("business", false);
            trip.addProperty("publicAccess", false);
        }
        JsonObject saved = savedIn(trip, searchId, resultId);
        if (saved == null) {
            saved = item;
            saved.addProperty("tripEventId", EVENT_IDS.getAndIncrement());
            saved.addProperty("createDate", System.currentTimeMillis());
            saved.addProperty("modifiedDate", System.currentTimeMillis());
            trip.getAsJsonArray("events").add(saved);
        }
        touch(trip);
        return EnvironmentServer.Answer.json(summariesAndTrip(user, trip, saved.get("tripEventId").getAsInt()));
    }

    /**
     * The user's saved items of a kind ({@code type}: flight, car ...), in the dates asked for if any, with their trips.
     */
    private static EnvironmentServer.Answer saved(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return refusal("INVALID_PERMISSIONS");
        }
        String type = "car".equalsIgnoreCase(request.param("type", "")) ? "CAR_RENTAL"
                : request.param("type", "").toUpperCase(Locale.ROOT);
        long from = request.params.containsKey("startDate") ? millis(request.param("startDate", null)) : Long.MIN_VALUE;
        long to = request.params.containsKey("endDate") ? millis(request.param("endDate", null)) + DAY : Long.MAX_VALUE;
        JsonArray saved = new JsonArray();
        for (JsonObject trip : tripsOf(user)) {
            for (JsonElement element : trip.getAsJsonArray("events")) {
                JsonObject event = element.getAsJsonObject();
                long at = event.has("standIn") ? time(event, false) : 0;
                if (event.has("standIn") && type.equals(event.get("type").getAsString()) && at >= from && at < to) {
                    JsonObject item = new JsonObject();
                    item.addProperty("encodedTripId", trip.get("encodedTripId").getAsString());
                    item.addProperty("tripName", string(trip, "tripName"));
                    item.addProperty("resultId", event.get("resultId").getAsString());
                    item.addProperty("timeSaved", event.get("createDate").getAsLong());
                    saved.add(item);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("responseTimestamp", System.currentTimeMillis());
        answer.add("saved", saved);
        return EnvironmentServer.Answer.json(answer);
    }

    /** Whether the search's result is saved to one of the user's trips. */
    private static EnvironmentServer.Answer isSaved(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        boolean saved = false;
        if (user != null) {
            for (JsonObject trip : tripsOf(user)) {
                saved |= savedIn(trip, request.param("searchId", ""), request.param("resultId", "")) != null;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", user != null);
        answer.addProperty("saved", saved);
        return EnvironmentServer.Answer.json(answer);
    }

    /**
     * Saved items taken off their trip: the one of a search's result (searchId and resultId), the event named
     * (tripEventId), or the events of the trip that the body lists. Answered with the trips and the trip.
     */
    private static EnvironmentServer.Answer deleteSaved(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return refusal("INVALID_PERMISSIONS");
        }
        List<String> eventIds = new ArrayList<>();
        JsonObject trip = null;
        if (request.path.startsWith("/trips/json/v3/delete/events/")) {
            trip = find(user, request.part(1));
            request.json().getAsJsonArray().forEach(id -> eventIds.add(id.getAsString()));
        } else if (request.params.containsKey("tripEventId")) {
            eventIds.add(request.param("tripEventId", ""));
        } else {
            for (JsonObject known : tripsOf(user)) {
                JsonObject event = editor(user, known)
                        ? savedIn(known, request.param("searchId", ""), request.param("resultId", "")) : null;
                if (event != null) {
                    eventIds.add(event.get("tripEventId").getAsString());
                }
            }
        }
        for (String eventId : eventIds) {
            JsonObject event = findEvent(user, eventId);
            JsonObject of = event == null ? null : tripOf(user, event);
            if (of != null && (trip == null || trip == of)) {
                of.getAsJsonArray("events").remove(event);
                touch(of);
                trip = of;
            }
        }
        if (trip == null) {
            return refusal("TRIP_NOT_FOUND");
        }
        return EnvironmentServer.Answer.json(summariesAndTrip(user, trip, 0));
    }

    /** A trip's price update started: the searches of its saved items, each with the results saved from it. */
    private static EnvironmentServer.Answer priceUpdate(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject trip = user == null ? null : visible(user, request.part(1));
        if (trip == null) {
            return refusal("TRIP_NOT_FOUND");
        }
        JsonObject searches = new JsonObject();
        JsonObject statuses = new JsonObject();
        for (JsonElement element : trip.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            if (event.has("standIn")) {
                String searchId = event.getAsJsonObject("standIn").get("searchId").getAsString();
                if (!searches.has(searchId)) {
                    searches.add(searchId, new JsonArray());
                }
                searches.getAsJsonArray(searchId).add(event.get("resultId").getAsString());
                statuses.addProperty(searchId, "RUNNING");
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("searchIdsToResultIds", searches);
        answer.add("searchStatuses", statuses);
        answer.add("resultList", new JsonArray());
        return EnvironmentServer.Answer.json(answer);
    }

    /**
     * A poll of a trip's price update: each search asked for is searched again as it was (the stand-in's searches give
     * the same results), and each saved item of its results gets its price, as a search's poll answers it.
     */
    private static EnvironmentServer.Answer pricePoll(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject trip = user == null ? null : visible(user, request.part(1));
        if (trip == null) {
            return refusal("TRIP_NOT_FOUND");
        }
        JsonObject asked = request.json().getAsJsonObject().getAsJsonObject("searchIdsToResultIds");
        JsonObject statuses = new JsonObject();
        JsonArray results = new JsonArray();
        for (String searchId : asked.keySet()) {
            statuses.addProperty(searchId, "COMPLETE");
            for (JsonElement element : trip.getAsJsonArray("events")) {
                JsonObject event = element.getAsJsonObject();
                JsonObject standIn = event.getAsJsonObject("standIn");
                if (standIn != null && standIn.get("searchId").getAsString().equals(searchId)) {
                    JsonObject priced = "CAR_RENTAL".equals(string(event, "type")) ? SavedCars.priced(event)
                            : priced(event, request.currency(string(event, "currency")));
                    if (priced != null) {
                        results.add(priced);
                    }
                    if (priced != null && priced.has("tripset")) {
                        // A flight's price now, as the trip shows it from now on (SavedCars keeps a car's).
                        JsonObject row = priced.getAsJsonArray("tripset").get(0).getAsJsonObject();
                        event.add("updatedUnitPrice", row.get("exactLow"));
                        event.add("updatedTotalPrice", row.get("exactLowTotal"));
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("searchStatuses", statuses);
        answer.add("resultList", results);
        return EnvironmentServer.Answer.json(answer);
    }

    /**
     * A trip shared with a person (by email, or by the id of someone the user shared with before), as an editor or a
     * viewer, or the person's permission changed; with {@code shareNewTrips}, the user's new trips are shared too (see
     * TripsSettings). Answered with the trip.
     */
    private static EnvironmentServer.Answer share(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject trip = user == null ? null : own(user, request.param("encodedTripId", ""));
        if (trip == null) {
            return refusal("TRIP_NOT_FOUND");
        }
        String email = request.param("emailAddress", null);
        email = email != null ? TripsSettings.email(email) : emailOf(user, request.param("encodedUid", ""));
        if (email == null || email.equals(user.email)) {
            return refusal("INVALID_EMAIL");
        }
        boolean editor = Boolean.parseBoolean(request.param("editor", "false"));
        JsonObject share = shareTo(trip, email);
        if ("update".equals(request.part(1)) && share == null) {
            return refusal("SHARE_NOT_FOUND");
        }
        if (share == null) {
            trip.getAsJsonArray("shares").add(shareOf(email, editor));
        } else {
            share.addProperty("editor", editor);
        }
        if (Boolean.parseBoolean(request.param("shareNewTrips", "false"))) {
            TripsSettings.Settings settings = TripsSettings.of(user);
            synchronized (settings) {
                settings.autoShares.put(email, editor);
            }
        }
        touch(trip);
        return tripAnswer(user, trip);
    }

    /** A person taken off the user's trip (encodedUid). */
    private static EnvironmentServer.Answer unshare(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject trip = user == null ? null : own(user, request.param("encodedTripId", ""));
        String email = trip == null ? null : emailOf(user, request.param("encodedUid", ""));
        JsonObject share = email == null ? null : shareTo(trip, email);
        if (share == null) {
            return refusal("SHARE_NOT_FOUND");
        }
        trip.getAsJsonArray("shares").remove(share);
        touch(trip);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return EnvironmentServer.Answer.json(answer);
    }

    /** The user leaves a trip shared with it: its share is taken off the trip. Answered with the user's trips. */
    private static EnvironmentServer.Answer leave(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject trip = user == null ? null : visible(user, request.param("encodedTripId", ""));
        JsonObject share = trip == null ? null : shareTo(trip, user.email);
        if (share == null) {
            return refusal("TRIP_NOT_FOUND");
        }
        trip.getAsJsonArray("shares").remove(share);
        touch(trip);
        return EnvironmentServer.Answer.json(summariesOf(user));
    }

    /** The people whom the user shares trips with (its trips' shares, then its automatic shares), to share with. */
    private static EnvironmentServer.Answer recipients(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonArray recipients = new JsonArray();
        if (user != null) {
            for (String email : sharedWith(user)) {
                JsonObject recipient = new JsonObject();
                recipient.addProperty("encodedUid", Accounts.uid(email));
                recipient.addProperty("displayName", email);
                recipient.addProperty("emailAddress", email);
                recipients.add(recipient);
            }
        }
        return EnvironmentServer.Answer.json(recipients);
    }

    /** The emails that the user's trips and automatic shares name. */
    private static Set<String> sharedWith(Accounts.User user) {
        Set<String> emails = new LinkedHashSet<>();
        synchronized (user) {
            for (JsonObject trip : user.trips) {
                for (JsonElement share : trip.getAsJsonArray("shares")) {
                    emails.add(share.getAsJsonObject().get("emailAddress").getAsString());
                }
            }
        }
        TripsSettings.Settings settings = TripsSettings.of(user);
        synchronized (settings) {
            emails.addAll(settings.autoShares.keySet());
        }
        return emails;
    }

    /** The email of a person whom the user shares with, by the person's id, or null. */
    private static String emailOf(Accounts.User user, String uid) {
        for (String email : sharedWith(user)) {
            if (Accounts.uid(email).equals(uid)) {
                return email;
            }
        }
        return null;
    }

    /** The trip's saved item of the search's result, or null. */
    private static JsonObject savedIn(JsonObject trip, String searchId, String resultId) {
        for (JsonElement element : trip.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            JsonObject standIn = event.getAsJsonObject("standIn");
            if (standIn != null && standIn.get("searchId").getAsString().equals(searchId)
                    && event.get("resultId").getAsString().equals(resultId)) {
                return event;
            }
        }
        return null;
    }

    /**
     * The saved item of a search's result of the stand-in, as a trip keeps it, or null when the stand-in has no such
     * search: a flight with its legs (each flight with its airports, times and airline, a stop as a layover), its
     * price (a traveler's and the travelers' together), cabin and bags, and its airlines' logos (links of this server,
     * which has no images: they answer 404). What the stand-in needs to search it again is kept with it (not part of
     * the event's answer).
     */
    private static JsonObject savedItem(String searchId, String resultId, String currency, String server) {
        JsonObject search = Flights.SEARCHES.get(searchId);
        Flights.Result result = search == null ? null : Flights.result(search, searchId, resultId);
        if (result == null) {
            return null;
        }
        JsonObject event = new JsonObject();
        event.addProperty("type", "FLIGHT");
        event.addProperty("savedEvent", true);
        event.addProperty("createdByCurrentUser", true);
        event.addProperty("resultId", resultId);
        event.addProperty("currency", currency);
        // The price when saved, and the price now (the same until a price update searches it again).
        event.addProperty("originalUnitPrice", result.price);
        event.addProperty("originalTotalPrice", result.totalPrice);
        event.addProperty("updatedUnitPrice", result.price);
        event.addProperty("updatedTotalPrice", result.totalPrice);
        String cabin = search.get("cabinClass").getAsString();
        event.addProperty("cabinClassCode", cabin.substring(0, 1).toUpperCase(Locale.ROOT));
        event.addProperty("checkedBaggageCount", search.has("checkedBags") && !search.get("checkedBags").isJsonNull()
                ? search.get("checkedBags").getAsInt() : 0);
        event.addProperty("carryOnBaggageCount", 1);
        List<Flights.Leg> legs = result.legs;
        boolean roundTrip = legs.size() == 2 && legs.get(0).first().from.equals(legs.get(1).last().to)
                && legs.get(0).last().to.equals(legs.get(1).first().from);
        event.addProperty("tripType", legs.size() == 1 ? "ONE_WAY" : roundTrip ? "ROUND_TRIP" : "MULTI_CITY");
        JsonObject airlines = new JsonObject();
        JsonObject logos = new JsonObject();
        JsonObject logoHosts = new JsonObject();
        JsonArray legsJson = new JsonArray();
        for (Flights.Leg leg : legs) {
            JsonArray segments = new JsonArray();
            Flights.Flight before = null;
            for (Flights.Flight flight : leg.flights) {
                if (before != null) {
                    JsonObject layover = new JsonObject();
                    layover.addProperty("layover", true);
                    layover.addProperty("durationMinutes",
                            Duration.between(before.arrival, flight.departure).toMinutes());
                    layover.addProperty("locationName", placeOrNull(flight.from).get("name").getAsString());
                    segments.add(layover);
                }
                airlines.addProperty(flight.airline, Flights.airlineName(flight.airline));
                logos.addProperty(flight.airline, "/airlines/logos/" + flight.airline + ".png");
                logoHosts.addProperty(flight.airline, server);
                JsonObject segment = new JsonObject();
                segment.addProperty("layover", false);
                segment.addProperty("durationMinutes", flight.minutes);
                segment.addProperty("marketingAirlineCode", flight.airline);
                segment.addProperty("operatingAirlineCode", flight.airline);
                segment.addProperty("marketingCarrierCode", flight.airline);
                segment.addProperty("marketingCarrierName", Flights.airlineName(flight.airline));
                segment.addProperty("marketingCarrierNumber", String.valueOf(flight.number));
                segment.addProperty("departureAirportCode", flight.from);
                segment.addProperty("arrivalAirportCode", flight.to);
                segment.add("departurePlace", airport(flight.from));
                segment.addProperty("departureTimestamp", flight.departure.toInstant(ZoneOffset.UTC).toEpochMilli());
                segment.add("arrivalPlace", airport(flight.to));
                segment.addProperty("arrivalTimestamp", flight.arrival.toInstant(ZoneOffset.UTC).toEpochMilli());
                segments.add(segment);
                before = flight;
            }
            JsonObject legJson = new JsonObject();
            legJson.add("segments", segments);
            legsJson.add(legJson);
        }
        event.add("legs", legsJson);
        event.add("airlines", airlines);
        event.add("airlineLogos", logos);
        event.add("airlineLogosHosts", logoHosts);
        Flights.Flight first = legs.get(0).first();
        Flights.Flight last = legs.get(legs.size() - 1).last();
        event.add("startPlace", airport(first.from));
        event.addProperty("startTimestamp", first.departure.toInstant(ZoneOffset.UTC).toEpochMilli());
        // A saved flight may be booked until it leaves.
        ZoneId departureZone = ZoneId.of(airport(first.from).get("timeZoneId").getAsString());
        event.addProperty("expireDate", first.departure.atZone(departureZone).toInstant().toEpochMilli());
        event.add("endPlace", airport(last.to));
        event.addProperty("endTimestamp", last.arrival.toInstant(ZoneOffset.UTC).toEpochMilli());
        event.add("fragments", new JsonArray());
        // The stand-in's own part: the search (to search it again) and the destination (a new trip's).
        JsonObject city = placeOrNull(placeOrNull(legs.get(0).last().to).get("city").getAsString());
        JsonObject standIn = new JsonObject();
        standIn.addProperty("searchId", searchId);
        standIn.add("search", search.deepCopy());
        standIn.addProperty("destination", city.get("name").getAsString());
        standIn.addProperty("destinationId", city.get("id").getAsString());
        event.add("standIn", standIn);
        return event;
    }

    /** A saved item's search searched again: its result's price now, as a search's poll answers it, or null. */
    private static JsonObject priced(JsonObject event, String currency) {
        JsonObject standIn = event.getAsJsonObject("standIn");
        String searchId = standIn.get("searchId").getAsString();
        JsonObject search = standIn.getAsJsonObject("search");
        Flights.Result result = Flights.result(search, searchId, event.get("resultId").getAsString());
        if (result == null) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.addProperty("tripid", result.id);
        row.addProperty("exactLow", result.price);
        row.addProperty("exactLowTotal", result.totalPrice);
        row.addProperty("cabinClass", search.get("cabinClass").getAsString());
        row.addProperty("maxstops", result.stops());
        row.addProperty("duration", result.minutes());
        row.addProperty("enableSaveForLater", true);
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject airlines = new JsonObject();
        result.airlines().forEach(code -> airlines.addProperty(code, Flights.airlineName(code)));
        JsonObject poll = new JsonObject();
        poll.addProperty("searchid", searchId);
        poll.addProperty("tripEvent", event.get("tripEventId").getAsInt());
        poll.addProperty("completed", true);
        poll.addProperty("morepending", false);
        poll.addProperty("resultcount", 1);
        poll.addProperty("currency", currency);
        poll.add("airlines", airlines);
        poll.add("tripset", rows);
        return poll;
    }

    /** An airport of the data file as a trip's place: its name, city, position and time zone. */
    static JsonObject airport(String code) {
        JsonObject airport = placeOrNull(code);
        return place(airport.get("name").getAsString(), placeOrNull(airport.get("city").getAsString()),
                airport.get("lat").getAsDouble(), airport.get("lon").getAsDouble());
    }

    /** A trip's place of that name in a city of the data file, at that position, in the city's time zone. */
    static JsonObject place(String name, JsonObject city, double latitude, double longitude) {
        JsonObject place = new JsonObject();
        place.addProperty("name", name);
        place.addProperty("city", city.get("name").getAsString());
        place.addProperty("ctid", city.get("id").getAsString());
        place.addProperty("country", city.get("country").getAsString());
        place.addProperty("latitude", latitude);
        place.addProperty("longitude", longitude);
        place.addProperty("timeZoneId", city.get("tz").getAsString());
        place.addProperty("mappable", true);
        return place;
    }

    /** When a saved item starts (or ends, {@code end}): a flight's departure (arrival), a car's pick-up (drop-off). */
    private static long time(JsonObject item, boolean end) {
        String name = item.has("pickupTimestamp") ? (end ? "dropoffTimestamp" : "pickupTimestamp")
                : (end ? "endTimestamp" : "startTimestamp");
        return item.get(name).getAsLong();
    }

    /** The start of the day (UTC) of the time. */
    private static long day(long millis) {
        return millis - Math.floorMod(millis, DAY);
    }

    /** A date (yyyy-MM-dd) at the start of its day, in UTC millis. */
    private static long millis(String date) {
        return LocalDate.parse(date).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    /** The user's trips as the trips list reads them (none for an anonymous session). */
    private static JsonObject summariesOf(Accounts.User user) {
        JsonArray upcoming = new JsonArray();
        JsonArray past = new JsonArray();
        long today = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        List<JsonObject> trips = user == null ? new ArrayList<>() : tripsOf(user);
        trips.sort(Comparator.comparingLong(trip -> trip.get("startTimestamp").getAsLong()));
        for (JsonObject trip : trips) {
            JsonObject summary = new JsonObject();
            boolean isUpcoming = trip.get("endTimestamp").getAsLong() >= today;
            summary.addProperty("encodedTripId", trip.get("encodedTripId").getAsString());
            summary.addProperty("tripName", string(trip, "tripName"));
            summary.addProperty("destinationName", string(trip, "destination"));
            summary.addProperty("destinationId", string(trip, "destinationId"));
            summary.addProperty("startTimestamp", trip.get("startTimestamp").getAsLong());
            summary.addProperty("endTimestamp", trip.get("endTimestamp").getAsLong());
            summary.addProperty("modificationTimestamp", trip.get("mtime").getAsLong());
            summary.addProperty("tripHash", trip.get("encodedTripId").getAsString() + "-" + trip.get("mtime").getAsLong());
            summary.addProperty("editor", editor(user, trip));
            summary.addProperty("owner", owns(user, trip));
            summary.addProperty("upcoming", isUpcoming);
            summary.addProperty("business", trip.get("business").getAsBoolean());
            // The kinds of the trip's events, each once.
            java.util.Set<String> kinds = new java.util.LinkedHashSet<>();
            for (JsonElement event : trip.getAsJsonArray("events")) {
                kinds.add(event.getAsJsonObject().get("type").getAsString());
            }
            summary.addProperty("majorTypes", String.join(",", kinds));
            JsonObject place = placeOrNull(string(trip, "destinationId"));
            if (place != null) {
                summary.addProperty("latitude", place.get("lat").getAsDouble());
                summary.addProperty("longitude", place.get("lon").getAsDouble());
            }
            (isUpcoming ? upcoming : past).add(summary);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("upcomingSummaries", upcoming);
        answer.add("pastSummaries", past);
        return answer;
    }

    static JsonObject summariesAndTrip(Accounts.User user, JsonObject trip, int focusEventId) {
        JsonObject answer = summariesOf(user);
        answer.add("trip", details(user, trip, focusEventId));
        return answer;
    }

    /** A trip's details: its fields, its events, and the timeline of its days that hold events. */
    private static JsonObject details(Accounts.User user, JsonObject trip, int focusEventId) {
        JsonObject details = new JsonObject();
        details.addProperty("encodedTripId", trip.get("encodedTripId").getAsString());
        details.addProperty("tripName", string(trip, "tripName"));
        details.addProperty("destination", string(trip, "destination"));
        details.addProperty("destinationId", string(trip, "destinationId"));
        details.addProperty("notes", string(trip, "notes"));
        JsonObject place = placeOrNull(string(trip, "destinationId"));
        if (place != null) {
            details.addProperty("destinationLat", place.get("lat").getAsDouble());
            details.addProperty("destinationLng", place.get("lon").getAsDouble());
        }
        long today = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        details.addProperty("upcoming", trip.get("endTimestamp").getAsLong() >= today);
        details.addProperty("startTimestamp", trip.get("startTimestamp").getAsLong());
        details.addProperty("endTimestamp", trip.get("endTimestamp").getAsLong());
        details.addProperty("mtime", trip.get("mtime").getAsLong());
        details.addProperty("focusTripEventId", focusEventId);
        JsonObject permissions = new JsonObject();
        permissions.addProperty("owner", owns(user, trip));
        permissions.addProperty("editor", editor(user, trip));
        details.add("permissions", permissions);
        details.addProperty("publicAccess", trip.get("publicAccess").getAsBoolean());
        details.addProperty("business", trip.get("business").getAsBoolean());
        // The owner first, then the people it is shared with; the viewer's own entry is the current user's.
        JsonArray shares = new JsonArray();
        shares.add(share(user, trip.get("owner").getAsString(), true, true));
        for (JsonElement shared : trip.getAsJsonArray("shares")) {
            JsonObject with = shared.getAsJsonObject();
            shares.add(share(user, with.get("emailAddress").getAsString(), false, with.get("editor").getAsBoolean()));
        }
        details.add("tripShares", shares);
        JsonObject notifications = new JsonObject();
        notifications.addProperty("notificationsEnabled", user == null
                || !trip.getAsJsonArray("mutedBy").contains(new JsonPrimitive(user.email)));
        details.add("userNotificationPreferences", notifications);

        JsonArray events = new JsonArray();
        Map<Long, JsonArray> days = new TreeMap<>();
        Map<Long, JsonObject> savedGroups = new TreeMap<>();
        for (JsonElement element : trip.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject().deepCopy();
            JsonArray fragments = (JsonArray) event.remove("fragments");
            event.remove("standIn");
            events.add(event);
            if (event.has("savedEvent")) {
                // The saved items of a day are one group on it, at the earliest of their times.
                long at = time(event, false);
                JsonObject group = savedGroups.computeIfAbsent(at - Math.floorMod(at, DAY), day -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("type", "SAVED_GROUP");
                    item.addProperty("fragmentTimestamp", at);
                    item.addProperty("timeZoneId", "UTC");
                    item.add("savedGroup", new JsonArray());
                    days.computeIfAbsent(day, d -> new JsonArray()).add(item);
                    return item;
                });
                group.addProperty("fragmentTimestamp", Math.min(at, group.get("fragmentTimestamp").getAsLong()));
                group.getAsJsonArray("savedGroup").add(event.get("tripEventId").getAsInt());
            }
            for (JsonElement fragment : fragments) {
                long at = fragment.getAsJsonObject().get("fragmentTimestamp").getAsLong();
                JsonObject item = fragment.getAsJsonObject().deepCopy();
                item.addProperty("type", event.get("type").getAsString());
                item.addProperty("tripEventId", event.get("tripEventId").getAsInt());
                if (!item.has("timeZoneId")) {
                    item.addProperty("timeZoneId", event.getAsJsonObject("place").get("timeZoneId").getAsString());
                }
                days.computeIfAbsent(at - Math.floorMod(at, DAY), day -> new JsonArray()).add(item);
            }
        }
        JsonArray timeline = new JsonArray();
        for (Map.Entry<Long, JsonArray> day : days.entrySet()) {
            JsonObject tripDay = new JsonObject();
            tripDay.addProperty("dateTimestamp", day.getKey());
            tripDay.addProperty("cityName", string(trip, "destination"));
            // The day's items in the order of their times.
            List<JsonElement> items = new ArrayList<>(day.getValue().asList());
            items.sort(Comparator.comparingLong(item -> item.getAsJsonObject().get("fragmentTimestamp").getAsLong()));
            JsonArray sorted = new JsonArray();
            items.forEach(sorted::add);
            tripDay.add("eventItems", sorted);
            timeline.add(tripDay);
        }
        details.add("timeline", timeline);
        details.add("eventDetails", events);
        return details;
    }

    /**
     * The time that an event form sent: its day (millis of any time that day, in UTC) at the hour and minute, as the
     * app reads an event's times: the local time of its place, written as if in UTC.
     */
    static long at(String day, String hour, String minute, long otherwise) {
        if (day == null) {
            return otherwise;
        }
        LocalDate date = Instant.ofEpochMilli(Long.parseLong(day)).atZone(ZoneOffset.UTC).toLocalDate();
        return date.atTime(LocalTime.of(Integer.parseInt(hour), Integer.parseInt(minute))).toInstant(ZoneOffset.UTC)
                .toEpochMilli();
    }

    static void touch(JsonObject trip) {
        trip.addProperty("mtime", System.currentTimeMillis());
    }

    /** A new trip of the user's, shared with the people that the user shares new trips with (see TripsSettings). */
    private static JsonObject newTrip(Accounts.User user) {
        JsonObject trip = new JsonObject();
        trip.addProperty("encodedTripId", "trip-" + TRIP_IDS.incrementAndGet());
        trip.addProperty("owner", user.email);
        trip.add("mutedBy", new JsonArray());
        trip.add("events", new JsonArray());
        trip.add("tripNotes", new JsonArray());
        JsonArray shares = new JsonArray();
        TripsSettings.Settings settings = TripsSettings.of(user);
        synchronized (settings) {
            settings.autoShares.forEach((email, editor) -> shares.add(shareOf(email, editor)));
        }
        trip.add("shares", shares);
        synchronized (user) {
            user.trips.add(trip);
        }
        return trip;
    }

    /** The user's own trips and those shared with the user (by the owners' trips settings, see TripsSettings). */
    static List<JsonObject> tripsOf(Accounts.User user) {
        List<JsonObject> trips = new ArrayList<>();
        synchronized (user) {
            trips.addAll(user.trips);
        }
        for (TripsSettings.Settings owner : TripsSettings.all()) {
            if (owner.user != user) {
                synchronized (owner.user) {
                    for (JsonObject trip : owner.user.trips) {
                        if (shareTo(trip, user.email) != null) {
                            trips.add(trip);
                        }
                    }
                }
            }
        }
        return trips;
    }

    /** Whether one of the owner's trips is shared with the email. */
    static boolean sharesWith(Accounts.User owner, String email) {
        synchronized (owner) {
            return owner.trips.stream().anyMatch(trip -> shareTo(trip, email) != null);
        }
    }

    /** Takes the email off all the owner's trips. */
    static void unshareAll(Accounts.User owner, String email) {
        synchronized (owner) {
            for (JsonObject trip : owner.trips) {
                JsonObject share = shareTo(trip, email);
                if (share != null) {
                    trip.getAsJsonArray("shares").remove(share);
                    touch(trip);
                }
            }
        }
    }

    /** The trip's share with the email, or null. */
    private static JsonObject shareTo(JsonObject trip, String email) {
        synchronized (trip) {
            for (JsonElement share : trip.getAsJsonArray("shares")) {
                if (share.getAsJsonObject().get("emailAddress").getAsString().equals(email)) {
                    return share.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject shareOf(String email, boolean editor) {
        JsonObject share = new JsonObject();
        share.addProperty("emailAddress", email);
        share.addProperty("editor", editor);
        return share;
    }

    private static boolean owns(Accounts.User user, JsonObject trip) {
        return user != null && user.email.equals(trip.get("owner").getAsString());
    }

    private static boolean editor(Accounts.User user, JsonObject trip) {
        JsonObject share = user == null ? null : shareTo(trip, user.email);
        return owns(user, trip) || share != null && share.get("editor").getAsBoolean();
    }

    /** A person of the trip's shares as the viewer sees it. */
    private static JsonObject share(Accounts.User viewer, String email, boolean owner, boolean editor) {
        JsonObject share = new JsonObject();
        share.addProperty("owner", owner);
        share.addProperty("editor", editor);
        share.addProperty("currentUser", viewer != null && viewer.email.equals(email));
        share.addProperty("accountConfirmed", true);
        share.addProperty("displayName", email);
        share.addProperty("emailAddress", email);
        share.addProperty("encodedUid", Accounts.uid(email));
        return share;
    }

    /** The user's own trip with the id, or null. */
    private static JsonObject own(Accounts.User user, String tripId) {
        synchronized (user) {
            for (JsonObject trip : user.trips) {
                if (trip.get("encodedTripId").getAsString().equals(tripId)) {
                    return trip;
                }
            }
        }
        return null;
    }

    /** A trip that the user may edit (its own, or shared with it as an editor), or null. */
    static JsonObject find(Accounts.User user, String tripId) {
        JsonObject trip = visible(user, tripId);
        return trip != null && editor(user, trip) ? trip : null;
    }

    /** A trip that the user sees (its own, or shared with it), or null. */
    private static JsonObject visible(Accounts.User user, String tripId) {
        for (JsonObject trip : tripsOf(user)) {
            if (trip.get("encodedTripId").getAsString().equals(tripId)) {
                return trip;
            }
        }
        return null;
    }

    /** An event of a trip that the user may edit, or null. */
    static JsonObject findEvent(Accounts.User user, String eventId) {
        for (JsonObject trip : tripsOf(user)) {
            if (editor(user, trip)) {
                for (JsonElement event : trip.getAsJsonArray("events")) {
                    if (event.getAsJsonObject().get("tripEventId").getAsString().equals(eventId)) {
                        return event.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    static JsonObject tripOf(Accounts.User user, JsonObject event) {
        for (JsonObject trip : tripsOf(user)) {
            if (trip.getAsJsonArray("events").contains(event)) {
                return trip;
            }
        }
        return null;
    }

    /** The trips service's refusal: success false with its error code. */
    static EnvironmentServer.Answer refusal(String code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("errorCode", code);
        return EnvironmentServer.Answer.json(answer);
    }
}
