/*
 * Holds one airport-metro record as Gson maps it from a JSON response, with each field filled from
 * the key named in its annotation and read back through plain getters. The private constructor
 * keeps other code from building instances with new, so values come from deserialization, and any
 * key absent from the JSON leaves its field null.
 */
package com.pelratra.android.smarty.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents airport metro information returned by Smarty.
 */
public class AirportMetroResult {

    @SerializedName("airport_code")
    private final String airportCode = null;

    @SerializedName("airport_name")
    private final String airportName = null;

    @SerializedName("city_display")
    private final String cityDisplay = null;

    @SerializedName("city_name")
    private final String cityName = null;

    @SerializedName("ctid")
    private final String cityId = null;

    /**
     * Latitude and longitude stay as the raw JSON strings, so callers parse them before any
     * numeric use.
     */
    @SerializedName("lat")
    private final String latitude = null;

    @SerializedName("lon")
    private final String longitude = null;

    @SerializedName("search_form_primary")
    private final String searchFormPrimary = null;

    @SerializedName("search_form_secondary")
    private final String searchFormSecondary = null;

    /**
     * A boxed Boolean has three states: true, false, or null when "sub" is absent.
     */
    @SerializedName("sub")
    private final Boolean subMetro = null;

    private AirportMetroResult() {
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportName() {
        return airportName;
    }

    public String getCityDisplay() {
        return cityDisplay;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSearchFormPrimary() {
        return searchFormPrimary;
    }

    public String getSearchFormSecondary() {
        return searchFormSecondary;
    }

    public Boolean getSubMetro() {
        return subMetro;
    }
}
