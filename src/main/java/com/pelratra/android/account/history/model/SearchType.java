package com.pelratra.android.account.history.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

/**
 * The verticals of the account's search history, by the value of a search's "vertical" field, each with the class
 * that its searches parse into.
 */
public enum SearchType {
    FLIGHT("flight", AccountHistoryFlightSearch.class),
    HOTEL("hotel", AccountHistoryHotelSearch.class),
    CAR("car", AccountHistoryCarSearch.class);

    private final String apiKey;
    private final Class<? extends AccountHistorySearchBase> searchClass;

    SearchType(String apiKey, Class<? extends AccountHistorySearchBase> searchClass) {
        this.apiKey = apiKey;
        this.searchClass = searchClass;
    }

    public static SearchType fromApiKey(String apiKey) {
        for (SearchType type : values()) {
            if (type.apiKey.equals(apiKey)) {
                return type;
            }
        }
        throw new JsonParseException("Unknown search history vertical: " + apiKey);
    }

    public AccountHistorySearchBase deserialize(JsonDeserializationContext context, JsonElement json) {
        return context.deserialize(json, searchClass);
    }
}
