/*
 * Renders the presenter's mixed list. Each row's class chooses a view type, the type picks which
 * holder to inflate, and binding casts the holder back to match. The adapter keeps the list it was
 * given rather than copying it, so in-place changes appear after a notify call.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.databinding.FlightAmenitiesItemBinding
import com.pelratra.android.databinding.FooterItemBinding
import com.pelratra.android.elvavo.results.details.flight.AmenitiesListItem.AmenitiesItem
import com.pelratra.android.elvavo.results.details.flight.AmenitiesListItem.FooterItem

class FlightAmenitiesAdapter(private val items: List<AmenitiesListItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Layout resource ids serve here only as distinct view-type keys, which onCreateViewHolder
        // maps back to a binding.
        return when (items[position]) {
            is AmenitiesItem -> R.layout.flight_amenities_section_item_view
            is FooterItem -> R.layout.view_details_flight_amenities_show_all_toggle
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because getItemViewType and onCreateViewHolder pair each row class
        // with its own holder.
        when (val model = items[position]) {
            is AmenitiesItem -> (holder as AmenitiesViewHolder).bind(model)
            is FooterItem -> (holder as FooterViewHolder).bind(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.flight_amenities_section_item_view -> {
                val binding = FlightAmenitiesItemBinding.inflate(inflater, parent, false)
                AmenitiesViewHolder(binding)
            }

            R.layout.view_details_flight_amenities_show_all_toggle -> {
                val binding = FooterItemBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
