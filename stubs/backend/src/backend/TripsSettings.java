package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the signed-in user's trips settings (see Accounts and
 * Trips), kept in memory while the stand-in runs. The overview answers what the user set: the trips' notifications
 * (on for a new user), the booking receipt senders that the user adds (pending, as no mail reaches a sender here), the
 * automatic shares of new trips (each an email, as an editor or a viewer), the flight status alerts' phones (a phone is
 * confirmed with its code, a keyed hash of the user's email and the number printed in the output in place of the SMS,
 * as Accounts prints the sign-in code; another code is refused), and the calendar feed (a link of this server, made
 * anew by its reset, that answers the user's trips as an iCalendar feed). The people who share trips with the user are
 * those whose trips or automatic shares name the user's email; deleting one takes the user's email off them. Every
 * answer carries the overview, as the back end's do. A session with no signed-in user is refused.
 */
final class TripsSettings {

    /** A user's trips settings. */
    static final class Settings {
        final Accounts.User user;
        boolean notifications = true;
        boolean emailSyncRejected;
        /** Each sender's email and state (PENDING, CONFIRMED, DECLINED), in the order added. */
        final Map<String, String> senders = new LinkedHashMap<>();
        /** Each automatic share's email and whether it may edit, in the order added. */
        final Map<String, Boolean> autoShares = new LinkedHashMap<>();
        /** The flight status alerts' phones: number, country code, type, confirmed. */
        final List<JsonObject> phones = new ArrayList<>();
        /** How many times the calendar feed was reset: each reset makes another link. */
        int feed;

        Settings(Accounts.User user) {
            this.user = user;
        }
    }

    /** The settings of each user who used the trips (by email). */
    private static final Map<String, Settings> SETTINGS = new ConcurrentHashMap<>();

    private TripsSettings() {
    }

    static void register() {
        String prefs = "/trips/json/v3/prefs/";
        EnvironmentServer.route("GET", prefs + "overview", request -> overview(request, settings -> { }));
        EnvironmentServer.route("POST", prefs + "emailSyncRejected", request -> overview(request,
                settings -> settings.emailSyncRejected = true));
        EnvironmentServer.route("POST", prefs + "notifications", request -> overview(request,
                settings -> settings.notifications = Boolean.parseBoolean(request.param("enabled", "true"))));
        EnvironmentServer.route("GET", prefs + "receiptSenders", TripsSettings::senders);
        EnvironmentServer.route("POST", prefs + "receiptSenders/(add|delete)", TripsSettings::senders);
        EnvironmentServer.route("POST", prefs + "resendConfirmation", TripsSettings::resendConfirmation);
        EnvironmentServer.route("GET", prefs + "newTripShares", TripsSettings::autoShares);
        EnvironmentServer.route("POST", prefs + "newTripShares/(add|update|delete)", TripsSettings::autoShares);
        EnvironmentServer.route("GET", prefs + "sharesWithMe", TripsSettings::sharesWithMe);
        EnvironmentServer.route("POST", prefs + "sharesWithMe/delete", TripsSettings::sharesWithMe);
        EnvironmentServer.route("GET", prefs + "flightStatusAlerts", TripsSettings::phones);
        EnvironmentServer.route("POST", prefs + "phone/(add|update|confirm|resend|delete)", TripsSettings::phones);
        EnvironmentServer.route("POST", prefs + "calendarFeed/reset", TripsSettings::resetFeed);
        EnvironmentServer.route("GET", "/trips/calendar/([0-9]+)\\.ics", TripsSettings::feed);
    }

    /** The user's settings (a new user's at first). */
    static Settings of(Accounts.User user) {
        return SETTINGS.computeIfAbsent(user.email, email -> new Settings(user));
    }

    /** The settings of every user who used the trips: their trips are the ones that may be shared with another. */
    static Collection<Settings> all() {
        return SETTINGS.values();
    }

    /** A change to the settings, made before the overview answers them. */
    private interface Change {
        void apply(Settings settings);
    }

    private static EnvironmentServer.Answer overview(EnvironmentServer.Request request, Change change) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return refusal("INVALID_PERMISSIONS", "No user is signed in");
        }
        Settings settings = of(user);
        synchronized (settings) {
            change.apply(settings);
        }
        return EnvironmentServer.Answer.json(answer(request, settings));
    }

    /** The receipt senders: listed, or one added (pending) or deleted first. */
    private static EnvironmentServer.Answer senders(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return refusal("INVALID_PERMISSIONS", "No user is signed in");
        }
        Settings settings = of(user);
        String email = email(request.param("email", ""));
        synchronized (settings) {
            if (request.path.endsWith("/add")) {
                if (email == null) {
                    return refusal("INVALID_EMAIL", "Not an email address");
                }
                settings.senders.putIfAbsent(email, "PENDING");
            } else if (request.path.endsWith("/delete")) {
                settings.senders.remove(email);
            }
            JsonObject answer = answer(request, settings);
            JsonArray senders = new JsonArray();
            settings.senders.forEach((address, state) -> {
                JsonObject sender = new JsonObject();
                sender.addProperty("emailAddress", address);
                sender.addProperty("state", state);
                senders.add(sender);
            });
            answer.add("bookingReceiptSenders", senders);
            return EnvironmentServer.Answer.json(answer);
        }
    }

    /** A pending sender's confirmation mail "sent" again: none is sent here, so it only says whether it could be. */
    private static EnvironmentServer.Answer resendConfirmation(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        Settings settings = user == null ? null : of(user);
        String email = email(request.param("email", ""));
        JsonObject answer = new JsonObject();
        boolean pending = settings != null && "PENDING".equals(settings.senders.get(email));
        answer.addProperty("success", pending);
        if (!pending) {
            answer.addProperty("error", "No pending sender " + request.param("email", ""));
        }
        return EnvironmentServer.Answer.json(answer);
    }

    /** The automatic shares of new trips: listed, or one added, changed or deleted first ({@code enabled}: editor). */
    private static EnvironmentServer.Answer autoShares(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return refusal("INVALID_PERMISSIONS", "No user is signed in");
        }
        Settings settings = of(user);
        String email = email(request.param("email", ""));
        boolean editor = Boolean.parseBoolean(request.param("enabled", "false"));
        synchronized (settings) {
            if (!"GET".equals(request.method) && (email == null || email.equals(user.email))) {
                return refusal("INVALID_EMAIL", "Not an email address of another person");
            }
            boolean known = settings.autoShares.containsKey(email);
            if (request.path.endsWith("/add") || request.path.endsWith("/update") && known) {
                settings.autoShares.put(email, editor);
            } else if (request.path.endsWith("/delete")) {
                settings.autoShares.remove(email);
            }
            return EnvironmentServer.Answer.json(autoSharesAnswer(request, settings));
        }
    }

    private static JsonObject autoSharesAnswer(EnvironmentServer.Request request, Settings settings) {
        JsonObject answer = answer(request, settings);
        JsonArray shares = new JsonArray();
        settings.autoShares.forEach((address, editor) -> {
            JsonObject share = new JsonObject();
            share.addProperty("emailAddress", address);
            share.addProperty("editor", editor);
            shares.add(share);
        });
        answer.add("newTripsShares", shares);
        return answer;
    }

    /**
     * The people who share trips with the user: the owners of the trips shared with the user's email and those who
     * share their new trips with it. Deleting one takes the user's email off that person's automatic shares and trips.
     */
    private static EnvironmentServer.Answer sharesWithMe(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return refusal("INVALID_PERMISSIONS", "No user is signed in");
        }
        if ("POST".equals(request.method)) {
            Settings owner = SETTINGS.get(String.valueOf(email(request.param("email", ""))));
            if (owner != null) {
                synchronized (owner) {
                    owner.autoShares.remove(user.email);
                }
                Trips.unshareAll(owner.user, user.email);
            }
        }
        Set<String> emails = new LinkedHashSet<>();
        for (Settings owner : all()) {
            if (owner.user != user
                    && (owner.autoShares.containsKey(user.email) || Trips.sharesWith(owner.user, user.email))) {
                emails.add(owner.user.email);
            }
        }
        JsonArray list = new JsonArray();
        emails.forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("emailAddresses", list);
        return EnvironmentServer.Answer.json(answer);
    }

    /**
     * The flight status alerts: the user's email and phones, after the change asked for: a phone added (its code sent),
     * changed, confirmed with its code (another code is refused), its code sent again, or deleted.
     */
    private static EnvironmentServer.Answer phones(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return refusal("INVALID_PERMISSIONS", "No user is signed in");
        }
        Settings settings = of(user);
        String action = request.path.substring(request.path.lastIndexOf('/') + 1);
        String number = request.param("phoneNumber", "").replaceAll("[^0-9+]", "");
        synchronized (settings) {
            JsonObject phone = null;
            for (JsonObject known : settings.phones) {
                if (known.get("phoneNumber").getAsString().equals(number)) {
                    phone = known;
                }
            }
            if (!"flightStatusAlerts".equals(action) && !"add".equals(action) && phone == null) {
                return refusal("PHONE_NOT_FOUND", "No phone " + request.param("phoneNumber", ""));
            }
            switch (action) {
                case "add":
                    if (number.replace("+", "").length() < 6) {
                        return refusal("INVALID_PHONE_NUMBER", "Not a phone number");
                    }
                    if (phone == null) {
                        phone = new JsonObject();
                        phone.addProperty("phoneNumber", number);
                        phone.addProperty("confirmed", false);
                        settings.phones.add(phone);
                    }
                    phone.addProperty("countryCode", request.param("countryCode", null));
                    phone.addProperty("notificationType", type(request.param("type", null)));
                    printCode(user, number);
                    break;
                case "update":
                    phone.addProperty("countryCode", request.param("countryCode", phone.has("countryCode")
                            && !phone.get("countryCode").isJsonNull() ? phone.get("countryCode").getAsString() : null));
                    phone.addProperty("notificationType", type(request.param("type", null)));
                    phone.addProperty("primary", Boolean.parseBoolean(request.param("primary", "false")));
                    break;
                case "confirm":
                    if (!code(user, number).equals(request.param("confirmationCode", "").trim())) {
                        return refusal("INVALID_CONFIRMATION_CODE", "The code is not the one sent");
                    }
                    phone.addProperty("confirmed", true);
                    break;
                case "resend":
                    if (!phone.get("confirmed").getAsBoolean()) {
                        printCode(user, number);
                    }
                    break;
                case "delete":
                    settings.phones.remove(phone);
                    break;
                default:
                    break;
            }
            JsonObject answer = answer(request, settings);
            JsonArray emails = new JsonArray();
            JsonObject email = new JsonObject();
            email.addProperty("emailAddress", user.email);
            email.addProperty("enabled", settings.notifications);
            email.addProperty("notificationType", "TRAVELER");
            emails.add(email);
            answer.add("alertEmailAddresses", emails);
            JsonArray phones = new JsonArray();
            for (JsonObject known : settings.phones) {
                JsonObject listed = new JsonObject();
                listed.addProperty("phoneNumber", known.get("phoneNumber").getAsString());
                listed.addProperty("confirmed", known.get("confirmed").getAsBoolean());
                listed.addProperty("enabled", known.get("confirmed").getAsBoolean());
                listed.addProperty("notificationType", known.get("notificationType").getAsString());
                phones.add(listed);
            }
            answer.add("alertPhoneNumbers", phones);
            return EnvironmentServer.Answer.json(answer);
        }
    }

    /** The calendar feed gets another link: the one given before answers no more. */
    private static EnvironmentServer.Answer resetFeed(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return refusal("INVALID_PERMISSIONS", "No user is signed in");
        }
        Settings settings = of(user);
        synchronized (settings) {
            settings.feed++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("responseTimestamp", System.currentTimeMillis());
        return EnvironmentServer.Answer.json(answer);
    }

    /** The calendar feed of a link given: the user's trips (own and shared with the user) as all-day events. */
    private static EnvironmentServer.Answer feed(EnvironmentServer.Request request) {
        for (Settings settings : all()) {
            if (feedToken(settings).equals(request.part(1))) {
                StringBuilder ics = new StringBuilder("BEGIN:VCALENDAR\r\nVERSION:2.0\r\n")
                        .append("PRODID:-//stand-in//trips//EN\r\n");
                for (JsonObject trip : Trips.tripsOf(settings.user)) {
                    String name = String.valueOf(Data.string(trip, "tripName"));
                    ics.append("BEGIN:VEVENT\r\nUID:").append(trip.get("encodedTripId").getAsString())
                            .append("@localhost\r\nSUMMARY:")
                            .append(name.replace("\\", "\\\\").replace(",", "\\,").replace(";", "\\;"))
                            .append("\r\nDTSTART;VALUE=DATE:").append(date(trip.get("startTimestamp").getAsLong(), 0))
                            .append("\r\nDTEND;VALUE=DATE:").append(date(trip.get("endTimestamp").getAsLong(), 1))
                            .append("\r\nEND:VEVENT\r\n");
                }
                ics.append("END:VCALENDAR\r\n");
                return EnvironmentServer.Answer.text("text/calendar; charset=utf-8", ics.toString());
            }
        }
        return null;
    }

    /** The day (UTC) of the time, plus the days given, as iCalendar writes a date. */
    private static String date(long millis, int plusDays) {
        return DateTimeFormatter.BASIC_ISO_DATE.format(
                Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().plusDays(plusDays));
    }

    /** The answer's common part: success, and the overview of the settings. */
    private static JsonObject answer(EnvironmentServer.Request request, Settings settings) {
        JsonObject overview = new JsonObject();
        overview.addProperty("numNewTripsShares", settings.autoShares.size());
        overview.addProperty("numReceiptSenders", settings.senders.size());
        overview.addProperty("bookingConfirmationsEnabled", settings.senders.containsValue("CONFIRMED"));
        overview.addProperty("tripStatusAlertsEnabled", settings.notifications);
        boolean confirmedPhone = false;
        for (JsonObject phone : settings.phones) {
            confirmedPhone |= phone.get("confirmed").getAsBoolean();
        }
        overview.addProperty("flightStatusAlertsEnabled", confirmedPhone);
        overview.addProperty("rejectedEmailSync", settings.emailSyncRejected);
        // The feed's link on the host that the app reached this server at.
        overview.addProperty("calendarFeedUrl", "https://" + request.header("Host") + "/trips/calendar/"
                + feedToken(settings) + ".ics");
        overview.add("gmailInboxScrapers", new JsonArray());
        overview.add("outlookInboxScrapers", new JsonArray());
        overview.add("inboxSubscriptions", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("responseTimestamp", System.currentTimeMillis());
        answer.add("overview", overview);
        return answer;
    }

    /** The calendar feed's token: keyed hashes of the user's email and the feed's resets, so a reset makes another. */
    private static String feedToken(Settings settings) {
        String key = settings.user.email + "/calendar/" + settings.feed;
        return Accounts.code(key) + Accounts.code(key + "/2");
    }

    /** The phone's confirmation code: a keyed hash of the user's email and the number (as Accounts makes its codes). */
    private static String code(Accounts.User user, String number) {
        return Accounts.code(user.email + "/phone/" + number);
    }

    private static void printCode(Accounts.User user, String number) {
        System.out.println("Back end: phone confirmation code for " + number + ": " + code(user, number));
    }

    /** The alert's kind as the app names it (TRAVELER unless told another). */
    private static String type(String type) {
        for (String known : new String[] {"TRAVELER", "PICKUP", "DROPOFF", "NONE"}) {
            if (known.equalsIgnoreCase(type)) {
                return known;
            }
        }
        return "TRAVELER";
    }

    /** The email in lower case, or null when the text is not an email address. */
    static String email(String text) {
        String email = text.trim().toLowerCase(Locale.ROOT);
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? email : null;
    }

    /** The trips service's refusal: success false with its error code and message. */
    private static EnvironmentServer.Answer refusal(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("errorCode", code);
        answer.addProperty("errorMessage", message);
        return EnvironmentServer.Answer.json(answer);
    }
}
