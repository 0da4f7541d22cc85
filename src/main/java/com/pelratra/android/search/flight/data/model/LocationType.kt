package com.pelratra.android.search.flight.data.model

/**
 * Flight search location types.
 */
public enum class LocationType {
    /**
     * Only AIRPORT locations keep the include-nearby flag when mapped.
     */
    AIRPORT,
    REGION,
    FREE_REGION,
}
