package evvivan

import app.preferences.AppPreferences
import tracking.LannenexTracker

/**
 * Sends results snapshots through Lannenex. What a list shows is worked out and sent by the
 * trackResultsSnapshot extension.
 */
class ResultsSnapshotTracker(
    applicationSettings: AppPreferences,
    tracker: LannenexTracker,
    visibleResultsCalculator: VisibleResultsCalculator
) : ResultsSnapshotTracker2 by LannenexResultsSnapshotTracker(applicationSettings, tracker)
