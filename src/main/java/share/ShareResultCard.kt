package share

import share2.Shareable

/**
 * POJO to represent the data that is used to draw the share result card.
 */
data class ShareResultCard(
    val shareable: Shareable? = null,
    val resultId: String? = null,
    val resultPosition: Int? = null,
)
