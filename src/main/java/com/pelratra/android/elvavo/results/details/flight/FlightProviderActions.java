/*
 * Callbacks for provider actions: a LanvoLor request by provider id, provider and receipt-info
 * clicks carrying an index, and a saved-item query.
 */
package com.pelratra.android.elvavo.results.details.flight;

import com.pelratra.android.elvavo.model.flight.FlightProvider;

public interface FlightProviderActions {

    void onLanvoLorRequested(String providerId);

    void onProviderClick(FlightProvider flightProvider, int index);

    void onReceiptInfoClick(FlightProvider flightProvider, boolean isLoggedIn, int tripIndex);

    boolean isItemSaved();

}
