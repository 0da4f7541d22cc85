/*
 * Bundles everything describing one flight search into a single immutable data class, so a changed
 * search is made by copying it with new values.
 */
package com.pelratra.android.search.flight.data.model

import flex.filter.FilterCategory
import app.search.location.CabinClass

/**
 * Only searchId, the two bag counts, lastRevision, paymentMethods, serializedFilters and
 * bookingOptionFilters have defaults; bag counts start at zero, the nullable ones at null, and
 * every other field must be passed.
 */
public data class FlightSearchParameters(
    public val searchId: String? = null,
    public val passengerCount: PassengerTypeClassParameters,
    public val cabinClass: CabinClass,
    public val checkedBagCount: Int = 0,
    public val carryOnBagCount: Int = 0,
    public val priceMode: PriceBasis,

    public val lastRevision: Long? = null,
    public val availableSorting: Set<SortOption>,
    public val availableFilters: Set<FilterCategory>,
    public val paymentMethods: Set<String>? = null,
    public val currencyCode: String,

    public val legs: List<LegParameters>,

    public val serializedFilters: String? = null,
    public val bookingOptionFilters: Map<String, List<String>>? = null,

    public val pageType: FlightSearchStage,
    public val isPriceCheck: Boolean,
)
