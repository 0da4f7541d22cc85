/*
 * Binds a fare family into the overlay card by setting its views directly: rounded price, name, a
 * checkmark and selector label driven by selection, and one inflated row per displayable feature.
 * Selection holds only when the selected position is non-null and equals this holder's adapter
 * position.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.BrandedFaresOverlayBinding
import com.pelratra.android.databinding.BrandedFareFeatureRowBinding
import com.pelratra.android.preferences.PriceDisplayMode
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature
import com.pelratra.android.elvavo.model.flight.getPrimaryIconId

class FareFamilyViewHolder(val binding: BrandedFaresOverlayBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each row is inflated without attaching and then added by hand. Features that
     * shouldDisplayFeature rejects get no row, and a missing primary icon leaves the row's image
     * unset.
     */
    private fun insertFeatureRow(parent: ViewGroup, feature: FareFamilyFeature) {
        if (feature.shouldDisplayFeature()) {
            val featureBinding = BrandedFareFeatureRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            feature.getPrimaryIconId()?.run { featureBinding.featureIcon.setImageResource(this) }
            featureBinding.featureMessage.text = feature.displayText
            parent.addView(featureBinding.root)
        }
    }

    fun bind(item: BrandedFaresItem, currentlySelectedPosition: Int?) {
        val priceString = PriceDisplayMode.getRoundedPriceDisplay(binding.root.context, item.cheapestProvider)

        binding.fareFamilyPrice.text = priceString

        binding.fareFamilyName.text = item.fareFamily.displayName

        binding.upsellCheckmark.visibility = if (currentlySelectedPosition == null || bindingAdapterPosition != currentlySelectedPosition) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The selected card's selector reads OK instead of the select prompt.
        binding.fareFamilySelector.setText(
            if (currentlySelectedPosition == null || bindingAdapterPosition != currentlySelectedPosition) {
                AppResources.string.BRANDED_FARES_OVERLAY_SELECT
            } else {
                AppResources.string.BRANDED_FARES_OVERLAY_OK
            },
        )

        // Clearing first matters because holders are recycled, and without it the rows from the
        // previously bound fare would stay ahead of the new ones.
        binding.fareFamilyFeatures.removeAllViews()
        item.fareFamily.features.forEach {
            insertFeatureRow(binding.fareFamilyFeatures, it)
        }
    }
}
