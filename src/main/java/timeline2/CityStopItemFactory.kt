/*
 * Builds the timeline rows for a trip city stop. Each call returns either nothing or two rows: a
 * labelled city-stop item and a medium divider. The label comes from the place's city/region and
 * country names. The item's divider flags follow the event's list boundary, and the event timing
 * decides which row comes first.
 */
package timeline2

import app.trips.timeline.EventBoundary
import app.trips.timeline.EventTiming
import app.trips.timeline.TimelineDivider
import app.trips.timeline.TimelineSize
import app.trips.timeline.TripCityStopEventDetail
import app.trips.timeline.TripCityStopItem
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.trips.details.R
import com.pelratra.android.trips.details.TripDetailsAdapterStickyHeader
import com.pelratra.android.trips.details.items.timeline.TimelineItem

class CityStopItemFactory(private val i18NUtils: StringResources) {

    fun createItems(
        eventDetail: TripCityStopEventDetail,
        stickyHeader: TripDetailsAdapterStickyHeader
    ): List<TimelineItem> {
        // This holds the place's country name.
        val optionalPlaceStopText = eventDetail.place.countryName
        val optionalCityOrRegionName = eventDetail.place.cityOrRegionName
        // When both names exist, the localized template combines city/region with country.
        // Otherwise an error is logged and the single available name is used, with city/region
        // checked first.
        val placeStopText: String = when {
            optionalPlaceStopText != null && optionalCityOrRegionName != null -> {
                i18NUtils.getString(
                    R.string.TRIP_DETAILS_PLACE_STOP,
                    optionalCityOrRegionName,
                    optionalPlaceStopText
                )
            }
            else -> {
                AppLog.errorWithExtras(message = "Place names are unavailable") {
                    addExtra("eventDetail", eventDetail)
                }
                if (optionalCityOrRegionName != null) {
                    optionalCityOrRegionName
                } else if (optionalPlaceStopText != null) {
                    optionalPlaceStopText
                } else {
                    // With neither name available, the event produces no rows and the caller gets
                    // an empty list.
                    return emptyList()
                }
            }
        }

        // The top divider is hidden only at a START boundary, and the bottom divider only at an
        // END boundary.
        val cityStopItem = TripCityStopItem(
            cityAndCountryName = placeStopText,
            isVisibleDividerTop = eventDetail.listPosition != EventBoundary.START,
            isVisibleDividerBottom = eventDetail.listPosition != EventBoundary.END,
            stickyHeader
        )
        val timelineDivider = TimelineDivider(TimelineSize.MEDIUM)

        // BEFORE places the stop above the divider. Any other timing places the divider first.
        return when (eventDetail.position) {
            EventTiming.BEFORE -> listOf(cityStopItem, timelineDivider)
            else -> listOf(timelineDivider, cityStopItem)
        }
    }
}
