/*
 * Binds BrandedFaresItem rows into the selector overlay layout. A tap on a row's selector reports
 * that row's fare family through the listener held in the base class.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.databinding.BrandedFaresOverlayBinding

class FareFamilySelectorAdapter : FareFamilyAdapter<FareFamilyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FareFamilyViewHolder {
        val binding: BrandedFaresOverlayBinding =
            BrandedFaresOverlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = FareFamilyViewHolder(binding)

        // The listener is set once per holder, so it reads the position at tap time instead of
        // keeping one from a bind.
        binding.fareFamilySelector.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            // A NO_POSITION tap, as during removal or before layout, is dropped instead of reading
            // a wrong item.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener

            val item = getItem(position)
            itemClickedListener?.invoke(item.fareFamily)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: FareFamilyViewHolder, position: Int) {
        // The selected tab goes to the holder; the base setter rebinds the rows whose selection
        // changed.
        holder.bind(getItem(position), currentTabPosition)
    }
}
