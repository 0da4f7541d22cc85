/*
 * Binds one fare family into an expanded card with its name, rounded cheapest price, feature list
 * and select button. bind first checks whether this holder's adapter position matches the selected
 * position. That one flag then picks the colours through getFareModalColorAttributes and the
 * button label. On each bind the currency formatter is fetched from Koin, and its bare symbol is
 * passed to the feature adapter. Features are shown exactly as given, so an empty list yields no
 * rows.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.FareFamilyExpandedBinding
import com.pelratra.android.preferences.PriceDisplayMode
import com.pelratra.android.preferences.currency.CurrencyFormatter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FareFamilyExpandedViewHolder(val binding: FareFamilyExpandedBinding) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    data class FareModalColorAttributes(val backgroundColor: Drawable?, val buttonColor: Drawable?, @ColorRes val buttonTextColor: Int?)

    /**
     * Resolves the card background, button background and button text colour for one selection
     * state. The two drawables are loaded from the view's context, but the text colour stays a
     * resource id for the caller to resolve.
     */
    private fun getFareModalColorAttributes(isSelection: Boolean): FareModalColorAttributes {
        val c = binding.root.context
        val (bgMod, bgCol, textCol) = if (isSelection) {
            Triple(
                AppResources.drawable.bg_elevation_app_surface_rounded_border_focus,
                AppResources.drawable.bg_base_default_rounded_medium,
                AppResources.color.background_base_content
            )
        } else {
            Triple(
                AppResources.drawable.bg_elevation_app_surface_rounded_border_default,
                AppResources.drawable.bg_action_default_rounded_medium,
                AppResources.color.background_action_content
            )
        }
        return FareModalColorAttributes(
            ContextCompat.getDrawable(c, bgMod),
            ContextCompat.getDrawable(c, bgCol),
            textCol
        )
    }

    fun bind(item: BrandedFaresItem, currentlySelectedPosition: Int?) {

        // A null selected position means nothing is selected. Otherwise only the holder whose
        // current adapter position equals it (for example 3 == 3) is highlighted.
        val isSelection = currentlySelectedPosition != null && bindingAdapterPosition == currentlySelectedPosition
        val context = binding.root.context

        val fareFamily = item.fareFamily
        val currencyFormatter: CurrencyFormatter = get()
        val symbol = currencyFormatter.getSymbolAlone(item.cheapestProvider.currencyCode)

        val cabinFeatures = fareFamily.features

        // A new feature adapter is set on every bind, so a recycled holder shows the new fare's
        // rows instead of the previous ones.
        binding.fareFamilyFeaturesRecyclerview.adapter = FareFamilyFeatureAdapter(cabinFeatures, symbol)
        RecyclerViewBindings.setRecyclerViewDecorations(binding.fareFamilyFeaturesRecyclerview, listOf(SpacingItemDecoration(bottom = context.resources.getDimensionPixelOffset(AppResources.dimen.gap_xx_small))))

        val modalColorAttributes = getFareModalColorAttributes(isSelection)
        binding.container.background = modalColorAttributes.backgroundColor
        binding.fareFamilyName.text = fareFamily.displayName
        binding.fareFamilyPrice.text = PriceDisplayMode.getRoundedPriceDisplay(context, item.cheapestProvider)

        with(binding.fareSelectButton) {
            isVisible = true
            background = modalColorAttributes.buttonColor
            text = context.getString(if (isSelection) AppResources.string.OK else AppResources.string.BRANDED_FARES_OVERLAY_SELECT)
            // The colour is a nullable resource id, and when it is null the button keeps whatever
            // text colour it already has.
            modalColorAttributes.buttonTextColor?.let {
                setTextColor(ContextCompat.getColor(context, it))
            }
        }

    }
}
