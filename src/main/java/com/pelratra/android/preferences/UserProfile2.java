/*
 * Holds profile fields that Gson fills from the JSON keys named in the annotations; the getters
 * only expose them.
 */
package com.pelratra.android.preferences;

import com.google.gson.annotations.SerializedName;

/**
 * User profile data.
 */
public class UserProfile2 {

    /**
     * The fields are final and start as null, but Gson sets them by reflection during parsing. Any
     * key missing from the JSON leaves its getter returning null.
     */
    @SerializedName("homeAirport")
    private final String homeAirport = null;

    @SerializedName("homeAirportCode")
    private final String homeAirportCode = null;

    /**
     * The JSON key says URL while the field and getter call it a path; the value is stored as
     * received.
     */
    @SerializedName("homeAirportImageURL")
    private final String homeAirportImagePath = null;

    @SerializedName("firstName")
    private final String firstName = null;

    @SerializedName("lastName")
    private final String lastName = null;

    public String getFirstName() {
        return firstName;
    }

    public String getHomeAirport() {
        return homeAirport;
    }

    public String getHomeAirportCode() {
        return homeAirportCode;
    }

    public String getHomeAirportImagePath() {
        return homeAirportImagePath;
    }

    public String getLastName() {
        return lastName;
    }
}
