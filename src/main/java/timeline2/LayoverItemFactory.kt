package timeline2

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.View
import app.trips.timeline.LayoverBannerUiModel
import app.trips.timeline.LayoverUiModel
import com.pelratra.android.core.toolkit.text.setSpannablesInDelimiter
import com.pelratra.android.core.toolkit.text.useBoldIfUnsupported
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.trips.details.R
import com.pelratra.android.trips.details.TripDetailsAdapterStickyHeader
import com.pelratra.android.trips.details.TripsFormatter
import com.pelratra.android.trips.details.items.timeline.TimelineItem
import com.pelratra.android.trips.models.details.events.Place
import brivelio.TextAppearanceFactory

class LayoverItemFactory(private val formatter: TripsFormatter, private val i18NUtils: StringResources) {

    /**
     * Creates a Timeline item representing a layover.
     *
     * @param context context of the Timeline.
     * @param durationInMinutes the duration between the arrival and departure of the two flights in minutes.
     * @param actualLayoverTimeMinutes the time spent in the airport between the two flights in minutes.
     * @param place the place of the layover.
     * @param stickyHeader the sticky header with which this Timeline item is associated.
     * @return a Timeline item to display the timeline cell.
     */
    fun createLayoverItem(
        context: Context,
        durationInMinutes: Int,
        actualLayoverTimeMinutes: Int,
        place: Place?,
        stickyHeader: TripDetailsAdapterStickyHeader
    ): TimelineItem {

        // A zero or negative actual time gives null, not a formatted zero duration.
        val actualLayoverTime = actualLayoverTimeMinutes.takeIf { it > 0 }
            ?.let { formatter.formatLayoverDuration(it) }

        // The total duration is shown separately only when it differs from the actual time. For
        // example, 120 and 90 show both, while 90 and 90 give null here. This check uses the raw
        // minutes, so it runs before the positive filter above.
        val duration = durationInMinutes.takeIf { it != actualLayoverTimeMinutes }
            ?.let { formatter.formatLayoverDuration(it) }

        // A missing place or missing names give empty city and country arguments.
        val layoverText = i18NUtils.getString(
            R.string.TRIP_DETAILS_LAYOVER_CITY_MESSAGE_WITH_DURATION,
            actualLayoverTime,
            place?.localizedCity ?: "",
            place?.localizedCountry ?: ""
        )

        // The bold appearance and the content color are applied to the parts of the text marked by
        // delimiters. useBoldIfUnsupported supplies a bold fallback for the appearance.
        return LayoverUiModel(
            layoverText = layoverText.setSpannablesInDelimiter(
                listOf(
                    TextAppearanceFactory.bodyMediumEmphasis(context).useBoldIfUnsupported(),
                    ForegroundColorSpan(
                        context.getColor(
                            R.color.elevation_app_content
                        )
                    )
                )
            ),
            duration = duration,
            stickyHeader
        )
    }

    /**
     * Creates a Timeline item representing a layover warning.
     *
     * @param nextFlightHasBeenCanceled a flag that indicates that the next flight has been cancelled.
     * @param airlineLocalizedName the localized name of the airline.
     * @param contactAirlineClickListener the click listener for the contact airline button.
     * @param stickyHeader the sticky header with which this Timeline item is associated.
     * @return a Timeline item to display the timeline cell.
     */
    fun createLayoverWarningBannerItem(
        nextFlightHasBeenCanceled: Boolean,
        airlineLocalizedName: String?,
        contactAirlineClickListener: View.OnClickListener,
        stickyHeader: TripDetailsAdapterStickyHeader
    ): TimelineItem {
        // A null airline name becomes empty in the warning text and in the action text.
        val airlineName = airlineLocalizedName ?: ""
        // A canceled next flight and a missing connecting flight each get their own warning.
        val layoverText = if (nextFlightHasBeenCanceled) {
            i18NUtils.getString(R.string.TRIP_TIMELINE_CANCELED_CONNECTING_FLIGHT_WARNING, airlineName)
        } else {
            i18NUtils.getString(R.string.TRIP_TIMELINE_MISSING_CONNECTING_FLIGHT_WARNING, airlineName)
        }

        return LayoverBannerUiModel(
            layoverText,
            actionText = i18NUtils.getString(R.string.CONTACT_AIRLINE, airlineName),
            contactAirlineClickListener,
            stickyHeader
        )
    }
}
