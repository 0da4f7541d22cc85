/*
 * Gson maps each uppercase JSON string to its constant through the SerializedName annotation. Gson
 * reads a JSON value that matches no annotated name as null, not as UNKNOWN, so callers must
 * handle a null source.
 */
package com.pelratra.android.trips.models.details.events;

import com.google.gson.annotations.SerializedName;

/**
 * Sources of a trip event, each with a lowercase label.
 */
public enum EventSource {

    @SerializedName("UNKNOWN")
    UNKNOWN("unknown"),
    @SerializedName("USER")
    USER("user"),
    @SerializedName("SEARCH")
    SEARCH("search"),
    @SerializedName("EMAIL")
    EMAIL("email"),
    @SerializedName("IMPORT")
    IMPORT("import"),
    @SerializedName("WHISKY")
    WHISKY("whisky"),
    @SerializedName("SCHEDULE")
    SCHEDULE("schedule"),
    @SerializedName("KYCONDA")
    KYCONDA("kyconda"),
    @SerializedName("SAVED")
    SAVED("saved"),
    @SerializedName("CART")
    CART("cart"),
    @SerializedName("AUTOSAVED")
    AUTOSAVED("autosaved"),
    @SerializedName("INBOXEMAIL")
    INBOXEMAIL("inboxemail"),
    @SerializedName("TRIPBAM")
    TRIPBAM("tripbam");

    /**
     * Fixed per constant, and in every case equal to the constant's name in lower case.
     */
    private final String label;

    EventSource(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

}
