/*
 * Converts a StaySmartyResult into an IdentityFilterSelection, using name as label and mapping
 * type.
 */
package com.pelratra.android.search.hotels.smarty

import app.stays.filter.IdentityFilterSelection

fun StaySmartyResult.toIdentityFilterSelection(): IdentityFilterSelection {
    return IdentityFilterSelection(
        id = id,
        label = name,
        type = type.toIdentityFilterSelection()
    )
}
