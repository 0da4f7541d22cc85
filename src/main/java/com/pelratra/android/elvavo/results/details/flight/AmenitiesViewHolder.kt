/*
 * Binds one fare feature row. It derives the icon, icon description, text color and tint from the
 * feature type, resets the recycled views to their defaults, and then applies whichever derived
 * values exist. A supported, paid feature shows the currency symbol in place of the icon.
 */
package com.pelratra.android.elvavo.results.details.flight

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.pelratra.android.R
import com.pelratra.android.databinding.FlightAmenitiesItemBinding
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature.FeatureType
import com.pelratra.android.elvavo.model.flight.getIconTintV2
import com.pelratra.android.elvavo.model.flight.getIconV2
import com.pelratra.android.elvavo.model.flight.getTextColorV2
import com.pelratra.android.elvavo.results.details.flight.AmenitiesListItem.AmenitiesItem

class AmenitiesViewHolder(private val binding: FlightAmenitiesItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Captured at construction, before any bind changes them, so each bind can restore the
     * layout's own text colors and icon tint.
     */
    private val defaultTextColors = binding.description.textColors
    private val defaultIconTint = binding.fareTypeIcon.imageTintList

    /**
     * Maps each feature type to an accessibility string resource; the when is exhaustive, so a new
     * enum value must be added here.
     */
    private fun FeatureType.getIconV2ContentDescription(): Int = when (this) {
        FeatureType.INCLUDED -> R.string.FARE_ATTRIBUTE_INCLUDED_AMENITY_CONTENT_DESCRIPTION
        FeatureType.EXCLUDED -> R.string.FARE_ATTRIBUTE_EXCLUDED_AMENITY_CONTENT_DESCRIPTION
        FeatureType.FLEXIBLE -> R.string.FARE_ATTRIBUTE_FLEXIBLE_AMENITY_CONTENT_DESCRIPTION
        FeatureType.EXTRA_CHARGE -> R.string.FARE_ATTRIBUTE_EXTRA_CHARGE_AMENITY_CONTENT_DESCRIPTION
        FeatureType.UNAVAILABLE -> R.string.FARE_ATTRIBUTE_UNAVAILABLE_AMENITY_CONTENT_DESCRIPTION
        FeatureType.UNKNOWN -> R.string.FARE_ATTRIBUTE_UNKNOWN_AMENITY_CONTENT_DESCRIPTION
        FeatureType.FEE -> R.string.FARE_ATTRIBUTE_FEE_AMENITY_CONTENT_DESCRIPTION
    }

    fun bind(item: AmenitiesItem) {
        // Each derived value is null when featureType is null, which skips the matching step below
        // and leaves the defaults in place.
        val iconV2 = item.feature.featureType?.getIconV2()
        val iconV2ContentDescription = item.feature.featureType?.getIconV2ContentDescription()
        val textColor = item.feature.featureType?.getTextColorV2()
        // True only when the feature is both supported and paid, and it decides between the
        // currency symbol and the icon below.
        val isCurrency = (item.feature.isSupported() && item.feature.isPaid())
        val iconTint = item.feature.featureType?.getIconTintV2()

        // Holders are reused, so the image, description, tint and color are cleared first;
        // otherwise a row with no icon or color would keep the previous feature's.
        binding.fareTypeIcon.setImageDrawable(null)
        binding.fareTypeIcon.contentDescription = null
        binding.fareTypeIcon.imageTintList = defaultIconTint
        binding.description.setTextColor(defaultTextColors)

        iconV2?.let {
            FS.Resources_setImageResource(binding.fareTypeIcon, it)
            // The content description is set only when an icon was set.
            iconV2ContentDescription?.let {
                binding.fareTypeIcon.contentDescription = binding.root.context.getString(it)
            }
        }

        binding.description.text = item.feature.displayText

        textColor?.let {
            binding.description.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    it
                )
            )
        }

        iconTint?.let {
            binding.fareTypeIcon.imageTintList =
                AppCompatResources.getColorStateList(binding.root.context, it)
        }

        // Example: a supported, paid feature hides the icon and shows currencySymbol (empty if
        // null), but reuses the icon's description so screen readers still hear the feature type.
        if (isCurrency) {
            binding.currencySymbol.isVisible = true
            binding.fareTypeIcon.isVisible = false

            binding.currencySymbol.text = item.currencySymbol
            binding.currencySymbol.contentDescription =
                iconV2ContentDescription?.let { binding.root.context.getString(it) }
        } else {
            // Both visibilities are set in each branch because a recycled holder may be in the
            // opposite state.
            binding.currencySymbol.isVisible = false
            binding.fareTypeIcon.isVisible = true
        }
    }
}
