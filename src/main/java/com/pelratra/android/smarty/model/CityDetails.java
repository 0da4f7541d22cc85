/*
 * Holds one city record that Gson maps from the JSON keys named in the annotations, read back only
 * through getters. Key names must match exactly, including case, so "CTID" here is a different key
 * from the lowercase "ctid" that other results read.
 */
package com.pelratra.android.smarty.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents city details returned by Smarty.
 */
public class CityDetails {

    @SerializedName("CTID")
    private final String cityId = null;
    @SerializedName("city")
    private final String city = null;
    @SerializedName("country_code")
    private final String countryCode = null;
    @SerializedName("display_name")
    private final String displayName = null;
    /**
     * A primitive int can't be null, so when "hotel_count" is missing from the JSON the count
     * stays at the 0 the constructor sets.
     */
    @SerializedName("hotel_count")
    private final int hotelCount;
    @SerializedName("region_code")
    private final String regionCode = null;
    @SerializedName("searchFormPrimary")
    private final String searchFormPrimary = null;
    @SerializedName("searchFormSecondary")
    private final String searchFormSecondary = null;
    @SerializedName("smartyDisplay")
    private final String smartyDisplay = null;

    private CityDetails() {
        // This assignment is required because the field is final and has no initializer; Gson
        // overwrites it when the key is present.
        hotelCount = 0;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getHotelCount() {
        return hotelCount;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getSearchFormPrimary() {
        return searchFormPrimary;
    }

    public String getSearchFormSecondary() {
        return searchFormSecondary;
    }

    public String getSmartyDisplay() {
        return smartyDisplay;
    }
}
