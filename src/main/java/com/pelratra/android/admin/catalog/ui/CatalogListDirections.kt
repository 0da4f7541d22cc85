/*
 * Builds the NavDirections that lead away from the catalog list screen. The private constructor
 * leaves the companion object as the only way in, so callers use these functions like static
 * factories. Two global actions are forwarded to CatalogNavDirections, so the list screen exposes
 * them under the same names. Every other function wraps one resource action id in an
 * ActionOnlyNavDirections, which carries no arguments and is built fresh on each call.
 */
package com.pelratra.android.admin.catalog.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import catalog.CatalogNavDirections
import catalog.R

/**
 * The class is never instantiated; only the companion functions are used.
 */
class CatalogListDirections private constructor() {
    companion object {
        /**
         * Delegates to CatalogNavDirections and returns its result unchanged, so any change to the
         * global action there takes effect here too.
         */
        public fun actionGlobalToThemeSettings(): NavDirections =
            CatalogNavDirections.actionGlobalToThemeSettings()

        /**
         * Also forwarded to CatalogNavDirections rather than built locally, unlike the functions
         * below.
         */
        public fun actionBSToBottomSheetDialogFragment(): NavDirections =
            CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        /**
         * The resulting directions have an empty arguments bundle, so the target destination must
         * not require arguments.
         */
        public fun fromCatalogListToBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_bottom_sheet)

        public fun fromCatalogListToCharts(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_charts)

        public fun fromCatalogListToCardStyles(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_card_styles)

        public fun fromCatalogListToDialogs(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_dialogs)

        /**
         * The resource name mixes in camel case (listItems), unlike its neighbours, so it must be
         * referenced exactly as written.
         */
        public fun fromCatalogListToListItems(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_listItems)

        public fun fromCatalogListToMessages(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_messages)

        public fun fromCatalogListToProgressIndicators(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_progress_indicators)

        public fun fromCatalogListToRecyclerViewLazyList(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_recycler_view_lazy_list)

        public fun fromCatalogListToTabs(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_tabs)

        public fun fromCatalogListToTopAppBar(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_top_app_bar)

        public fun fromCatalogListToTypography(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_typography)

        public fun fromCatalogListToText(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_text)

        public fun fromCatalogListToTextAppearance(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_text_appearance)

        public fun fromCatalogListToButtonStyles(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_button_styles)

        public fun fromCatalogListToCheckbox(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_checkbox)

        public fun fromCatalogListToChips(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_chips)

        public fun fromCatalogListToIcons(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_icons)

        public fun fromCatalogListToRadioButtons(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_radio_buttons)

        public fun fromCatalogListToSwitch(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_switch)

        public fun fromCatalogListToTextFields(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_text_fields)

        public fun fromCatalogListToImages(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_images)

        /**
         * As with every action-only builder here, the id must name an action reachable from the
         * current destination in the graph the NavController uses, or navigate throws at runtime.
         */
        public fun fromCatalogListToColors(): NavDirections =
            ActionOnlyNavDirections(R.id.from_catalog_list_to_colors)
    }
}
