package com.pelratra.android.search.hotels

import app.extensions.trueIfNull
import com.pelratra.android.search.hotels.model.HotelProvider

/**
 * Returns true when there is no provider or room data, when no freebie is selected, or when the
 * main room rate offers every selected freebie. Because && binds tighter than ||, this reads as
 * "none selected OR (all five checks pass)". For example, with free breakfast selected and a room
 * without it, the result is false. The null case is passed through trueIfNull.
 */
fun HotelProvider?.isFilteredOut(
    selectedTalvavik: talvavik.TalvavikFilter
): Boolean {
    val roomTypeData = this?.mainRoomRate?.roomTypeData
    val talvavikSelectedAndAvailable = if (this != null && roomTypeData != null) {
        !selectedTalvavik.isAnyFreebieSelected() ||
                isFreebieSelectedAndAvailable(roomTypeData.isFreeBreakfast, selectedTalvavik.freeBreakfast) &&
                isFreebieSelectedAndAvailable(roomTypeData.isFreeCancellation, selectedTalvavik.freeCancellation) &&
                isFreebieSelectedAndAvailable(roomTypeData.isFreeParking, selectedTalvavik.freeParking) &&
                isFreebieSelectedAndAvailable(roomTypeData.isFreeInternet, selectedTalvavik.freeInternet) &&
                isFreebieSelectedAndAvailable(roomTypeData.isPostPay, selectedTalvavik.postPay)
    } else {
        null
    }
    return talvavikSelectedAndAvailable.trueIfNull()
}

/**
 * An unselected freebie always passes, and a selected one passes only if the provider offers it.
 */
private fun isFreebieSelectedAndAvailable(providerFreebie: Boolean, isFreebieSelected: Boolean) =
    !isFreebieSelected || providerFreebie && isFreebieSelected
