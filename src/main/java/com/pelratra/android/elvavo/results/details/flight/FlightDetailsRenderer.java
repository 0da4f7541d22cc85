package com.pelratra.android.elvavo.results.details.flight;

import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult;

/**
 * Renders a flight details page from a search result and its details response.
 */
public interface FlightDetailsRenderer {

    /**
     * Should be called to notify the renderer that there is fresh data ready to be read.
     *
     * @param response Flight response data
     * @param index provider index
     * @param isGlobalProvider whether the provider is the global one
     */
    void readDetailsResponse(FlightDetailsResponse response, int index, boolean isGlobalProvider);

    /**
     * Used to provide a renderer with initial configuration info
     *
     * @param searchResult Parent flight search result
     * @param rendererProviderIndex index indicating the flight provider
     */
    void configure(MergedFlightSearchResult searchResult, int rendererProviderIndex);
}
