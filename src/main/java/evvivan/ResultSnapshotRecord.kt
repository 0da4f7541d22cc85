package evvivan

/**
 * One visible result of a results snapshot, with its price options.
 */
data class ResultSnapshotRecord(
    val resultId: String?,
    val index: Int,
    val hackerFare: Int? = null,
    val priceOptions: List<ProviderRecord>
)
