/*
 * Converts an account search-history entry into a RecentSearchItem. The generic entry point builds
 * one image transformation from a dimension resource, then dispatches on the concrete search type
 * to the flight, hotel or car mapper. Any other type throws IllegalStateException. Each mapper
 * picks a title, formats a dates label, asks the ImageUrlBuilder obtained from Koin for a square
 * resized city image URL, and sets a placeholder drawable for its type. Only the flight mapper
 * fills the flight-specific fields, using the private helpers at the end.
 */
package frontdoor.recentsearch

import android.content.Context
import com.pelratra.android.R
import com.pelratra.android.account.history.model.AccountHistoryCarSearch
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch
import com.pelratra.android.account.history.model.AccountHistoryHotelSearch
import com.pelratra.android.account.history.model.AccountHistorySearchBase
import com.pelratra.android.appbase.DateRangeFormatter
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.flight.data.FlexibleDateRangeFormatter
import image.transform.HotelPhoto2
import com.squareup.picasso.Transformation as HotelImageScrimGenerator
import org.koin.java.KoinJavaComponent
import java.time.LocalDateTime

fun AccountHistorySearchBase.toRecentSearchItem(
    context: Context,
    clickListener: (AccountHistorySearchBase, Int) -> Unit,
    position: Int
) : RecentSearchItem {
    // getDimension returns the resource as an unrounded float pixel value, unlike the
    // getDimensionPixelSize calls used for the thumbnail size.
    val size = context.resources.getDimension(
        R.dimen.frontdoor_cheddar_recent_searches_image_radius
    )

    // Built once here and passed to whichever typed mapper runs.
    val transformation = HotelPhoto2.createWithPixels(0, size)

    return when (this) {
        is AccountHistoryFlightSearch -> toRecentSearchItem(
            context,
            clickListener,
            transformation,
            position
        )
        is AccountHistoryHotelSearch -> toRecentSearchItem(
            context,
            clickListener,
            transformation,
            position
        )
        is AccountHistoryCarSearch -> toRecentSearchItem(
            context,
            clickListener,
            transformation,
            position
        )
        else -> throw IllegalStateException("${this::class.java.simpleName} is not supported by Cheddar Recent Searches")
    }
}

fun AccountHistoryFlightSearch.toRecentSearchItem(
    context: Context,
    clickListener: (AccountHistorySearchBase, Int) -> Unit,
    transformation: HotelImageScrimGenerator,
    position: Int
) : RecentSearchItem {
    // The title is the first leg's destination, so round-trip and multi-city searches show only
    // the first arrival city.
    val title = firstLeg.destination.localizedDisplayName
    val dates = getDatesLabel(this, context)
    val size = context.resources.getDimensionPixelSize(
        R.dimen.frontdoor_cheddar_recent_searches_image_size
    )
    val imageBuilder = KoinJavaComponent.get<ImageUrlBuilder>(ImageUrlBuilder::class.java)
    // The same size is passed for width and height, so the requested image is square.
    val thumbnailUrl = imageBuilder.getImageResizeUrl(firstLeg.destination.cityImageUrl, size, size, true)
    val verticalType = SearchVertical.FLIGHTS
    val thumbnailPlaceHolder = R.drawable.ic_recent_flight_searches_placeholder
    val isMultiCity = isMulticity
    val origin = firstLeg.originSearchFormPrimary
    val destination = firstLeg.destinationSearchFormPrimary
    val flightTypeIcon = getFlightTypeIcon(this)
    val multicities = getMultiCitiesList(this)

    // Arguments are positional and must follow RecentSearchItem's parameter order; the literal
    // true sets isFlight.
    return RecentSearchItem(
        verticalType, title, dates, thumbnailUrl, thumbnailPlaceHolder, transformation,
        true, isMultiCity, origin, destination, flightTypeIcon, multicities, this,
        clickListener, position
    )
}

fun AccountHistoryHotelSearch.toRecentSearchItem(
    context: Context,
    clickListener: (AccountHistorySearchBase, Int) -> Unit,
    transformation: HotelImageScrimGenerator,
    position: Int
) : RecentSearchItem {
    val title = location.localizedDisplayName
    val dates = DateRangeFormatter(context, checkinDate, checkoutDate).formatDates()
    val size = context.resources.getDimensionPixelSize(
        R.dimen.frontdoor_cheddar_recent_searches_image_size
    )
    val imageBuilder = KoinJavaComponent.get<ImageUrlBuilder>(ImageUrlBuilder::class.java)
    val thumbnailUrl = imageBuilder.getImageResizeUrl(location.cityImageUrl, size, size, true)
    val verticalType = SearchVertical.HOTELS
    val thumbnailPlaceHolder = R.drawable.ic_recent_hotel_searches_placeholder

    // The flight-only fields keep their defaults: isFlight false, null origin and destination, a
    // transparent icon and null multicities.
    return RecentSearchItem(
        verticalType, title, dates, thumbnailUrl, thumbnailPlaceHolder, transformation,
        accountHistoryItem = this,
        clickListener = clickListener,
        position = position
    )
}

fun AccountHistoryCarSearch.toRecentSearchItem(
    context: Context,
    clickListener: (AccountHistorySearchBase, Int) -> Unit,
    transformation: HotelImageScrimGenerator,
    position: Int
) : RecentSearchItem {
    // A one-way rental uses the drop-off location for both the title and the thumbnail, and any
    // other rental uses the pick-up location.
    val title = if (isOneWay) dropoff.location.localizedDisplayName else pickup.location.localizedDisplayName
    // Each date is joined with its time so that formatDatesAndTimes can include both in the label.
    val from = LocalDateTime.of(pickup.date, pickup.time)
    val to = LocalDateTime.of(dropoff.date, dropoff.time)
    val dates = DateRangeFormatter(context, from, to).formatDatesAndTimes()
    val size = context.resources.getDimensionPixelSize(
        R.dimen.frontdoor_cheddar_recent_searches_image_size
    )
    val imageBuilder = KoinJavaComponent.get<ImageUrlBuilder>(ImageUrlBuilder::class.java)
    val thumbnailUrl = if (isOneWay) {
        imageBuilder.getImageResizeUrl(dropoff.location.cityImageUrl, size, size, true)
    } else {
        imageBuilder.getImageResizeUrl(pickup.location.cityImageUrl, size, size, true)
    }
    val verticalType = SearchVertical.CARS
    val thumbnailPlaceHolder = R.drawable.ic_recent_car_searches_placeholder

    return RecentSearchItem(
        verticalType, title, dates, thumbnailUrl, thumbnailPlaceHolder, transformation,
        accountHistoryItem = this,
        clickListener = clickListener,
        position = position
    )
}

/**
 * For one-way flights the end date and end flex are passed as null. Otherwise the last leg's
 * departure date and flex close the range.
 */
private fun getDatesLabel(search: AccountHistoryFlightSearch, context: Context): String {
    return FlexibleDateRangeFormatter(
        context,
        search.firstLeg.departureDate,
        if (!search.isOneWay) search.lastLeg.departureDate else null,
        search.firstLeg.departureFlex,
        if (!search.isOneWay) search.lastLeg.departureFlex else null
    ).formatDates()
}

private fun getFlightTypeIcon(search: AccountHistoryFlightSearch): Int {
    return if (search.isOneWay) {
        R.drawable.ic_recent_search_flight_ow
    } else {
        R.drawable.ic_recent_search_flight_rt
    }
}

// Alternates each leg's origin and destination city name (text before the first comma)
private fun getMultiCitiesList(search: AccountHistoryFlightSearch): List<String> {
    val list = mutableListOf<String>()
    // Searches that are not multi-city get an empty list, not null.
    if (search.isMulticity) {
        // split(",")[0] keeps the whole name when it contains no comma.
        val origins = search.legs.map { it.origin.localizedDisplayName.split(",")[0] }
        val destination = search.legs.map { it.destination.localizedDisplayName.split(",")[0] }

        (origins.indices).forEach { index ->
            list.add(origins[index])
            // Indexing destination by the indices of origins holds because both lists are mapped
            // from the same legs and have equal size; for example, legs A→B and B→C give [A, B, B,
            // C].
            list.add(destination[index])
        }

        return list
    }
    return list
}
