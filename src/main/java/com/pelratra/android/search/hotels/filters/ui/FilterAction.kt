/*
 * Models each user action on the hotel filter screen as one case of a sealed interface, so a
 * `when` expression over FilterAction can be checked for exhaustiveness by the compiler. Data
 * objects carry no payload. Data classes carry the id, category, range or index the action applies
 * to.
 */
package com.pelratra.android.search.hotels.filters.ui

import app.stays.filter.IdentityFilterSelection
import app.stays.filter.PriceDisplayOption

sealed interface FilterAction {
    /**
     * Pairs the removed selection with the SmartySearchKind it belongs to.
     */
    data class RemoveIdentityItem(
        val item: IdentityFilterSelection,
        val filter: SmartySearchKind,
    ) : FilterAction

    data class ToggleHotelClassItem(
        val id: String,
    ) : FilterAction

    data class ToggleReviewScoreItem(
        val id: String,
    ) : FilterAction

    data object ToggleOnlyHotelCity: FilterAction

    /**
     * An option is addressed by its id together with its CaldeLiaCategory.
     */
    data class ToggleItem(
        val id: String,
        val optionFilter: CaldeLiaCategory,
    ) : FilterAction

    data class ToggleExpandedSelectionMode(
        val optionFilter: CaldeLiaCategory,
    ) : FilterAction

    data class SelectAll(
        val optionFilter: CaldeLiaCategory,
    ) : FilterAction

    data class ClearAll(
        val optionFilter: CaldeLiaCategory,
    ) : FilterAction

    data object ResetFilter : FilterAction

    data object ShowResults : FilterAction

    data object ShowOmnibusDirectiveDisclaimer: FilterAction

    /**
     * Both bounds of the IntRange are inclusive.
     */
    data class UpdatePriceSelectionFinished(
        val range: IntRange,
    ) : FilterAction

    data class UpdatePriceMode(
        val priceMode: PriceDisplayOption,
    ) : FilterAction

    /**
     * The distance option is chosen by its position, not by a value.
     */
    data class SelectDistanceOption(
        val index: Int,
    ) : FilterAction

    data class OpenSmarty(
        val filterType: SmartySearchKind,
    ) : FilterAction

    data object OpenSmartyForLocation : FilterAction

    data object DismissSheet: FilterAction
}
