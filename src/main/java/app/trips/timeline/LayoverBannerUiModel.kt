package app.trips.timeline

import android.view.View
import com.pelratra.android.trips.details.TripDetailsAdapterStickyHeader
import com.pelratra.android.trips.details.items.timeline.TimelineItem

/**
 * A layover warning banner of the timeline, with its contact-airline button.
 */
data class LayoverBannerUiModel(
    val message: CharSequence,
    val actionText: CharSequence,
    val contactAirlineClickListener: View.OnClickListener,
    override val stickyHeader: TripDetailsAdapterStickyHeader
) : TimelineItem {

    val textButton: CharSequence
        get() = actionText
}
