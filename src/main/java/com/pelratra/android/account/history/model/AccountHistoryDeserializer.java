/*
 * Gson deserializer that picks the concrete search subtype from the JSON "vertical" value.
 * SearchType.fromApiKey maps that value to a search type, and deserialization is then delegated to
 * it. An object with no "vertical" key yields null.
 */
package com.pelratra.android.account.history.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class AccountHistoryDeserializer implements JsonDeserializer<AccountHistorySearchBase> {

    @Override
    public AccountHistorySearchBase deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Gson's getAsJsonObject throws IllegalStateException when the element is not a JSON
        // object.
        final JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject.has("vertical")) {
            String apiKey = jsonObject.getAsJsonPrimitive("vertical").getAsString();
            SearchType searchType = SearchType.fromApiKey(apiKey);
            return searchType.deserialize(context, json);
        }
        // Without a "vertical" key the entry becomes null rather than failing the whole parse.
        return null;
    }
}
