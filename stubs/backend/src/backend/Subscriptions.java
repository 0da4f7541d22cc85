package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the email subscriptions that the notifications
 * screens list beside the trips' notifications (see TripsSettings). The subscriptions offered are data.json's, each with
 * its name, display name, description and whether it supports push; each signed-in user's email and push settings
 * are kept in memory while the stand-in runs (a new user's as data.json gives them). A change (subscribe) sets the
 * email and push of the subscriptions that it carries (push only where supported) and leaves the others;
 * unsubscribing from all turns every subscription's email off. Each answers the user's whole list as it then stands.
 * The strong opt-in that the price alerts ask for is whether the user takes the emails of the subscription that
 * data.json marks {@code strongOptin} (the price alerts'). A session with no signed-in user has no subscriptions: its
 * list is empty, and its changes and opt-in are refused.
 */
final class Subscriptions {

    /** Each user's email and push setting of each subscription, by name, in data.json's order. */
    private static final Map<Accounts.User, Map<String, boolean[]>> SETTINGS = new ConcurrentHashMap<>();

    private Subscriptions() {
    }

    static void register() {
        String path = "/a/api/subscription/v2";
        EnvironmentServer.route("GET", path, request -> list(request, settings -> { }));
        EnvironmentServer.route("POST", path + "/subscribe", request -> list(request,
                settings -> subscribe(settings, request)));
        EnvironmentServer.route("POST", path + "/unsubscribe/all", request -> list(request,
                settings -> settings.values().forEach(setting -> setting[0] = false)));
        EnvironmentServer.route("GET", path + "/strongoptin", Subscriptions::strongOptin);
    }

    /** A change to the user's settings, made before the list answers them. */
    private interface Change {
        void apply(Map<String, boolean[]> settings);
    }

    /** The user's settings (a new user's, as data.json gives them, at first). */
    private static Map<String, boolean[]> of(Accounts.User user) {
        return SETTINGS.computeIfAbsent(user, key -> {
            Map<String, boolean[]> settings = new LinkedHashMap<>();
            for (JsonElement element : Data.list("subscriptions")) {
                JsonObject offered = element.getAsJsonObject();
                settings.put(Data.string(offered, "name"),
                        new boolean[] {offered.get("email").getAsBoolean(), offered.get("push").getAsBoolean()});
            }
            return settings;
        });
    }

    private static EnvironmentServer.Answer list(EnvironmentServer.Request request, Change change) {
        Accounts.User user = Accounts.user(request);
        JsonArray subscriptions = new JsonArray();
        if (user == null && !"GET".equals(request.method)) {
            return Accounts.notSignedIn();
        }
        if (user != null) {
            Map<String, boolean[]> settings = of(user);
            synchronized (settings) {
                change.apply(settings);
                for (JsonElement element : Data.list("subscriptions")) {
                    JsonObject offered = element.getAsJsonObject();
                    boolean[] setting = settings.get(Data.string(offered, "name"));
                    JsonObject subscription = new JsonObject();
                    for (String field : new String[] {"name", "displayName", "description"}) {
                        subscription.addProperty(field, Data.string(offered, field));
                    }
                    subscription.addProperty("email", setting[0]);
                    subscription.addProperty("push", setting[1]);
                    subscription.addProperty("pushNotificationsSupported",
                            offered.get("pushNotificationsSupported").getAsBoolean());
                    subscriptions.add(subscription);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("empty", subscriptions.isEmpty());
        answer.add("subscriptions", subscriptions);
        return EnvironmentServer.Answer.json(answer);
    }

    /** The email and push of each subscription that the body carries, as it sends them; names not offered are left. */
    private static void subscribe(Map<String, boolean[]> settings, EnvironmentServer.Request request) {
        JsonElement sent = request.json().getAsJsonObject().get("subscriptions");
        if (sent == null || !sent.isJsonArray()) {
            return;
        }
        for (JsonElement element : sent.getAsJsonArray()) {
            JsonObject subscription = element.getAsJsonObject();
            boolean[] setting = settings.get(String.valueOf(Data.string(subscription, "name")));
            if (setting == null) {
                continue;
            }
            if (subscription.has("email")) {
                setting[0] = subscription.get("email").getAsBoolean();
            }
            if (subscription.has("push") && pushSupported(Data.string(subscription, "name"))) {
                setting[1] = subscription.get("push").getAsBoolean();
            }
            System.out.println("Back end: subscription " + Data.string(subscription, "name") + ": email "
                    + (setting[0] ? "on" : "off") + ", push " + (setting[1] ? "on" : "off"));
        }
    }

    private static boolean pushSupported(String name) {
        for (JsonElement element : Data.list("subscriptions")) {
            JsonObject offered = element.getAsJsonObject();
            if (offered.get("name").getAsString().equals(name)) {
                return offered.get("pushNotificationsSupported").getAsBoolean();
            }
        }
        return false;
    }

    /** Whether the user takes the emails of the subscription that data.json marks strongOptin (a JSON true or false). */
    private static EnvironmentServer.Answer strongOptin(EnvironmentServer.Request request) {
        Accounts.User user = Accounts.user(request);
        if (user == null) {
            return Accounts.notSignedIn();
        }
        Map<String, boolean[]> settings = of(user);
        boolean optedIn = false;
        synchronized (settings) {
            for (JsonElement element : Data.list("subscriptions")) {
                JsonObject offered = element.getAsJsonObject();
                if (offered.has("strongOptin") && offered.get("strongOptin").getAsBoolean()) {
                    optedIn |= settings.get(Data.string(offered, "name"))[0];
                }
            }
        }
        return EnvironmentServer.Answer.json(optedIn);
    }
}
