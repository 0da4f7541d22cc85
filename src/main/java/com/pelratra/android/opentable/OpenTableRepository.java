/*
 * Builds the restaurant request for OpenTableService, taking the distance units from
 * PriceOptionsConfig and all three services from ServiceLocator.
 */
package com.pelratra.android.opentable;

import app.pricing.PriceOptionsConfig;
import io.reactivex.rxjava3.core.Single;
import di.ServiceLocator;
import schedulers.SchedulersProvider;

class OpenTableRepository {

    private OpenTableService getOpenTableService() {
        return ServiceLocator.get(OpenTableService.class);
    }

    public Single<OpenTableResponse> getOpenTables(String location, String dateTime) {
        SchedulersProvider sp = ServiceLocator.get(SchedulersProvider.class);
        PriceOptionsConfig priceOptionsConfig = ServiceLocator.get(PriceOptionsConfig.class);
        // The imperial setting sends "MILES" and anything else sends "KILOMETERS".
        // OpenTableResultsView checks the response for that same "KILOMETERS" text.
        String distanceUnits = priceOptionsConfig.isImperialDistanceUnits() ? "MILES" : "KILOMETERS";
        // The request subscribes on the io scheduler and delivers on main, so subscribers can
        // update views directly.
        return getOpenTableService()
                .getOpenTables(location, distanceUnits, dateTime)
                .subscribeOn(sp.io())
                .observeOn(sp.main());
    }
}
