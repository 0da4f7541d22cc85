/*
 * Shows a fixed list of fare features, each bound through FareFeatureViewHolder with the same
 * currency string. The list is given at construction and never replaced, so no diffing takes
 * place.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.databinding.ElvavoFlightsDetailsBrandedfaresFeatureRowV2Binding
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature

class FareFamilyFeatureAdapter(private val items: List<FareFamilyFeature>, private val currency: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only FareFeatureViewHolder, under a single
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FareFeatureViewHolder).bind(items[position], currency)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is not attached to parent here; RecyclerView adds it itself.
        val binding: ElvavoFlightsDetailsBrandedfaresFeatureRowV2Binding = ElvavoFlightsDetailsBrandedfaresFeatureRowV2Binding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false)
        return FareFeatureViewHolder(binding);
    }
}
