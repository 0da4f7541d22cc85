package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the device sessions. The app opens an anonymous
 * session before its first search; each gets a new token and session id, kept while the stand-in runs. A session opened
 * with the token of a signed-in user (see Accounts) names that user (its id and email), and the session's info answers
 * the signed-in app; a token that names no user (signed out, or from before this run) is refused as the back end
 * refuses an invalid token. Sessions carry the brand's settings of data.json's sessionConfig (the results page's saving
 * to trips).
 */
final class Sessions {

    /** The session id of each token given. */
    static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();

    private Sessions() {
    }

    static void register() {
        EnvironmentServer.route("POST", "/a/api/device/session", Sessions::open);
        EnvironmentServer.route("GET", "/a/api/device/sessionInfo", Sessions::info);
    }

    private static EnvironmentServer.Answer open(EnvironmentServer.Request request) {
        String authToken = request.param("authToken", null);
        Accounts.User user = Accounts.userOfToken(authToken);
        if (authToken != null && user == null && !SESSIONS.containsKey(authToken)) {
            return EnvironmentServer.Answer.status(401, responseError("INVALID_AUTH_TOKEN", "The token names no session"));
        }
        String token = authToken == null ? UUID.randomUUID().toString() : authToken;
        String sid = UUID.randomUUID().toString();
        SESSIONS.put(token, sid);
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("sid", sid);
        session.add("configOverrides", Data.get("sessionConfig"));
        if (user != null) {
            session.addProperty("uid", user.uid);
            session.addProperty("emailAddress", user.email);
        }
        return EnvironmentServer.Answer.json(session);
    }

    /** The session's info: no experiments; the brand's settings (data.json's sessionConfig), as the session gives them. */
    private static EnvironmentServer.Answer info(EnvironmentServer.Request request) {
        JsonObject info = new JsonObject();
        info.add("experiments", new JsonArray());
        info.add("configOverrides", Data.get("sessionConfig"));
        return EnvironmentServer.Answer.json(info);
    }

    /**
     * An error as the back end's older services answer it, and the app's session manager and profile forms read it (the
     * refusal of a token that names no session ...).
     */
    static JsonObject responseError(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", code);
        error.addProperty("errorMessage", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("error", errors);
        JsonObject answer = new JsonObject();
        answer.add("responseError", body);
        return answer;
    }
}
