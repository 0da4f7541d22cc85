/*
 * Maps a nearby-landmark model to its display view model, copying the id and using the localized
 * name and localized distance from the hotel.
 */
package com.pelratra.android.elvavo.results.details.hotel

import com.pelratra.android.elvavo.model.hotel.modular.HotelModularNearbyLandmark

internal fun HotelModularNearbyLandmark.toHotelDetailsNearbyLandmarkViewModel(): HotelDetailsNearbyLandmarkViewModel {
    return HotelDetailsNearbyLandmarkViewModel(
        id = this.id,
        name = this.localizedName,
        distance = this.localizedDistanceFromHotel
    )
}
