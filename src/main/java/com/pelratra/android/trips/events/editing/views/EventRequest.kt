package com.pelratra.android.trips.events.editing.views

/**
 * One edit of a trip event as the edit endpoint takes it: the kind of edit (the endpoint's path,
 * "bookingDetail", "flightSegment"...) and its form fields. The fields are the request's own map,
 * so a field added later (the event id) goes with it.
 */
class EventRequest(val editType: String, params: Map<String, String>) {
    val parameters: MutableMap<String, String> = HashMap(params)
}
