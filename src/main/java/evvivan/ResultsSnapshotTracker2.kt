/*
 * Contract for recording which results, ads and filters a screen shows. When omitted, screen
 * defaults to "details" and pageOptionsUnrolled and pageView default to null.
 */
package evvivan

import com.pelratra.android.common.data.tracking.TrackingCategory

interface ResultsSnapshotTracker2 {

    fun trackResultsSnapshot(
        visibleResults: List<ResultSnapshotRecord>,
        visibleAds: List<AdResultSnapshotRecord>?,
        availableFilters: List<String>,
        sorting: String?,
        filtersApplied: List<FilterData>,
        screen: String = "details",
        vertical: TrackingCategory,
        pageOptionsUnrolled: Boolean? = null,
        pageView: String? = null
    )
}
