/*
 * Holds a shared constant string used as a tracking key.
 */
package app.tracking.events

object TrackingKeys {

    const val KEY_LAUNCHED_FROM_NOTIFICATION = "GATrackerUtils.KEY_LAUNCHED_FROM_NOTIFICATION"
}
