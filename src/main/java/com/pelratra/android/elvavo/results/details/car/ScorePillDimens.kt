package com.pelratra.android.elvavo.results.details.car

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp

/**
 * Object to contain static values for the score pill related composables of the car subpage.
 */
internal object ScorePillDimens {

    /**
     * The fixed height of the pill score.
     */
    val scorePillHeight = 4.dp

    /**
     * The fixed width of the pill score.
     */
    val scorePillWidth = 64.dp

    /**
     * Nested scroll connection that consumes no scroll, so the bar layout does not collapse.
     */
    val NoCollapseNestedScrollConnection = object : NestedScrollConnection {}
}
