package evvivan

import java.math.BigDecimal

/**
 * A visible search result as the results trackers see it: its id, top provider and price.
 */
data class SearchResult(
    val resultId: String?,
    val productName: String?,
    val price: BigDecimal?,
    val id: String?,
    val paymentType: String? = null
)
