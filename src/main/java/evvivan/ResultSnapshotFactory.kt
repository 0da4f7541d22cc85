package evvivan

import app.preferences.AppPreferences
import tracking.LannenexTracker

/**
 * Makes the trackers that send results snapshots, each reading the site from the preferences and
 * sending through the Lannenex tracker.
 */
class ResultSnapshotFactory(
    private val applicationSettings: AppPreferences,
    private val tracker: LannenexTracker
) {

    fun create(): ResultsSnapshotTracker2 = LannenexResultsSnapshotTracker(applicationSettings, tracker)
}
