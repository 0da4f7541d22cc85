package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the accounts. Sign-in is by email and a code, as the
 * app's email and code screens do it: the start of a sign-in (or of a registration) makes the email's code, a keyed
 * hash of the email with this stand-in's own key (so one email has one code, the same in every run), and prints it in
 * the start command's output, in place of the mail that the back end sends; the code sent with its request id signs
 * the email's user in: a session token (the back end's token cookie) that names the user, until the app signs out.
 * Every email names one user, whose id is made from the email too; what the user saves (trips, price alerts) is kept
 * in memory while the stand-in runs, and a new user has none.
 * The signed-in user's profile is kept the same way, as the account screens edit it: the name, the public (display)
 * name, the home airport (an airport of data.json), the phone number (confirmed with a code that the stand-in "sends"
 * by printing it, a keyed hash of the email and the number, as the sign-in code is), the data sharing consents and
 * opt-out, an email change (confirmed with the new email's code, printed too) and the account's deletion (confirmed
 * with its code, printed too: the user and its sessions are gone, and the same email signs in again as a new user).
 * The calling codes that the phone screens offer are the server config's, made from data.json's countries.
 */
final class Accounts {

    /** The key of the codes' hash, this stand-in's own (no mail is sent here: the code is printed instead). */
    private static final byte[] CODE_KEY = "stand-in sign-in codes".getBytes(StandardCharsets.UTF_8);
    /** The back end's cookie that carries the session token of a signed-in user. */
    static final String TOKEN_COOKIE = "p1.med.token";

    /** A user of the back end: the email that names it (until the user changes it), its id, and what it saved. */
    static final class User {
        volatile String email;
        final String uid;
        final List<JsonObject> trips = new ArrayList<>();
        final JsonArray alerts = new JsonArray();
        /** The profile's fields that the app set (firstName, lastName, publicName, homeAirport), as it sent them. */
        final JsonObject profile = new JsonObject();
        /** The confirmed phone number, and the number that a confirmation code was last sent for. */
        volatile String phone;
        volatile String phoneAsked;
        /** The consent given to each kind of data sharing (all given, for a new user), and whether sharing is allowed. */
        final Map<String, Boolean> consents = new LinkedHashMap<>();
        volatile boolean allowDataSharing = true;

        User(String email, int generation) {
            this.email = email;
            this.uid = String.valueOf(Long.parseLong(hash(email + "/user" + (generation == 0 ? "" : "/" + generation))
                    .substring(0, 12), 16));
            for (String key : DATA_SHARING) {
                consents.put(key, true);
            }
        }
    }

    /** The kinds of data sharing that the app's data sharing screen shows, by the keys it knows them by. */
    private static final String[] DATA_SHARING = {"DATA_SHARING_BKNG_HOLDINGS", "DATA_SHARING_TRAVEL_PARTNERS",
            "DATA_SHARING_BUSINESS_PARTNERS"};
    /** The page of the back end that tells of data sharing (this stand-in serves none). */
    private static final String PRIVACY_PAGE = "/privacy";

    private static final Map<String, User> USERS = new ConcurrentHashMap<>();
    /** The user of each session token given. */
    private static final Map<String, User> TOKENS = new ConcurrentHashMap<>();
    /** The email of each sign-in request started. */
    private static final Map<String, String> REQUESTS = new ConcurrentHashMap<>();
    /** The user and new email of each email change started. */
    private static final Map<String, Object[]> EMAIL_CHANGES = new ConcurrentHashMap<>();
    /** The user of each account deletion started. */
    private static final Map<String, User> DELETIONS = new ConcurrentHashMap<>();
    /** How many times each email's account was deleted: the email's next user is a new one, with an id of its own. */
    private static final Map<String, Integer> DELETED = new ConcurrentHashMap<>();

    private Accounts() {
    }

    static void register() {
        EnvironmentServer.route("POST", "/auth/magiccode/v1/email/(startLogin|startRegister)", Accounts::start);
        EnvironmentServer.route("POST", "/auth/magiccode/v1/(login|register)", Accounts::verify);
        EnvironmentServer.route("POST", "/k/run/auth/logout", Accounts::logout);
        EnvironmentServer.route("GET", "/i/api/account/profile/v1/?", Accounts::profile);
        EnvironmentServer.route("PUT", "/i/api/account/profile/v1/(name|publicName|homeAirport)", Accounts::editProfile);
        EnvironmentServer.route("GET", "/i/api/account/profile/v1/phone", Accounts::phone);
        EnvironmentServer.route("POST", "/i/api/account/profile/v1/phone/confirmation/send", Accounts::sendPhoneCode);
        EnvironmentServer.route("PUT", "/i/api/account/profile/v1/phone", Accounts::confirmPhone);
        EnvironmentServer.route("DELETE", "/i/api/account/profile/v1/phone", Accounts::deletePhone);
        EnvironmentServer.route("POST", "/i/api/account/profile/v1/email/change", Accounts::changeEmail);
        EnvironmentServer.route("POST", "/i/api/account/profile/v1/email/verify", Accounts::verifyEmail);
        EnvironmentServer.route("PUT", "/i/api/account/profile/v1/resendConfirmationEmail", Accounts::resendConfirmation);
        EnvironmentServer.route("GET", "/i/api/account/dataSharing/v1/?", Accounts::dataSharing);
        EnvironmentServer.route("PUT", "/i/api/account/dataSharing/v1/?", Accounts::editDataSharing);
        EnvironmentServer.route("GET", "/i/api/account/dataSharing/v1/optOut", Accounts::dataSharingOptOut);
        EnvironmentServer.route("PUT", "/i/api/account/dataSharing/v1/optOut", Accounts::editDataSharingOptOut);
        EnvironmentServer.route("POST", "/auth/account/v1/delete/start", Accounts::startDeletion);
        EnvironmentServer.route("POST", "/auth/account/v1/delete/confirm", Accounts::confirmDeletion);
        EnvironmentServer.route("GET", "/a/api/staticdata/serverConfigData", Accounts::callingCodes);
    }

    /** The user whose session token the request carries, or null (anonymous). */
    static User user(EnvironmentServer.Request request) {
        String token = request.cookie(TOKEN_COOKIE);
        return token == null ? null : TOKENS.get(token);
    }

    /** The id of the user that the email names: its account's, or the one that its next sign-in makes. */
    static String uid(String email) {
        User user = USERS.get(email);
        return user != null ? user.uid : new User(email, DELETED.getOrDefault(email, 0)).uid;
    }

    /** The user that a session token names, or null. */
    static User userOfToken(String token) {
        return token == null ? null : TOKENS.get(token);
    }

    /** Starts a sign-in (or registration): the email's code is "sent" (printed); a resend keeps its request id. */
    private static EnvironmentServer.Answer start(EnvironmentServer.Request request) {
        String email = request.param("email", "").trim().toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return EnvironmentServer.Answer.status(400, irisError("INVALID_EMAIL", "Not an email address"));
        }
        String requestId = request.param("resendRequestId", null);
        if (requestId == null || !email.equals(REQUESTS.get(requestId))) {
            requestId = UUID.randomUUID().toString();
            REQUESTS.put(requestId, email);
        }
        System.out.println("Back end: sign-in code for " + email + ": " + code(email));
        JsonObject answer = new JsonObject();
        answer.addProperty("requestId", requestId);
        return EnvironmentServer.Answer.json(answer);
    }

    /** The code sent with its request id: the email's user signed in (a new session token), or the refusal. */
    private static EnvironmentServer.Answer verify(EnvironmentServer.Request request) {
        String email = REQUESTS.get(request.param("requestId", ""));
        if (email == null) {
            return EnvironmentServer.Answer.status(400, irisError("MAGIC_CODE_EXPIRED", "No such sign-in request"));
        }
        if (!code(email).equals(request.param("code", "").trim())) {
            return EnvironmentServer.Answer.status(400, irisError("MAGIC_CODE_INVALID", "The code is not the one sent"));
        }
        REQUESTS.remove(request.param("requestId", ""));
        User user = USERS.computeIfAbsent(email, key -> new User(key, DELETED.getOrDefault(key, 0)));
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, user);
        JsonObject info = new JsonObject();
        info.addProperty("uid", user.uid);
        info.addProperty("userEmail", user.email);
        info.addProperty("accountInitial", user.email.substring(0, 1).toUpperCase(Locale.ROOT));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("uid", user.uid);
        answer.add("userInfo", info);
        return EnvironmentServer.Answer.json(answer).header("Set-Cookie", TOKEN_COOKIE + "=" + token + "; Path=/");
    }

    /** Signing out ends the session token's sign-in. */
    private static EnvironmentServer.Answer logout(EnvironmentServer.Request request) {
        String token = request.cookie(TOKEN_COOKIE);
        if (token != null) {
            TOKENS.remove(token);
        }
        return EnvironmentServer.Answer.text("application/json", "");
    }

    /** The signed-in user's profile: its email and the fields that the app set; refused to an anonymous session. */
    private static EnvironmentServer.Answer profile(EnvironmentServer.Request request) {
        User user = user(request);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject profile;
        synchronized (user) {
            profile = user.profile.deepCopy();
        }
        profile.addProperty("emailLogin", user.email);
        profile.addProperty("accountName", user.email);
        profile.addProperty("canChangeEmail", true);
        profile.addProperty("hasPasswordSet", false);
        return EnvironmentServer.Answer.json(profile);
    }

    /**
     * The name (first and last), the public name or the home airport, as the body sends it: a name with characters that
     * no name has, or longer than the back end keeps, is refused with the error that the name form shows; an airport
     * that data.json doesn't know is refused.
     */
    private static EnvironmentServer.Answer editProfile(EnvironmentServer.Request request) {
        User user = user(request);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject sent = request.json().getAsJsonObject();
        synchronized (user) {
            switch (request.part(1)) {
                case "name":
                    for (String[] field : new String[][] {{"firstName", "FIRST"}, {"lastName", "LAST"}}) {
                        String name = Data.string(sent, field[0]);
                        if (name != null && !name.matches("[\\p{L} .'-]*")) {
                            return EnvironmentServer.Answer.status(400,
                                    Sessions.responseError("INVALID_" + field[1] + "_NAME_FORMAT", "Not a name: " + name));
                        }
                        if (name != null && name.length() > NAME_LENGTH) {
                            return EnvironmentServer.Answer.status(400,
                                    Sessions.responseError("INVALID_" + field[1] + "_NAME_LENGTH", "Too long a name: " + name));
                        }
                    }
                    keep(user.profile, "firstName", Data.string(sent, "firstName"));
                    keep(user.profile, "lastName", Data.string(sent, "lastName"));
                    break;
                case "publicName":
                    keep(user.profile, "publicName", Data.string(sent, "publicName"));
                    break;
                default:
                    JsonObject airport = Places.placeOrNull(String.valueOf(Data.string(sent, "airportCode")).toUpperCase(Locale.ROOT));
                    if (airport == null || !"airport".equals(Data.string(airport, "type"))) {
                        return EnvironmentServer.Answer.status(400, irisError("INVALID_AIRPORT", "No such airport"));
                    }
                    JsonObject home = new JsonObject();
                    home.addProperty("code", Data.string(airport, "id"));
                    home.addProperty("name", Data.string(airport, "name"));
                    user.profile.add("homeAirport", home);
            }
        }
        return EnvironmentServer.Answer.text("application/json", "");
    }

    /** The longest first or last name kept. */
    private static final int NAME_LENGTH = 50;

    /** Sets the profile's field to the value, or removes it when the value is null. */
    private static void keep(JsonObject profile, String field, String value) {
        if (value == null) {
            profile.remove(field);
        } else {
            profile.addProperty(field, value);
        }
    }

    /** The user's confirmed phone number, or no phone. */
    private static EnvironmentServer.Answer phone(EnvironmentServer.Request request) {
        User user = user(request);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject answer = new JsonObject();
        String number = user.phone;
        if (number != null) {
            JsonObject phone = new JsonObject();
            phone.addProperty("phoneNumber", number);
            phone.addProperty("enabled", true);
            answer.add("phone", phone);
        }
        return EnvironmentServer.Answer.json(answer);
    }

    /** A confirmation code for the number that the body sends: "sent" (printed), or the refusal of a malformed number. */
    private static EnvironmentServer.Answer sendPhoneCode(EnvironmentServer.Request request) {
        User user = user(request);
        if (user == null) {
            return notSignedIn();
        }
        String number = String.valueOf(Data.string(request.json().getAsJsonObject(), "phoneNumber")).replaceAll("[\\s()-]", "");
        if (!number.matches("\\+\\d{7,15}")) {
            return EnvironmentServer.Answer.status(400, irisError("INVALID_PHONE_NUMBER", "This is not a phone number"));
        }
        user.phoneAsked = number;
        System.out.println("Back end: phone code for " + number + ": " + code(user.email + " phone " + number));
        return EnvironmentServer.Answer.text("application/json", "");
    }

    /** The number confirmed with the code sent for it becomes the user's phone; another code, or number, is refused. */
    private static EnvironmentServer.Answer confirmPhone(EnvironmentServer.Request request) {
        User user = user(request);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject sent = request.json().getAsJsonObject();
        String number = String.valueOf(Data.string(sent, "phoneNumber")).replaceAll("[\\s()-]", "");
        if (!number.equals(user.phoneAsked)) {
            return EnvironmentServer.Answer.status(400, irisError("PHONE_CODE_EXPIRED", "No code was sent for this number"));
        }
        if (!code(user.email + " phone " + number).equals(String.valueOf(Data.string(sent, "confirmationCode")).trim())) {
            return EnvironmentServer.Answer.status(400, irisError("INVALID_CODE", "The code is not the one sent"));
        }
        user.phone = number;
        user.phoneAsked = null;
        return EnvironmentServer.Answer.text("application/json", "");
    }

    private static EnvironmentServer.Answer deletePhone(EnvironmentServer.Request request) {
        User user = user(request);
        if (user == null) {
            return notSignedIn();
        }
        user.phone = null;
        return EnvironmentServer.Answer.text("application/json", "");
    }

    /**
     * An email change: the new email's code is "sent" (printed) with a request id; an address that is no email, or
     * that another user signs in with, is refused.
     */
    private static EnvironmentServer.Answer changeEmail(EnvironmentServer.Request request) {
        User user = user(request);
        if (user == null) {
            return notSignedIn();
        }
        String email = String.valueOf(Data.string(request.json().getAsJsonObject(), "email")).trim().toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return EnvironmentServer.Answer.status(400, irisError("INVALID_EMAIL", "Not an email address"));
        }
        User other = USERS.get(email);
        if (other != null && other != user) {
            return EnvironmentServer.Answer.status(400, irisError("EMAIL_ALREADY_IN_USE", "Another account has this email"));
        }
        String requestId = UUID.randomUUID().toString();
        EMAIL_CHANGES.put(requestId, new Object[] {user, email});
        System.out.println("Back end: email change code for " + email + ": " + code("email change " + email));
        JsonObject answer = new JsonObject();
        answer.addProperty("magicCodeSent", true);
        answer.addProperty("requestId", requestId);
        return EnvironmentServer.Answer.json(answer);
    }

    /** The new email's code with its request id: the user's email becomes the new one (it signs in with it); or the refusal. */
    private static EnvironmentServer.Answer verifyEmail(EnvironmentServer.Request request) {
        JsonObject sent = request.json().getAsJsonObject();
        String requestId = String.valueOf(Data.string(sent, "requestId"));
        Object[] change = EMAIL_CHANGES.get(requestId);
        if (change == null || change[0] != user(request)) {
            return EnvironmentServer.Answer.status(400, irisError("MAGIC_CODE_EXPIRED", "No such email change"));
        }
        String email = (String) change[1];
        if (!code("email change " + email).equals(String.valueOf(Data.string(sent, "confirmationCode")).trim())) {
            return EnvironmentServer.Answer.status(400, irisError("MAGIC_CODE_INVALID", "The code is not the one sent"));
        }
        User user = (User) change[0];
        User holder = USERS.putIfAbsent(email, user);
        if (holder != null && holder != user) {
            return EnvironmentServer.Answer.status(400, irisError("EMAIL_ALREADY_IN_USE", "Another account has this email"));
        }
        EMAIL_CHANGES.remove(requestId);
        USERS.remove(user.email, user);
        user.email = email;
        return EnvironmentServer.Answer.text("application/json", "");
    }

    /** The account's email is confirmed already (its sign-in confirmed it): nothing is sent again. */
    private static EnvironmentServer.Answer resendConfirmation(EnvironmentServer.Request request) {
        return user(request) == null ? notSignedIn() : EnvironmentServer.Answer.text("application/json", "");
    }

    /** The user's consent to each kind of data sharing, with the page that tells of them. */
    private static EnvironmentServer.Answer dataSharing(EnvironmentServer.Request request) {
        User user = user(request);
        if (user == null) {
            return notSignedIn();
        }
        synchronized (user) {
            return EnvironmentServer.Answer.json(dataSharingOptions(user, user.consents.keySet()));
        }
    }

    /** The consents that the body sends, kept; the answer names the options changed, as they now stand. */
    private static EnvironmentServer.Answer editDataSharing(EnvironmentServer.Request request) {
        User user = user(request);
        if (user == null) {
            return notSignedIn();
        }
        List<String> changed = new ArrayList<>();
        synchronized (user) {
            for (JsonElement option : request.json().getAsJsonObject().getAsJsonArray("options")) {
                String key = Data.string(option.getAsJsonObject(), "key");
                if (!user.consents.containsKey(key)) {
                    return EnvironmentServer.Answer.status(400, irisError("INVALID_OPTION", "No such data sharing option"));
                }
                user.consents.put(key, option.getAsJsonObject().get("hasGivenConsent").getAsBoolean());
                changed.add(key);
            }
            return EnvironmentServer.Answer.json(dataSharingOptions(user, changed));
        }
    }

    private static JsonObject dataSharingOptions(User user, Iterable<String> keys) {
        JsonArray options = new JsonArray();
        for (String key : keys) {
            JsonObject option = new JsonObject();
            option.addProperty("key", key);
            option.addProperty("url", PRIVACY_PAGE + "#" + key);
            option.addProperty("hasGivenConsent", user.consents.get(key));
            options.add(option);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("overallUrl", PRIVACY_PAGE);
        answer.add("options", options);
        return answer;
    }

    /** Whether the user allows data sharing (the opt-out of the privacy settings), with the page that tells of it. */
    private static EnvironmentServer.Answer dataSharingOptOut(EnvironmentServer.Request request) {
        User user = user(request);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("allowDataSharing", user.allowDataSharing);
        answer.addProperty("privacyUrl", PRIVACY_PAGE);
        return EnvironmentServer.Answer.json(answer);
    }

    private static EnvironmentServer.Answer editDataSharingOptOut(EnvironmentServer.Request request) {
        User user = user(request);
        if (user == null) {
            return notSignedIn();
        }
        user.allowDataSharing = request.json().getAsJsonObject().get("allowDataSharing").getAsBoolean();
        return EnvironmentServer.Answer.text("application/json", "");
    }

    /** The start of the account's deletion (or a resend, with its request id): its code "sent" (printed) to the email. */
    private static EnvironmentServer.Answer startDeletion(EnvironmentServer.Request request) {
        User user = user(request);
        if (user == null) {
            return notSignedIn();
        }
        String requestId = Data.string(request.json().getAsJsonObject(), "requestId");
        if (requestId == null || DELETIONS.get(requestId) != user) {
            requestId = UUID.randomUUID().toString();
            DELETIONS.put(requestId, user);
        }
        System.out.println("Back end: account deletion code for " + user.email + ": " + code("delete " + user.email));
        JsonObject answer = new JsonObject();
        answer.addProperty("email", user.email);
        answer.addProperty("requestId", requestId);
        answer.addProperty("emailCodeSent", true);
        answer.addProperty("smsCodeSent", false);
        return EnvironmentServer.Answer.json(answer);
    }

    /**
     * The deletion's code with its request id: the user is deleted, with all it saved, and its sessions end (the email
     * signs in again as a new user); a wrong code is refused.
     */
    private static EnvironmentServer.Answer confirmDeletion(EnvironmentServer.Request request) {
        JsonObject sent = request.json().getAsJsonObject();
        String requestId = String.valueOf(Data.string(sent, "requestId"));
        User user = DELETIONS.get(requestId);
        if (user == null || user != user(request)) {
            return EnvironmentServer.Answer.status(400, irisError("MAGIC_CODE_EXPIRED", "No such account deletion"));
        }
        if (!code("delete " + user.email).equals(String.valueOf(Data.string(sent, "confirmationCode")).trim())) {
            return EnvironmentServer.Answer.status(400, irisError("MAGIC_CODE_INVALID", "The code is not the one sent"));
        }
        DELETIONS.values().removeIf(deleted -> deleted == user);
        if (USERS.remove(user.email, user)) {
            DELETED.merge(user.email, 1, Integer::sum);
        }
        TOKENS.values().removeIf(signedIn -> signedIn == user);
        return EnvironmentServer.Answer.text("application/json", "");
    }

    /**
     * The server config's calling codes, which the phone screens offer: one for each country of data.json's places, with
     * its calling code (data.json's callingCodes), the site's country the default.
     */
    private static EnvironmentServer.Answer callingCodes(EnvironmentServer.Request request) {
        JsonObject codes = Data.get("callingCodes").getAsJsonObject();
        String site = Data.string(Data.list("sites").get(0).getAsJsonObject(), "cc");
        Map<String, JsonObject> countries = new LinkedHashMap<>();
        for (JsonElement element : Data.list("places")) {
            JsonObject place = element.getAsJsonObject();
            String cc = Data.string(place, "cc");
            if (cc != null && codes.has(cc) && !countries.containsKey(cc)) {
                JsonObject country = new JsonObject();
                country.addProperty("countryName", Data.string(place, "country"));
                country.addProperty("countryCode", cc);
                country.addProperty("callingCode", codes.get(cc).getAsString());
                country.addProperty("isSmsDefault", cc.equals(site));
                countries.put(cc, country);
            }
        }
        JsonArray list = new JsonArray();
        countries.values().forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("countryCallingCodes", list);
        return EnvironmentServer.Answer.json(answer);
    }

    /** The refusal of a request that needs a signed-in user. */
    static EnvironmentServer.Answer notSignedIn() {
        return EnvironmentServer.Answer.status(401, irisError("NOT_SIGNED_IN", "No user is signed in"));
    }

    /** An error as the back end's newer services answer it: a list of coded errors. */
    static JsonObject irisError(String code, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("description", description);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject answer = new JsonObject();
        answer.add("errors", errors);
        return answer;
    }

    /** The email's six-digit code. */
    static String code(String email) {
        return String.format(Locale.ROOT, "%06d", Long.parseLong(hash(email).substring(0, 8), 16) % 1_000_000);
    }

    private static String hash(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(CODE_KEY, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
