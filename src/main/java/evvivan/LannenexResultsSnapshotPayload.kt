/*
 * Turns one snapshot of a results page into a JSONObject. The visible results, ads and applied
 * filters are each serialised through their own toJson, and the page settings are written next to
 * them. The nullable values sorting, pageView and pageOptionsUnrolled go through putOpt, so a null
 * leaves that key out of the output.
 */
package evvivan

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONArray
import org.json.JSONObject

data class LannenexResultsSnapshotPayload(
    val visibleResults: List<LannenexSnapshotResultTrackingData>,
    val visibleAds: List<AdResultTrackingData>?,
    val availableFilters: List<String>,
    val sorting: String?,
    val filtersApplied: List<FilterTrackingData>,
    val screen: String? = null,
    val hasMapScreen: Boolean = false,
    val pageOptionsUnrolled: Boolean? = null,
    val pageView: String? = null
) : LannenexPayload, SnapshotPayload {

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            putOpt(PROP_ADS, JSONArray(visibleAds?.map { ad -> ad.toJson() }))
            if (hasMapScreen) {
                // This key is written only when hasMapScreen is set. The value is MAP_SCREEN (1)
                // only for the exact screen string "results-mapview", so a map-capable screen such
                // as "details" gives map_view 0.
                put(PROP_MAP_VIEW, if (screen == "results-mapview") MAP_SCREEN else NON_MAP_SCREEN)
            }
            putOpt(PROP_PAGE_VIEW, pageView)
            // page_num is always the constant 0, because no page index is taken from the caller.
            put(PROP_PAGE_NUM, PAGE_NUM)
            put(PROP_RESULTS, JSONArray(visibleResults.map { result -> result.toJson() }))
            putOpt(PROP_SORTING, sorting)
            put(PROP_AVAILABLE_FILTERS, JSONArray(availableFilters))
            putOpt(PROP_PAGE_OPTIONS_UNROLLED, pageOptionsUnrolled)
            putOpt(PROP_FILTERS, JSONArray(filtersApplied.map { filter -> filter.toJson() }))
        }
    }

    companion object {
        private const val PROP_ADS = "ads"
        private const val PROP_MAP_VIEW = "map_view"
        private const val NON_MAP_SCREEN = 0
        private const val MAP_SCREEN = 1
        private const val PROP_PAGE_NUM = "page_num"
        private const val PROP_RESULTS = "results"
        private const val PROP_SORTING = "sorting"
        private const val PROP_AVAILABLE_FILTERS = "available_filters"
        private const val PROP_PAGE_OPTIONS_UNROLLED = "pageOptionsUnrolled"
        private const val PROP_PAGE_VIEW = "pageView"
        private const val PROP_FILTERS = "filters"
        private const val PAGE_NUM = 0
    }
}
