/*
 * Gson-mapped directions reply: the inherited status plus the list of routes, each route holding
 * legs.
 */
package com.pelratra.android.maps.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectionsResponse extends MapsApiResponse {

    @SerializedName("routes")
    private List<Route> routes;

    public List<Route> getRoutes() {
        return routes;
    }
}
