/*
 * Binds one amenity row: the name goes into both the text and the icon's content description, and
 * the icon comes from the model's drawable resource.
 */
package com.pelratra.android.search.details.stays.ui

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.search.details.stays.databinding.StaysAmenitiesItemBinding
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsAmenityModel

class AmenityViewHolder(private val binding: StaysAmenitiesItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: StaysDetailsAmenityModel?) {
        binding.amenityIcon.contentDescription = model?.name ?: ""
        // A null model or null iconRes clears the image instead of leaving a recycled row's old
        // icon.
        binding.amenityIcon.setImageDrawable(model?.iconRes?.let { ContextCompat.getDrawable(itemView.context, it) })
        binding.amenityText.text = model?.name ?: ""
    }

}
