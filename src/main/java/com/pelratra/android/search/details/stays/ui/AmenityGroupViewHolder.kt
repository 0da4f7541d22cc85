/*
 * Holds one amenity group header whose root view is itself the text view; bind writes the group
 * title into it, or empty text when the model is null.
 */
package com.pelratra.android.search.details.stays.ui

import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.search.details.stays.databinding.StaysAmenitiesGroupBinding
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsAmenityGroupModel

class AmenityGroupViewHolder(private val binding: StaysAmenitiesGroupBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: StaysDetailsAmenityGroupModel?) {
        binding.root.text = model?.title ?: ""
    }

}
