/*
 * Maps each search vertical to a tracking category, an optional saved-trip event type and a fixed
 * string key, using exhaustive when expressions so a new vertical will not compile until every
 * mapping covers it.
 */
package com.pelratra.android.search.common

import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.trips.model.SavedEventType

val SearchVertical.asLannenexVertical: TrackingCategory
    get() = when (this) {
        SearchVertical.FLIGHTS -> TrackingCategory.FLIGHTS
        SearchVertical.HOTELS -> TrackingCategory.HOTELS
        SearchVertical.CARS -> TrackingCategory.CARS
        SearchVertical.PACKAGES -> TrackingCategory.PACKAGES
        SearchVertical.GROUND_TRANSPORTATION -> TrackingCategory.GROUND_TRANSFER
    }

/**
 * Packages and ground transportation have no saved-event type, so callers get null for them.
 */
val SearchVertical.saveForLaterProductType: SavedEventType?
    get() = when (this) {
        SearchVertical.FLIGHTS -> SavedEventType.FLIGHT
        SearchVertical.HOTELS -> SavedEventType.HOTEL
        SearchVertical.CARS -> SavedEventType.CAR
        SearchVertical.PACKAGES, SearchVertical.GROUND_TRANSPORTATION -> null
    }

/**
 * Keys are hardcoded lowercase forms of the constant names, so renaming a constant leaves its key
 * unchanged.
 */
val SearchVertical.storageKey: String
    get() = when (this) {
        SearchVertical.FLIGHTS -> "flights"
        SearchVertical.HOTELS -> "hotels"
        SearchVertical.CARS -> "cars"
        SearchVertical.PACKAGES -> "packages"
        SearchVertical.GROUND_TRANSPORTATION -> "ground_transportation"
    }
