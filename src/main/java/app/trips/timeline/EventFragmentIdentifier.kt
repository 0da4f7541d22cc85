package app.trips.timeline

import com.pelratra.android.trips.models.details.events.EventCategory
import com.pelratra.android.trips.models.details.events.EventTimeType

/**
 * Identifies an event fragment by trip event id, category, nullable legnum and segnum, and a
 * nullable EventTimeType subtype, with data-class equality over all five.
 */
data class EventFragmentIdentifier(
    val tripEventId: Int,

    val legnum: Int?,

    val segnum: Int?,

    val type: EventCategory,
    val subtype: EventTimeType?
)
