package bam

import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.EventSource
import java.time.Instant
import java.time.ZoneId

object TripsBamDataFactory {

    /**
     * The event counts as changed by the fare tracking service when its last modification came from it; the
     * modification date (when set) is the banner's date.
     */
    @JvmStatic
    fun getTripsBamData(details: EventDetails): TripsBamData =
        TripsBamData(
            eventId = details.tripEventId,
            isTripsBam = details.modifiedType == EventSource.TRIPBAM,
            isCanceled = details.isCanceled,
            tripsBamDate = details.modifiedDate.takeIf { it > 0 }?.let {
                Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate()
            }
        )
}
