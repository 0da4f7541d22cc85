/*
 * Binds one fare-family feature row in a recycler list, showing a type-specific icon, text colour
 * and icon tint, or a currency label in place of the icon for supported paid features. Defaults
 * captured at construction let each bind undo styling left by a previously bound feature.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.pelratra.android.databinding.ElvavoFlightsDetailsBrandedfaresFeatureRowV2Binding
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature
import com.pelratra.android.elvavo.model.flight.getIconTintV2
import com.pelratra.android.elvavo.model.flight.getIconV2
import com.pelratra.android.elvavo.model.flight.getTextColorV2
import androidx.appcompat.content.res.AppCompatResources

class FareFeatureViewHolder(private val binding: ElvavoFlightsDetailsBrandedfaresFeatureRowV2Binding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once, before any bind has changed them, so later binds can restore the layout's own
     * colours when a feature type supplies none.
     */
    private val defaultTextColors = binding.description.textColors
    private val defaultIconTint = binding.fareTypeIcon.imageTintList

    fun bind(feature: FareFamilyFeature, currency: String?) {
        with(binding) {
            // Icon, text colour and tint are reset, then each applied only when the feature type
            // maps to one.
            fareTypeIcon.setImageDrawable(null)
            fareTypeIcon.imageTintList = defaultIconTint
            description.setTextColor(defaultTextColors)
            // With no icon mapping the drawable stays null from the reset above.
            feature.featureType?.getIconV2()?.let { FS.Resources_setImageResource(fareTypeIcon, it) }
            description.text = feature.displayText
            feature.featureType?.getTextColorV2()?.let {
                description.setTextColor(ContextCompat.getColor(root.context, it))
            }
            feature.featureType?.getIconTintV2()?.let {
                fareTypeIcon.imageTintList =
                    AppCompatResources.getColorStateList(root.context, it)
            }
            // Both branches set the visibility of both views because a recycled row keeps whatever
            // the previous feature left; a null currency leaves the label empty.
            if (feature.isSupported() && feature.isPaid()) {
                currencySymbol.visibility = View.VISIBLE
                currencySymbol.text = currency
                fareTypeIcon.visibility = View.GONE
            } else {
                currencySymbol.visibility = View.GONE
                fareTypeIcon.visibility = View.VISIBLE
            }
        }
    }
}
