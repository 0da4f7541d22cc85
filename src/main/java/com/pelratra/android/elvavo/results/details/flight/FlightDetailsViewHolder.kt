/*
 * Binds a baggage fee display model to a list row, showing the fare family name and the bag
 * counts.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelratra.android.R
import com.pelratra.android.elvavo.results.list.flight.FlightBagsIncludedView

class FlightDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindTo(data: BaggageFeeAssistantDisplayModel) {
        val fareNameView = itemView.findViewById<TextView>(R.id.fareName)
        val fareFamilyName = data.fareFamilyName
        // Rows without a fare family name collapse the label with GONE, so it takes no space.
        if (fareFamilyName != null) {
            fareNameView.text = fareFamilyName
            fareNameView.visibility = View.VISIBLE
        } else {
            fareNameView.visibility = View.GONE
        }
        // Views are looked up on every bind rather than cached.
        itemView.findViewById<FlightBagsIncludedView>(R.id.bagsCount).setBags(
            true, data.carryOnProhibited, data.numCarryOnBags, data.numCheckedBags
        )
    }
}
