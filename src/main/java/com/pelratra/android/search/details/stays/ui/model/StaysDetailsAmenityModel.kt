/*
 * Holds one amenity row with a name and icon resource, for list diffing.
 */
package com.pelratra.android.search.details.stays.ui.model

import app.ui.diff.DiffableItem

data class StaysDetailsAmenityModel(private val id: String, val name: CharSequence, val iconRes: Int) : DiffableItem {

    override fun isItemTheSame(other: Any): Boolean {
        return other is StaysDetailsAmenityModel && other.id == id
    }

    override fun isContentTheSame(other: Any): Boolean {
        // Data-class equality covers id, name and iconRes.
        return other == this
    }

    override fun getChangePayload(newItem: Any) = null
}
