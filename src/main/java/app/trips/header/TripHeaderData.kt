package app.trips.header

import functions.Action

/**
 * View data for trip header components.
 *
 * @property title the trip title
 * @property actionText the trip action text
 * @property action the trip action
 */
data class TripHeaderData @JvmOverloads constructor(
    val title: String,
    val actionText: String? = null,
    val action: Action? = null,
)
