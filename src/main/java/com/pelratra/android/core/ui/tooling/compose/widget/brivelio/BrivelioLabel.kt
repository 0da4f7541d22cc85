package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

/**
 * Sealed, so a when over it can be exhaustive; every variant must supply label, and Price2 adds
 * priceText.
 */
sealed interface BrivelioLabel {
    data class Large(override val label: String) : BrivelioLabel

    data class Price2(
        override val label: String,
        val priceText: String,
    ) : BrivelioLabel

    data class Small(override val label: String) : BrivelioLabel

    val label: String
}
