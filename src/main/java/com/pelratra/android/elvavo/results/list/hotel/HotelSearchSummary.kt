/*
 * Builds the text for the hotel search header from a stays search request and packs it into a
 * SearchHeaderViewModel. The fields are a title, a date range, room and guest counts, and a
 * summary that joins dates, rooms and guests. createFrom accepts a null request and puts an empty
 * string in every field. The two summary builders need a non-null request.
 */
package com.pelratra.android.elvavo.results.list.hotel

import android.app.Application
import android.content.Context
import com.pelratra.android.R
import com.pelratra.android.appbase.DateRangeFormatter
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport

fun buildDisplaySummary(
    context: Context,
    request: StaysSearchRequest,
    handleDifferentYears: Boolean
): String {
    val res = context.resources

    val shortDates = DateRangeFormatter(context, request.dates.checkIn, request.dates.checkOut, false, handleDifferentYears).formatDates()
    // The count is passed twice, once to pick the plural form and once to fill it: a room count of
    // 2 selects the plural form and formats it with 2.
    val rooms = res.getQuantityString(R.plurals.NUMBER_OF_ROOMS_LOWERCASE, request.ptc.roomCount, request.ptc.roomCount)
    val guests = res.getQuantityString(R.plurals.NUMBER_OF_GUESTS_LOWERCASE, request.ptc.guestCount, request.ptc.guestCount)
    return context.getString(R.string.HOTEL_DETAILS_HEADER_SEARCH_SUMMARY_COMMA_SEPARATED, shortDates, rooms, guests)
}

fun buildDisplaySummaryLineOne(
    context: Context,
    request: StaysSearchRequest,
    handleDifferentYears: Boolean
): String {
    val shortDates = DateRangeFormatter(context, request.dates.checkIn, request.dates.checkOut, false, handleDifferentYears).formatDates()
    return shortDates
}

fun createFrom(request: StaysSearchRequest?, app: Application, handleDifferentYears: Boolean): SearchHeaderViewModel {
    val headerTitle = when {
        // Airport locations show the airport code; the cast throws if an airport location's id is
        // not a StaysSearchRequestLocationIDAirport.
        request?.location?.locationType == LocationType.AIRPORT -> (request.location?.locationID as StaysSearchRequestLocationIDAirport).airportCode
        else -> request?.location?.displayName
    } ?: ""

    val displaySummaryLineOne = request?.let {
        buildDisplaySummaryLineOne(app.applicationContext, it, handleDifferentYears)
    } ?: ""
    // The room and guest counts go in as bare numbers, for example "2"; the summary carries the
    // localized plural wording.
    return SearchHeaderViewModel(
        app,
        headerTitle,
        displaySummaryLineOne,
        request?.ptc?.roomCount?.toString() ?: "",
        request?.ptc?.guestCount?.toString() ?: "",
        request?.let { buildDisplaySummary(app, it, handleDifferentYears) } ?: ""
    )
}
