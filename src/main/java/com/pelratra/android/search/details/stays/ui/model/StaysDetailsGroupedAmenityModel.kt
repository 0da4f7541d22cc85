/*
 * Holds one amenity entry inside a group, diffed by id.
 */
package com.pelratra.android.search.details.stays.ui.model

import app.ui.diff.DiffableItem

data class StaysDetailsGroupedAmenityModel(
    val id: String,
    val name: CharSequence,
) : DiffableItem {

    override fun getChangePayload(newItem: Any): Nothing? = null
    override fun isContentTheSame(other: Any): Boolean = other == this
    /**
     * A renamed entry with the same id counts as the same item.
     */
    override fun isItemTheSame(other: Any): Boolean = other is StaysDetailsGroupedAmenityModel && other.id == id
}
