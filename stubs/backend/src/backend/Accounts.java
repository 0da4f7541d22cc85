package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
 */
final class Accounts {

    /** The key of the codes' hash, this stand-in's own (no mail is sent here: the code is printed instead). */
    private static final byte[] CODE_KEY = "stand-in sign-in codes".getBytes(StandardCharsets.UTF_8);
    /** The back end's cookie that carries the session token of a signed-in user. */
    static final String TOKEN_COOKIE = "p1.med.token";

    /** A user of the back end: the email that names it, its id, and what it saved. */
    static final class User {
        final String email;
        final String uid;
        final List<JsonObject> trips = new ArrayList<>();
        final JsonArray alerts = new JsonArray();

        User(String email) {
            this.email = email;
            this.uid = String.valueOf(Long.parseLong(hash(email + "/user").substring(0, 12), 16));
        }
    }

    private static final Map<String, User> USERS = new ConcurrentHashMap<>();
    /** The user of each session token given. */
    private static final Map<String, User> TOKENS = new ConcurrentHashMap<>();
    /** The email of each sign-in request started. */
    private static final Map<String, String> REQUESTS = new ConcurrentHashMap<>();

    private Accounts() {
    }

    static void register() {
        EnvironmentServer.route("POST", "/auth/magiccode/v1/email/(startLogin|startRegister)", Accounts::start);
        EnvironmentServer.route("POST", "/auth/magiccode/v1/(login|register)", Accounts::verify);
        EnvironmentServer.route("POST", "/k/run/auth/logout", Accounts::logout);
        EnvironmentServer.route("GET", "/i/api/account/profile/v1/?", Accounts::profile);
    }

    /** The user whose session token the request carries, or null (anonymous). */
    static User user(EnvironmentServer.Request request) {
        String token = request.cookie(TOKEN_COOKIE);
        return token == null ? null : TOKENS.get(token);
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
        User user = USERS.computeIfAbsent(email, User::new);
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

    /** The signed-in user's profile: its email; refused to an anonymous session. */
    private static EnvironmentServer.Answer profile(EnvironmentServer.Request request) {
        User user = user(request);
        if (user == null) {
            return EnvironmentServer.Answer.status(401, irisError("NOT_SIGNED_IN", "No user is signed in"));
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("emailLogin", user.email);
        profile.addProperty("accountName", user.email);
        profile.addProperty("canChangeEmail", true);
        profile.addProperty("hasPasswordSet", false);
        return EnvironmentServer.Answer.json(profile);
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
