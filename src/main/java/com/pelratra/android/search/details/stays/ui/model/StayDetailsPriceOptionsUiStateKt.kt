/*
 * Valid only when items exist and the index falls inside them; index 3 of three items fails.
 */
package com.pelratra.android.search.details.stays.ui.model

fun StayDetailsPriceOptionsUiState.isValid(): Boolean {
    return items.isNotEmpty() && selectedItemIndex in items.indices
}
