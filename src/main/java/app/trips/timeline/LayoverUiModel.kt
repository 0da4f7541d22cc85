package app.trips.timeline

import com.pelratra.android.trips.details.TripDetailsAdapterStickyHeader
import com.pelratra.android.trips.details.items.timeline.TimelineItem

/**
 * A layover cell of the timeline. The total duration is shown only when it is given.
 */
data class LayoverUiModel(
    val layoverText: CharSequence,
    val duration: CharSequence?,
    override val stickyHeader: TripDetailsAdapterStickyHeader
) : TimelineItem {

    val textLayoverMessage: CharSequence
        get() = layoverText

    val textPreviousDuration: CharSequence?
        get() = duration

    val isPreviousDurationVisible: Boolean
        get() = duration != null
}
