/*
 * Shows a mixed list of amenity group headers, grouped amenities and plain amenities in one
 * RecyclerView, picking a layout for each item from its model type. getItemViewType maps each
 * item's class to a view type, and onCreateViewHolder inflates the binding for that type.
 * onBindViewHolder then casts the item back to the model its holder expects. Lists arrive through
 * submitList, and DefaultDiffCallback decides how updates are diffed.
 */
package com.pelratra.android.search.details.stays.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.DefaultDiffCallback
import com.pelratra.android.search.details.stays.databinding.StaysAmenitiesGroupBinding
import com.pelratra.android.search.details.stays.databinding.StaysAmenitiesItemBinding
import com.pelratra.android.search.details.stays.databinding.StaysAmenitiesItemGroupedBinding
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsAmenityGroupModel
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsAmenityModel
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsGroupedAmenityModel
import app.ui.diff.DiffableItem

class AmenitiesAdapter : ListAdapter<DiffableItem, RecyclerView.ViewHolder>(DefaultDiffCallback()) {

    /**
     * Type codes shared by getItemViewType and onCreateViewHolder; 0 is left for items of no known
     * type.
     */
    companion object {
        private const val VIEW_TYPE_GROUP = 1
        private const val VIEW_TYPE_AMENITY = 2
        private const val VIEW_TYPE_GROUPED_AMENITY = 3
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Grouped amenities are checked before plain amenities, so an item that matches both gets
        // the grouped layout; anything matching none gets 0.
        return when {
            item is StaysDetailsAmenityGroupModel -> VIEW_TYPE_GROUP
            item is StaysDetailsGroupedAmenityModel -> VIEW_TYPE_GROUPED_AMENITY
            item is StaysDetailsAmenityModel -> VIEW_TYPE_AMENITY
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AmenityGroupViewHolder -> {
                val item = getItem(position) as? StaysDetailsAmenityGroupModel
                holder.bind(item)
            }
            is StayNameViewHolder -> {
                val item = getItem(position) as? StaysDetailsGroupedAmenityModel
                holder.bind(item)
            }
            is AmenityViewHolder -> {
                val item = getItem(position) as? StaysDetailsAmenityModel
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_GROUP -> {
                AmenityGroupViewHolder(StaysAmenitiesGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            VIEW_TYPE_GROUPED_AMENITY -> {
                StayNameViewHolder(StaysAmenitiesItemGroupedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                AmenityViewHolder(StaysAmenitiesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
