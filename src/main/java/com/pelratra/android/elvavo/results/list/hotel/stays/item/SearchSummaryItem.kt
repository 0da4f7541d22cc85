/*
 * Builds the one-line search summary by placing the plural results text and plural nights text
 * into one template string. makeSubstringBold is then applied to the result.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import android.text.SpannableString
import app.trips.entry.SearchResultItem
import com.pelratra.android.AppResources
import com.pelratra.android.core.toolkit.text.makeSubstringBold

class SearchSummaryItem(
    numberOfNights: Int,
    numberOfResults: Int,
    context: Context,
    resultsText: String = context.resources.getQuantityString(AppResources.PluralResourceIds.NUMBER_OF_HOTEL_RESULTS, numberOfResults, numberOfResults),
    nightsText: String = context.resources.getQuantityString(AppResources.PluralResourceIds.TRIP_NUMBER_OF_NIGHTS, numberOfNights, numberOfNights)
) : SearchResultItem {

    val searchSummaryText: SpannableString =
        context.getString(AppResources.StringResources.HOTELS_SEARCH_NUMBER_OF_RESULTS, resultsText, nightsText).makeSubstringBold()
}
