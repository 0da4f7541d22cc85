package app.trips.timeline

import com.pelratra.android.trips.details.TripDetailsAdapterStickyHeader
import com.pelratra.android.trips.details.items.timeline.TimelineItem

/**
 * Timeline item that shows a city and country name, with separate flags for its top and bottom
 * dividers. It also supplies the stickyHeader property that TimelineItem declares, which is what
 * the adapter's sticky header is built from.
 */
data class TripCityStopItem(
    val cityAndCountryName: CharSequence,
    val isVisibleDividerTop: Boolean,
    val isVisibleDividerBottom: Boolean,
    override val stickyHeader: TripDetailsAdapterStickyHeader
) : TimelineItem
