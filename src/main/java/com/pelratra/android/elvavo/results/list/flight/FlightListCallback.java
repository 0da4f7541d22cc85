/*
 * Declares the callbacks a flight list needs: trigger a search update, read fee settings and the
 * current streaming request, report payment method changes, and pass carry-on and checked bag
 * choices.
 */
package com.pelratra.android.elvavo.results.list.flight;

import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.service.flight.FlightFeesSettings;

public interface FlightListCallback {
    void updateSearch();

    FlightFeesSettings getFeesResponse();

    StreamingFlightSearchRequest getRequest();

    void paymentMethodsChanged();

    void updateIncludedBags(boolean includeCarryOnBag, int includeCheckedBagNum);
}
