/*
 * Immutable holder for a city name string, set in the constructor.
 */
package com.pelratra.android.smarty.model;

public class CityNameHolder {

    private final String cityName;

    public CityNameHolder(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
