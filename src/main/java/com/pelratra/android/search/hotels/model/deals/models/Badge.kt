/*
 * Badge display state, hidden by default with label 0 and no extra text; the color has no default
 * and must always be given.
 */
package com.pelratra.android.search.hotels.model.deals.models

data class Badge(
    val isVisible: Boolean = false,
    val label: Int = 0,
    val additionalLabel: CharSequence? = null,
    val badgeColor: Int
)
