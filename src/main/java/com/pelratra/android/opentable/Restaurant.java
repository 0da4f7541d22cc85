/*
 * An immutable restaurant entry whose six values are set once by the constructor.
 * OpenTableResultsView reads name, cuisine, priceRange, distance and url to build a row and open
 * it on tap.
 */
package com.pelratra.android.opentable;

public class Restaurant {

    private final String name;
    /**
     * Given in the units named by the response's distanceUnits; values below 0.1 are displayed as
     * less than 0.1.
     */
    private final double distance;
    private final String opentableRestaurantId;
    /**
     * StringUtils.repeat combines this with the selected currency symbol to form the row's price
     * signs.
     */
    private final int priceRange;
    private final String url;
    private final String cuisine;

    public Restaurant(String name, double distance, String opentableRestaurantId, int priceRange, String url, String cuisine) {
        this.name = name;
        this.distance = distance;
        this.priceRange = priceRange;
        this.url = url;
        this.cuisine = cuisine;
        this.opentableRestaurantId = opentableRestaurantId;
    }

    public String getCuisine() {
        return cuisine;
    }

    public double getDistance() {
        return distance;
    }

    public String getName() {
        return name;
    }

    public String getOpentableRestaurantId() {
        return opentableRestaurantId;
    }

    public int getPriceRange() {
        return priceRange;
    }

    public String getUrl() {
        return url;
    }
}
