/*
 * Holds a titled amenity group row that list diffing compares by identity and content.
 */
package com.pelratra.android.search.details.stays.ui.model

import app.ui.diff.DiffableItem

data class StaysDetailsAmenityGroupModel(private val tag: String, val title: CharSequence) : DiffableItem {
    override fun isItemTheSame(other: Any): Boolean {
        // Same tag means same row, even if the title changed.
        return other is StaysDetailsAmenityGroupModel && other.tag == tag
    }

    override fun isContentTheSame(other: Any): Boolean {
        return other == this
    }

    override fun getChangePayload(newItem: Any) = null
}
