package evvivan

/**
 * Only ads, pageOptionsUnrolled, pageView and priceMode have defaults; every other field must be passed.
 */
data class ResultDetailsSnapshotRecord(
    val results: List<ResultSnapshotRecord>,
    val ads: List<AdResultSnapshotRecord> = emptyList(),
    val availableFilters: List<String>,
    val filtersApplied: List<FilterData>,
    val sort: String?,
    val pageOptionsUnrolled: Boolean? = null,
    val pageView: String? = null,
    val priceMode: String? = null
)
