package checkin

import com.pelratra.android.trips.details.items.timeline.FlightTimelineItem2

/**
 * A screen that runs the assisted check-in of a flight: fetches the check-in templates of a trip event's leg, and
 * starts the check-in when its button is pressed.
 */
interface CheckInListener {

    fun fetchCheckInTemplates(tripId: String?, tripEventId: Int, legNum: Int)

    fun onCheckInButtonPressed(eventTimelineItem: FlightTimelineItem2, eventLegNum: Int, eventSegNum: Int)
}
