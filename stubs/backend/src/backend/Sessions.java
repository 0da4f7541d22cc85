package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the device sessions. The app opens an anonymous
 * session before its first search; each gets a new token and session id, kept while the stand-in runs.
 */
final class Sessions {

    /** The session id of each token given. */
    static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();

    private Sessions() {
    }

    static void register() {
        EnvironmentServer.route("POST", "/a/api/device/session", Sessions::open);
    }

    private static EnvironmentServer.Answer open(EnvironmentServer.Request request) {
        String token = UUID.randomUUID().toString();
        String sid = UUID.randomUUID().toString();
        SESSIONS.put(token, sid);
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("sid", sid);
        return EnvironmentServer.Answer.json(session);
    }
}
