/*
 * Contract for anything that can expose an optional origin and destination Place.
 */
package com.pelratra.android.trips.models.details

import com.pelratra.android.trips.models.details.events.Place

interface OriginDestinationPlaces {
    fun getOriginPlace(): Place?

    fun getDestinationPlace(): Place?
}
