package backend;

import static backend.Data.string;
import static backend.Places.placeOrNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the signed-in user's trips (see Accounts), kept in
 * memory while the stand-in runs. The trip form's save makes a trip (or edits one) from the name, destination, dates and
 * notes that the app sends; the trips list answers the user's trips as summaries, upcoming or past by their end date;
 * a trip's details answer the trip with its events, each on its day of the timeline. The events that the app adds to
 * a trip (its custom event form: restaurants, tours, meetings ...; its stay form) are kept as sent, with their booking
 * details, and so are the notes written on it. A session with no signed-in user has no trips, and its edits are refused.
 */
final class Trips {

    /** The ids of the trips and of their events, unique while the stand-in runs. */
    private static final AtomicInteger TRIP_IDS = new AtomicInteger(100);
    private static final AtomicInteger EVENT_IDS = new AtomicInteger(1);
    private static final long DAY = 86_400_000L;

    private Trips() {
    }

    static void register() {
        EnvironmentServer.route("GET", "/trips/json/v3/summaries", Trips::summaries);
        EnvironmentServer.route("GET", "/trips/json/v3/prefs/overview", Trips::preferences);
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
    }

    /** The user's trips, upcoming (ending today or later) and past. */
    private static EnvironmentServer.Answer summaries(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject answer = summariesOf(user);
        answer.addProperty("responseTimestamp", System.currentTimeMillis());
        return EnvironmentServer.Answer.json(answer);
    }

    /** The user's trips settings, which the trips list reads with the trips: no shares, senders or synced inboxes. */
    private static EnvironmentServer.Answer preferences(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return refusal("INVALID_PERMISSIONS");
        }
        JsonObject overview = new JsonObject();
        overview.addProperty("numNewTripsShares", 0);
        overview.addProperty("numReceiptSenders", 0);
        overview.addProperty("bookingConfirmationsEnabled", false);
        overview.addProperty("tripStatusAlertsEnabled", false);
        overview.addProperty("flightStatusAlertsEnabled", false);
        overview.addProperty("rejectedEmailSync", false);
        overview.add("gmailInboxScrapers", new JsonArray());
        overview.add("outlookInboxScrapers", new JsonArray());
        overview.add("inboxSubscriptions", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("overview", overview);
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
            trip = new JsonObject();
            trip.addProperty("encodedTripId", "trip-" + TRIP_IDS.incrementAndGet());
            trip.add("events", new JsonArray());
            trip.add("tripNotes", new JsonArray());
            synchronized (user) {
                user.trips.add(trip);
            }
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
        JsonObject trip = user == null ? null : find(user, request.param("encodedTripId", ""));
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
        JsonObject trip = user == null ? null : find(user, request.part(1));
        if (trip == null) {
            return refusal("TRIP_NOT_FOUND");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("trip", details(trip, 0));
        return EnvironmentServer.Answer.json(answer);
    }

    /** A trip's notes, which the app loads with the trip (none until the user writes one). */
    private static EnvironmentServer.Answer notes(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        JsonObject trip = user == null ? null : find(user, request.part(1));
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

    private static JsonObject fragment(String subtype, long timestamp) {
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
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("trip", details(trip, 0));
        return EnvironmentServer.Answer.json(answer);
    }

    /** The user's trips as the trips list reads them (none for an anonymous session). */
    private static JsonObject summariesOf(Accounts.User user) {
        JsonArray upcoming = new JsonArray();
        JsonArray past = new JsonArray();
        long today = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        List<JsonObject> trips = new ArrayList<>();
        if (user != null) {
            synchronized (user) {
                trips.addAll(user.trips);
            }
        }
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
            summary.addProperty("editor", true);
            summary.addProperty("owner", true);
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

    private static JsonObject summariesAndTrip(Accounts.User user, JsonObject trip, int focusEventId) {
        JsonObject answer = summariesOf(user);
        answer.add("trip", details(trip, focusEventId));
        return answer;
    }

    /** A trip's details: its fields, its events, and the timeline of its days that hold events. */
    private static JsonObject details(JsonObject trip, int focusEventId) {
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
        permissions.addProperty("owner", true);
        permissions.addProperty("editor", true);
        details.add("permissions", permissions);
        details.addProperty("publicAccess", trip.get("publicAccess").getAsBoolean());
        details.addProperty("business", trip.get("business").getAsBoolean());
        details.add("tripShares", new JsonArray());

        JsonArray events = new JsonArray();
        Map<Long, JsonArray> days = new TreeMap<>();
        for (JsonElement element : trip.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject().deepCopy();
            JsonArray fragments = (JsonArray) event.remove("fragments");
            events.add(event);
            for (JsonElement fragment : fragments) {
                long at = fragment.getAsJsonObject().get("fragmentTimestamp").getAsLong();
                JsonObject item = fragment.getAsJsonObject().deepCopy();
                item.addProperty("type", event.get("type").getAsString());
                item.addProperty("tripEventId", event.get("tripEventId").getAsInt());
                item.addProperty("timeZoneId", event.getAsJsonObject("place").get("timeZoneId").getAsString());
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
    private static long at(String day, String hour, String minute, long otherwise) {
        if (day == null) {
            return otherwise;
        }
        LocalDate date = Instant.ofEpochMilli(Long.parseLong(day)).atZone(ZoneOffset.UTC).toLocalDate();
        return date.atTime(LocalTime.of(Integer.parseInt(hour), Integer.parseInt(minute))).toInstant(ZoneOffset.UTC)
                .toEpochMilli();
    }

    private static void touch(JsonObject trip) {
        trip.addProperty("mtime", System.currentTimeMillis());
    }

    private static JsonObject find(Accounts.User user, String tripId) {
        synchronized (user) {
            for (JsonObject trip : user.trips) {
                if (trip.get("encodedTripId").getAsString().equals(tripId)) {
                    return trip;
                }
            }
        }
        return null;
    }

    private static JsonObject findEvent(Accounts.User user, String eventId) {
        synchronized (user) {
            for (JsonObject trip : user.trips) {
                for (JsonElement event : trip.getAsJsonArray("events")) {
                    if (event.getAsJsonObject().get("tripEventId").getAsString().equals(eventId)) {
                        return event.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject tripOf(Accounts.User user, JsonObject event) {
        synchronized (user) {
            for (JsonObject trip : user.trips) {
                if (trip.getAsJsonArray("events").contains(event)) {
                    return trip;
                }
            }
        }
        return null;
    }

    /** The trips service's refusal: success false with its error code. */
    private static EnvironmentServer.Answer refusal(String code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("errorCode", code);
        return EnvironmentServer.Answer.json(answer);
    }
}
