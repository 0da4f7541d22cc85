/*
 * Picks where price predictions come from for a search. When the search should not show
 * predictions it returns the empty source, so nothing is fetched. Otherwise the flight repository
 * is resolved from Koin with the search parameters as its definition parameters.
 */
package com.pelratra.android.datepicker.price

import com.pelratra.android.datepicker.SearchParameters
import com.pelratra.android.datepicker.shouldShowPricePredictions
import com.pelratra.android.datepicker.price.flight.FlightPricePredictionsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class PricePredictionsSourceFactory : KoinComponent {

    fun create(searchParams: SearchParameters): PricePredictionsSource {
        if (!searchParams.shouldShowPricePredictions) {
            return EmptyPricePredictionsSource
        }
        // Kotlin requires every SearchParameters subtype to be covered here for this when to
        // compile.
        return when(searchParams) {
            is SearchParameters.Flight ->
                get<FlightPricePredictionsRepository> { parametersOf(searchParams) }
        }
    }

}
