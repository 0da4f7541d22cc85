/*
 * Shows a grouped amenity's name in a row whose root view is itself the text view.
 */
package com.pelratra.android.search.details.stays.ui

import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.search.details.stays.databinding.StaysAmenitiesItemGroupedBinding
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsGroupedAmenityModel

class StayNameViewHolder(private val binding: StaysAmenitiesItemGroupedBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: StaysDetailsGroupedAmenityModel?) {
        // A null model or name writes an empty string, clearing text left from a recycled row.
        binding.root.text = model?.name ?: ""
    }
}
