/*
 * Bundles two tracking callbacks, one taking a String and one taking an Int.
 */
package app.tracking.events

data class TrackingCallbacks(
    val fragmentViewTracker: (String) -> Unit,
    val bottomNavigationTracker: (Int) -> Unit
)
