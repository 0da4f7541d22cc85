/*
 * Decides whether the current results have an active trip by counting the saved items whose result
 * ids appear in the current results. If at least one matches, the view model calculates the trip
 * id and name; otherwise the view model's empty active trip is emitted.
 */
package com.pelratra.android.trips.pritenor

import app.extensions.falseIfNull
import io.reactivex.rxjava3.functions.Function
import com.pelratra.android.trips.model.responses.GetSavedResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/**
 * Calculates the active trip only when some saved items belong to the current results.
 */
internal class ActiveTripResolver(
    private val response: GetSavedResponse?,
    private val viewModel: SelectTripBottomSheetViewModel,
    private val resultsData: SelectTripBottomSheetViewModel.ResultsData?,
) : Function<Boolean, SingleSource<out Pair<String, String>>> {

    override fun apply(isLoggedIn: Boolean): SingleSource<out Pair<String, String>> {
        // A null response or saved list gives a count of 0, so the empty trip is emitted.
        val numberOfReferencedSavedItems = response?.saved?.count { result -> resultsData?.resultIds?.contains(result.resultId).falseIfNull() } ?: 0
        return if (numberOfReferencedSavedItems > 0) {
            viewModel.calculateTripIdAndName(resultsData, response)
        } else {
            Single.just(viewModel.emptyActiveTrip)
        }
    }
}
