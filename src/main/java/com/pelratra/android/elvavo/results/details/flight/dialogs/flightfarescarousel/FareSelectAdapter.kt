/*
 * Binds fare family cards whose select button reports the tapped row's fare family through the
 * shared listener from the base class.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.databinding.FlightFareFamilyItemBindingBase as FareFamilyModelBinding

class FareSelectAdapter : FareFamilyAdapter<FareFamilyModelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FareFamilyModelViewHolder {
        val binding =
            FareFamilyModelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = FareFamilyModelViewHolder(binding)

        // The position is looked up at tap time, because a holder is reused for different rows
        // while this listener stays.
        binding.fareSelectButton.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener

            val item = getItem(position)
            itemClickedListener?.invoke(item.fareFamily)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: FareFamilyModelViewHolder, position: Int) {
        // The third argument is true only when the list has more than one item; a single fare gets
        // false.
        holder.bind(getItem(position), currentTabPosition, currentList.size > 1)
    }
}
