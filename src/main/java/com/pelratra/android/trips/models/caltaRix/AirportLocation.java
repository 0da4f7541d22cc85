/*
 * Builds an airport view of a Place: the time zone, coordinates and name are copied straight from
 * the Place, while the city and three-letter code are split out of its raw address. All parsing
 * happens once in the constructor, and the getters only return the stored values.
 */
package com.pelratra.android.trips.models.caltaRix;

import com.pelratra.android.trips.models.details.events.Place;

import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AirportLocation {
    /**
     * The whole address must be text, one whitespace character, then exactly three letters in
     * parentheses, so "Springfield (SPF)" gives city "Springfield" and code "SPF".
     */
    private static final String PATTERN = "(.*)\\s\\(([a-zA-Z]{3})\\)";
    private String cityName = "";
    private String airportCode = "";
    private String airportName = "";
    private String timezoneId = TimeZone.getDefault().getDisplayName();
    private Double latitude, longitude;

    public AirportLocation(Place place) {
        parse(place);
    }

    private void parse(Place place) {

        timezoneId = place.getTimeZoneIdForDisplay();
        latitude = place.getLatitude();
        longitude = place.getLongitude();
        airportName = place.getName();

        Pattern p = Pattern.compile(PATTERN);
        Matcher m = p.matcher(place.getRawAddress());
        // With no match, city and code keep their empty-string defaults.
        if (m.matches()) {
            cityName = m.group(1);
            airportCode = m.group(2);
        }

    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportName() {
        return airportName;
    }

    public String getCityName() {
        return cityName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

}
