/*
 * Chooses the summary provider for a search: the empty provider when the search should not show
 * price predictions, otherwise a provider resolved from Koin with the search parameters passed as
 * its definition parameters.
 */
package com.pelratra.android.datepicker.picker.summary

import com.pelratra.android.datepicker.SearchParameters
import com.pelratra.android.datepicker.shouldShowPricePredictions
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class SummaryProviderFactory : KoinComponent {

    fun create(searchParams: SearchParameters): SummaryProvider {
        if (!searchParams.shouldShowPricePredictions) {
            return EmptySummaryProvider
        }
        // The when has no else branch, so it stays exhaustive only while Flight is the sole
        // handled search type.
        return when(searchParams) {
            is SearchParameters.Flight -> get<FlightSummaryProvider> { parametersOf(searchParams) }
        }
    }
}
