package com.pelratra.android.maps;

import com.pelratra.android.maps.api.model.DistanceMatrixElement;
import com.pelratra.android.maps.api.model.DistanceMatrixRow;
import com.pelratra.android.maps.api.model.Leg;
import com.pelratra.android.maps.api.model.Route;
import com.pelratra.android.maps.api.model.TextValuePair;

import java.util.List;

public class RouteMetrics {

    // utility class
    private RouteMetrics() {}

    /**
     * Returns null when rows is empty or the first row has no first element. Rows itself must not
     * be null.
     */
    public static TextValuePair getDistanceFromDistanceMatrixWithSingleDestination(List<DistanceMatrixRow> rows) {
        // distance matrices returned with a single destination will have only one element in the list of elements
        if (rows.size() > 0) {
            List<DistanceMatrixElement> elements = rows.get(0).getElements();
            if (elements != null && elements.size() > 0 && elements.get(0) != null) {
                return elements.get(0).getDistance();
            }        }

        return null;
    }

    /**
     * Returns null when routes is empty or the first leg is missing. The first route's leg list
     * must not be null.
     */
    public static TextValuePair getDistanceFromSingleLegRoute(List<Route> routes) {
        // routes returned without waypoints will only have one leg
        if (routes.size() > 0) {
            List<Leg> legs = routes.get(0).getLegs();
            if (legs.size() > 0 && legs.get(0) != null) {
                return legs.get(0).getDistance();
            }
        }

        return null;
    }

    /**
     * Same null rules as the distance lookup, but this reads the duration of the first element.
     */
    public static TextValuePair getDurationFromDistanceMatrixWithSingleDestination(List<DistanceMatrixRow> rows) {
        // distance matrices returned with a single destination will have only one element in the list of elements
        if (rows.size() > 0) {
            List<DistanceMatrixElement> elements = rows.get(0).getElements();
            if (elements != null && elements.size() > 0 && elements.get(0) != null) {
                return elements.get(0).getDuration();
            }
        }

        return null;
    }

    /**
     * Same null rules as the distance lookup, but this reads the duration of the first leg.
     */
    public static TextValuePair getDurationFromSingleLegRoute(List<Route> routes) {
        // routes returned without waypoints will only have one leg
        if (routes.size() > 0) {
            List<Leg> legs = routes.get(0).getLegs();
            if (legs.size() > 0 && legs.get(0) != null) {
                return legs.get(0).getDuration();
            }
        }

        return null;
    }
}
