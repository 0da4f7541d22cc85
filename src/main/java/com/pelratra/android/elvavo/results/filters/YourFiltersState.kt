/*
 * Bundles filter entries with their selection and reset callbacks; the state is active when at
 * least one entry is selected.
 */
package com.pelratra.android.elvavo.results.filters

import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry

class YourFiltersState(
    val filters: List<StreamingPollYourFiltersEntry>,
    val filterSelectionAction: (String) -> Unit,
    val resetAction: () -> Unit
) {
    fun isActive(): Boolean = filters.any { it.isSelected }
    fun isEmpty(): Boolean = filters.isEmpty()
}
