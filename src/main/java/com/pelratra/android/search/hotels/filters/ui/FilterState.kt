/*
 * Defines the UI states of a hotel filter screen: a combined list of all filters, one of several
 * single-filter selection states, or an empty state. Every state is a UiState, and because
 * FilterState is sealed, a when over it can be exhaustive with the branches AllFilter,
 * SelectionFilter and Empty.
 */
package com.pelratra.android.search.hotels.filters.ui

import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.DropDownItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import app.stays.filter.IdentityFilterSelection
import com.pelratra.android.core.ui.state.UiState

sealed interface FilterState : UiState {

    data class AllFilter(
        val filterItems: List<StayIndividualFilterItem>,
    ) : FilterState

    /**
     * Not sealed, so a when over its subtypes needs an else branch even if it covers every class
     * below.
     */
    interface SelectionFilter : FilterState {

        data class ReviewScoreFilter(
            val items: List<ReviewScoreItem>,
            val showOmnibusDirectiveDisclaimer: Boolean,
        ) : SelectionFilter

        data class HotelClassFilter(
            val items: List<HotelClassItem>,
            val isStarsEnabled: Boolean,
        ) : SelectionFilter

        /**
         * Both state fields default to null, so a selection can be built from only its category
         * and items.
         */
        data class OptionSelection(
            val optionFilterType: CaldeLiaCategory,
            val items: List<BrivelioListItem.ActionItemParams.CheckboxItemParams>,
            val selectionControlState: SelectionControlState? = null,
            val expandMode: ExpansionState? = null,
        ) : SelectionFilter

        /**
         * Both ends of selectionRange are inclusive; nothing here checks them against the lengths
         * of priceCountData or formattedPrices.
         */
        data class PriceRangeFilter(
            val priceCountData: List<Float>,
            val priceModeItems: List<DropDownItem>,
            val selectedPriceModeText: String,
            val selectionRange: IntRange,
            val formattedPrices: List<String>
            ) : SelectionFilter

        data class LocationFilter(
            val selectedLocationName: String,
            val distances: List<DropDownItem>,
            val selectedDistanceText: String,
            val onlyHotelsInCity: BrivelioListItem.ActionItemParams.CheckboxItemParams
        ) : SelectionFilter

        data class PropertyNamesSelection(
            val items: List<IdentityFilterSelection>,
            val placeholderRes: Int,
            val showChips: Boolean
        ) : SelectionFilter

        /**
         * Same fields as PropertyNamesSelection, kept as its own type so a when can tell the two
         * selections apart.
         */
        data class HotelChainsSelection(
            val items: List<IdentityFilterSelection>,
            val placeholderRes: Int,
            val showChips: Boolean
        ) : SelectionFilter

    }

    /**
     * A data object, so it gets a generated toString and has no fields to compare.
     */
    data object Empty : FilterState

}
