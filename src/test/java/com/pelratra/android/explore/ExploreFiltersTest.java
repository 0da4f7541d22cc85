package com.pelratra.android.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.pelratra.android.explore.net.ExploreResponse;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** The explore filters (price, flight length, stops) over the back end's destinations, and what they pass to the flight search. */
public class ExploreFiltersTest {

    private static final String RESPONSE = "{\"priceFilterCap\":400,\"destinations\":["
            + destination("Lisbon", 300, 400, 0) + "," + destination("Rome", 450, 150, 0) + ","
            + destination("Oslo", 200, 200, 1) + "," + destination("Cairo", 250, 300, 0) + "]}";

    private static String destination(String name, int price, int minutes, int stops) {
        return "{\"displayName\":\"" + name + "\",\"days\":5,\"activities\":[],\"flight\":{\"priceRounded\":" + price
                + ",\"maxDuration\":" + minutes + ",\"maxStops\":" + stops + "}}";
    }

    /** As the explore repository makes it from an answer. */
    private static ExploreFilterState filters(ExploreResponse response) {
        return new ExploreFilterState(new ExploreFilterStateBoundaries(response.getResults()),
                ExploreOptions.DatesMode.ANYTIME, response.getPriceFilterCap(), response.getActivityBlacklist());
    }

    private static List<String> shown(ExploreResponse response, ExploreFilterState filters) {
        return response.getResults().stream().filter(filters::passesFilters)
                .map(result -> result.getDisplayName()).collect(Collectors.toList());
    }

    @Test
    public void narrowedFiltersKeepTheResultsWithinThemAndGoToTheFlightSearch() {
        ExploreResponse response = new Gson().fromJson(RESPONSE, ExploreResponse.class);
        ExploreFilterState filters = filters(response);
        filters.setSelectedPrice(300);
        filters.setSelectedFlightLength(6);
        filters.setSelectedStops(ExploreOptions.StopsFilter.NONSTOP);
        // Lisbon's 400 minutes count as 7 hours, Rome costs more, Oslo has a stop.
        assertEquals(List.of("Cairo"), shown(response, filters));
        assertEquals("price=-300;stops=0;legdur=-360;", filters.getEncodedFlightFilterStateString());
    }

    @Test
    public void aPriceAtTheCapAndTheLongestFlightLengthLetEveryResultThrough() {
        ExploreResponse response = new Gson().fromJson(RESPONSE, ExploreResponse.class);
        ExploreFilterState filters = filters(response);
        filters.setSelectedPrice(400);
        filters.setSelectedFlightLength(filters.getMaximumFlightLength());
        assertEquals(List.of("Lisbon", "Rome", "Oslo", "Cairo"), shown(response, filters));
        assertNull(filters.getEncodedFlightFilterStateString());
    }
}
