package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the email subscriptions that the notifications
 * screens list beside the trips' notifications (see TripsSettings). No file of the tree names the brand's
 * subscriptions, so the list is empty.
 */
final class Subscriptions {

    private Subscriptions() {
    }

    static void register() {
        EnvironmentServer.route("GET", "/a/api/subscription/v2", Subscriptions::list);
    }

    private static EnvironmentServer.Answer list(EnvironmentServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("empty", true);
        answer.add("subscriptions", new JsonArray());
        return EnvironmentServer.Answer.json(answer);
    }
}
