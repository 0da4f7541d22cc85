package evvivan

/**
 * Only ads, pageOptionsUnrolled and pageView have defaults; every other field must be passed.
 */
data class ResultDetailsSnapshotRecord(
    val results: List<CarProvider2>,
    val ads: List<CompanyItem> = emptyList(),
    val availableFilters: List<String>,
    val filtersApplied: List<AdapterItem>,
    val sort: String?,
    val pageOptionsUnrolled: Boolean? = null,
    val pageView: String? = null
)
