/*
 * Possible outcomes of the car location picker: a chosen location (its params may be null), the
 * device's current location, or a past search to replay.
 */
package com.pelratra.android.smarty

import com.pelratra.android.account.history.model.AccountHistoryCarSearch
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams

sealed interface CarSmartyResult {
    data class UpdateCarLocation(val carLocation: CarSearchLocationParams?) : CarSmartyResult
    object CurrentLocation : CarSmartyResult
    data class SearchHistory(val searchHistory: AccountHistoryCarSearch) : CarSmartyResult
}
