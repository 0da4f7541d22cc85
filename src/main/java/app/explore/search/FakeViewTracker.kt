/*
 * Declares a single tracking hook, trackBackgroundFakeView, for implementers to report that event.
 */
package app.explore.search

interface FakeViewTracker {
    fun trackBackgroundFakeView()
}
