/*
 * Binds a fare family into a data-bound card by building a BrandedFaresRevampViewModel and
 * assigning it to the layout's model. bind works out selection from the adapter position and
 * formats the rounded cheapest price. It gets the bare currency symbol from a Koin-provided
 * formatter and wraps each feature, with that symbol, in a row view model for a SimpleAnyAdapter.
 * When the fare family lists no features, a generated list of absent-feature rows is used, so the
 * feature section is never empty.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter
import com.pelratra.android.databinding.FlightFareFamilyItemBindingBase as FareFamilyModelBinding
import com.pelratra.android.preferences.PriceDisplayMode
import com.pelratra.android.preferences.currency.CurrencyFormatter
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature.FareAttribute
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature.FeatureType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FareFamilyModelViewHolder(val binding: FareFamilyModelBinding) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Maps each attribute to the string resource that names its absence. OTHER has no such label
     * and yields null, which defaultAttributes uses to drop it.
     */
    private fun getNoFareAttributeDescription(fareAttribute: FareAttribute): Int? {
        return when (fareAttribute) {
            FareAttribute.CARRYON_BAG -> AppResources.string.FARE_ATTRIBUTE_NO_CARRY_ON_BAG_NAME
            FareAttribute.CHECKED_BAG -> AppResources.string.FARE_ATTRIBUTE_NO_CHECKED_BAG_NAME
            FareAttribute.LEGROOM -> AppResources.string.FARE_ATTRIBUTE_NO_LEGROOM_NAME
            FareAttribute.SEAT_SELECTION -> AppResources.string.FARE_ATTRIBUTE_NO_SEAT_SELECTION_NAME
            FareAttribute.CHANGE -> AppResources.string.FARE_ATTRIBUTE_NO_CHANGE_FLIGHT_NAME
            FareAttribute.REFUNDABLE -> AppResources.string.FARE_ATTRIBUTE_NO_REFUND_NAME
            FareAttribute.OTHER -> null
        }
    }

    /**
     * Fallback list used when a fare family reports no features. It follows the FareAttribute
     * declaration order and drops attributes without a label. Bags are marked UNKNOWN, and the
     * rest EXCLUDED.
     */
    private fun defaultAttributes(context: Context): List<FareFamilyFeature> {
        return FareAttribute.values().mapNotNull {
            val stringRes = getNoFareAttributeDescription(it)
            if (stringRes != null) {
                val featureType = when (it) {
                    FareAttribute.CARRYON_BAG, FareAttribute.CHECKED_BAG -> FeatureType.UNKNOWN
                    FareAttribute.LEGROOM, FareAttribute.SEAT_SELECTION, FareAttribute.CHANGE, FareAttribute.REFUNDABLE,
                    FareAttribute.OTHER -> FeatureType.EXCLUDED
                }
                // Each entry carries label text resolved now from the given context, along with
                // the attribute itself.
                FareFamilyFeature(
                    featureType,
                    context.resources.getString(stringRes),
                    it,
                )
            } else {
                null
            }
        }
    }

    /**
     * buttonVisible defaults to true, so a caller hides the select button only by passing false.
     */
    fun bind(item: BrandedFaresItem, currentlySelectedPosition: Int?, buttonVisible: Boolean = true) {
        val priceString = PriceDisplayMode.getRoundedPriceDisplay(binding.root.context, item.cheapestProvider)
        // A null selected position selects nothing, and a match with bindingAdapterPosition (for
        // example 1 == 1) selects this card.
        val isSelected = currentlySelectedPosition != null && bindingAdapterPosition == currentlySelectedPosition

        val currencyFormatter: CurrencyFormatter = get()
        val symbol = currencyFormatter.getSymbolAlone(item.cheapestProvider.currencyCode)

        // ifEmpty builds the default list only when features is empty, and a non-empty list passes
        // through unchanged.
        val cabinFeatures = item.fareFamily.features.ifEmpty { defaultAttributes(binding.root.context) }

        val featuresAdapter = SimpleAnyAdapter(cabinFeatures.map { BrandedFaresRevampItemViewModel(it, symbol) })

        binding.model = BrandedFaresRevampViewModel(
            fareFamily = item.fareFamily,
            price = priceString,
            isSelected = isSelected,
            isButtonVisible = buttonVisible,
            itemsAdapter = featuresAdapter,
            paddingVertical = binding.root.context.resources.getDimensionPixelOffset(AppResources.dimen.gap_xx_small)
        )
    }
}
