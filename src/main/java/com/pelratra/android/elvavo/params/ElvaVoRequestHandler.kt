/*
 * Declares the callbacks a search screen uses to hand off submitted flight, car and package
 * requests, to persist a stays request, and to call invalidateComponentId. Each submission passes
 * a Context. Stays values arrive as separate pieces rather than as one request object.
 */
package com.pelratra.android.elvavo.params

import android.content.Context
import app.trips.entry.EntryPoint
import com.pelratra.android.core.server.model.business.StaysConfigPropertyType
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.hotels.model.HotelSearchRequestDates
import com.pelratra.android.search.hotels.model.HotelSearchRequestPTC
import com.pelratra.android.search.hotels.model.SearchSourceType
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest

/**
 * Flight, car and package requests are required.
 */
interface ElvaVoRequestHandler {
    /**
     * Each request-submitted method receives a fully built streaming request object for its
     * vertical.
     */
    fun onFlightsRequestSubmitted(context: Context, request: StreamingFlightSearchRequest)

    fun onCarsRequestSubmitted(context: Context, request: StreamingCarSearchRequest)

    /**
     * Dates and passenger counts are required, while location may be null; propertyTypes defaults
     * to null when not given.
     */
    fun persistStaysRequest(
        context: Context,
        location: StaysSearchRequestLocation?,
        dates: HotelSearchRequestDates,
        ptc: HotelSearchRequestPTC,
        deepLinkFilterState: String?,
        target: SearchSourceType,
        pinnedResultId: String?,
        pageType: EntryPoint,
        propertyTypes: List<StaysConfigPropertyType>? = null,
    )

    fun onPackagesRequestSubmitted(context: Context, request: StreamingPackageSearchRequest)

    fun invalidateComponentId()
}
