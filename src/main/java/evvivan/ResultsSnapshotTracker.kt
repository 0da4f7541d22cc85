package evvivan

import androidx.recyclerview.widget.LinearLayoutManager
import app.pricealert.Vertical
import app.preferences.AppPreferences
import app.trips.entry.SearchResultItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemCollection
import tracking.LannenexTracker

/**
 * Sends results snapshots through Lannenex: either records already built, or what a results list
 * shows right now, as worked out by the visible results calculator.
 */
class ResultsSnapshotTracker(
    applicationSettings: AppPreferences,
    tracker: LannenexTracker,
    private val visibleResultsCalculator: VisibleResultsCalculator
) : ResultsSnapshotTracker2 by LannenexResultsSnapshotTracker(applicationSettings, tracker) {

    /**
     * Nothing is sent while the state is not safe to report or nothing is visible.
     */
    fun trackVisibleResults(
        adapter: ItemCollection<*>?,
        layoutManager: LinearLayoutManager?,
        filterSource: ResultsStateAdapter,
        vertical: Vertical,
        mapFunction: SearchResultItem.() -> SearchResult
    ) {
        if (!filterSource.isStateSafe) return
        if (visibleResultsCalculator.calculateVisibleResults(adapter, layoutManager, mapFunction) == null) return
        trackResultsSnapshot(adapter, layoutManager, filterSource, vertical, mapFunction)
    }
}
