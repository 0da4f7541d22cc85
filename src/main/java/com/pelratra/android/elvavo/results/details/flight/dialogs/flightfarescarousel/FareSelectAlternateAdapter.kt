/*
 * Binds BrandedFaresItem rows into the expanded fare family layout. A tap on a row's select button
 * hands that row's fare family to the base class listener, and binding passes the current tab
 * position.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.databinding.FareFamilyExpandedBinding

class FareSelectAlternateAdapter : FareFamilyAdapter<FareFamilyExpandedViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FareFamilyExpandedViewHolder {
        val binding =
            FareFamilyExpandedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = FareFamilyExpandedViewHolder(binding)

        // The listener is set once at creation, so each tap resolves the row from the holder's
        // current adapter position.
        binding.fareSelectButton.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            // Taps on a holder that has no adapter position, such as one being removed, are
            // ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener

            val item = getItem(position)
            itemClickedListener?.invoke(item.fareFamily)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: FareFamilyExpandedViewHolder, position: Int) {
        // Unlike FareSelectAdapter, no list-size flag is passed here.
        holder.bind(getItem(position), currentTabPosition)
    }
}
