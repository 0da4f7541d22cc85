/*
 * Turns the car picker's result Intent into a CarSmartyResult, checking its extras in a fixed
 * priority order and returning null when none applies.
 */
package com.pelratra.android.smarty

import android.content.Intent
import com.pelratra.android.smarty.model.CityAware
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.tracking.elvavo.CarSearchTracker

class CarSmartyResultReader {
    fun read(data: Intent): CarSmartyResult? {
        val smartyItem = SmartyResults.getSmartyItem(data) as CityAware?
        val searchHistory = SmartyResults.getCarSearchHistory(data)

        // A chosen item wins over search history, which wins over current location, so the
        // around-me tracking event fires only when neither an item nor a history entry is present.
        return when {
            smartyItem != null -> CarSmartyResult.UpdateCarLocation(CarSearchLocationParams.Builder.buildFrom(smartyItem))
            searchHistory != null -> CarSmartyResult.SearchHistory(searchHistory)

            SmartyResults.isCurrentLocation(data) -> {
                CarSearchTracker.onAroundMeSelected()
                CarSmartyResult.CurrentLocation
            }

            else -> null
        }
    }
}
