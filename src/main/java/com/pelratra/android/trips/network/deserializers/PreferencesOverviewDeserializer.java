/*
 * Builds a PreferencesOverview from a JSON object. Scalar fields go through lenient helpers that
 * return 0, null or false when a key is missing or not a primitive, instead of throwing. The Gmail
 * and Outlook arrays each fill their own string list and also a shared SyncedEmail list, with
 * Gmail entries first. Each inbox subscription object is bound by a plain Gson instance.
 */
package com.pelratra.android.trips.network.deserializers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.pelratra.android.trips.models.preferences.InboxSubscription;
import com.pelratra.android.trips.models.preferences.PreferencesOverview;
import com.pelratra.android.trips.models.preferences.SyncedEmail;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PreferencesOverviewDeserializer implements JsonDeserializer<PreferencesOverview> {
    private int getAsInt(JsonObject jsonObject, String key) {
        JsonElement jsonElement = jsonObject.get(key);
        // A primitive that is not numeric, such as "abc", still makes getAsInt throw
        // NumberFormatException.
        if (isPrimitive(jsonElement)) {
            return jsonElement.getAsInt();
        }
        return 0;
    }

    private String getAsString(JsonObject jsonObject, String key) {
        JsonElement jsonElement = jsonObject.get(key);
        if (isPrimitive(jsonElement)) {
            return jsonElement.getAsString();
        }
        return null;
    }

    private boolean getAsBoolean(JsonObject jsonObject, String key) {
        JsonElement jsonElement = jsonObject.get(key);
        if (isPrimitive(jsonElement)) {
            return jsonElement.getAsBoolean();
        }
        return false;
    }

    private JsonArray getAsJsonArray(JsonObject jsonObject, String key) {
        JsonElement jsonElement = jsonObject.get(key);
        // An explicit JSON null is a JsonNull, not an array, so it is treated like a missing key.
        if (jsonElement != null && jsonElement.isJsonArray()) {
            return jsonElement.getAsJsonArray();
        }
        return null;
    }

    private boolean isPrimitive(JsonElement jsonElement) {
        // JsonNull is not a primitive, so a key set to null yields the caller's default.
        return jsonElement != null && jsonElement.isJsonPrimitive();
    }

    @Override
    public PreferencesOverview deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A root that is not a JSON object makes getAsJsonObject throw IllegalStateException.
        JsonObject jsonObject = json.getAsJsonObject();

        int serviceCount = getAsInt(jsonObject, "numReceiptSenders");
        String forwardingAddress = getAsString(jsonObject, "linkedEmailAddress");
        int newTripCount = getAsInt(jsonObject, "numNewTripsShares");
        boolean bookingConfirmationsEnabled = getAsBoolean(jsonObject, "bookingConfirmationsEnabled");
        boolean flightStatusAlertsEnabled = getAsBoolean(jsonObject, "flightStatusAlertsEnabled");
        boolean tripStatusAlertsEnabled = getAsBoolean(jsonObject, "tripStatusAlertsEnabled");
        boolean rejectedEmailSync = getAsBoolean(jsonObject, "rejectedEmailSync");

        List<SyncedEmail> syncedEmails = new ArrayList<>();

        List<String> gmailInboxes = new ArrayList<>();
        JsonArray gmailInboxScrapers = getAsJsonArray(jsonObject, "gmailInboxScrapers");
        if (gmailInboxScrapers != null) {
            for (JsonElement gmailInboxScraper : gmailInboxScrapers) {
                // Every array element must be a primitive. An object or array element makes
                // getAsString throw.
                String email = gmailInboxScraper.getAsString();
                gmailInboxes.add(email);
                syncedEmails.add(new SyncedEmail(email, SyncedEmail.SyncedEmailType.GMAIL));
            }
        }

        List<String> outlookInboxes = new ArrayList<>();
        JsonArray outlookInboxScrapers = getAsJsonArray(jsonObject, "outlookInboxScrapers");
        if (outlookInboxScrapers != null) {
            for (JsonElement outlookInboxScraper : outlookInboxScrapers) {
                String email = outlookInboxScraper.getAsString();
                outlookInboxes.add(email);
                syncedEmails.add(new SyncedEmail(email, SyncedEmail.SyncedEmailType.OUTLOOK));
            }
        }

        List<InboxSubscription> inboxSubscriptions = new ArrayList<>();
        JsonArray inboxSubscriptionsArray = getAsJsonArray(jsonObject, "inboxSubscriptions");
        // A new Gson has none of this app's registered adapters, so InboxSubscription is bound
        // with default reflective rules. The one instance is reused for every element.
        Gson gson = new Gson();
        if (inboxSubscriptionsArray != null) {
            for (JsonElement inboxSubscriptionElement : inboxSubscriptionsArray) {
                // A non-object element in the subscriptions array throws here and aborts the whole
                // deserialization.
                JsonObject inboxSubscriptionObject = inboxSubscriptionElement.getAsJsonObject();
                // Each object is turned back into JSON text and parsed again into
                // InboxSubscription.
                String subscription = inboxSubscriptionObject.toString();
                InboxSubscription inboxSubscription = gson.fromJson(subscription, InboxSubscription.class);
                inboxSubscriptions.add(inboxSubscription);
            }
        }


        // The list arguments are empty, never null, when their arrays are missing or not arrays.
        return new PreferencesOverview(serviceCount, forwardingAddress, newTripCount, bookingConfirmationsEnabled, flightStatusAlertsEnabled, tripStatusAlertsEnabled, gmailInboxes, outlookInboxes, rejectedEmailSync, syncedEmails, inboxSubscriptions);
    }
}
