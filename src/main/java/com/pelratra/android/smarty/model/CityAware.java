package com.pelratra.android.smarty.model;

/**
 * Provides access to city data like its ID and names.
 */
public interface CityAware {

    /**
     * Retrieves a String id that represents a city.
     */
    String getCityId();

    /**
     * The localized city name.
     */
    String getLocalizedCityName();

    /**
     * The localized name of the city only.
     */
    String getLocalizedCityOnly();

    /**
     * The city name used for tracking.
     */
    String getCityNameForTracking();

    /**
     * Implementations may return null or throw; the restaurant result returns its raw field here.
     */
    String getSearchFormPrimary();

    String getSearchFormSecondary();
}
