/*
 * Exposes this screen's navigation actions, each returning the matching directions from the shared
 * catalog navigation graph.
 */
package com.pelratra.android.admin.catalog.ui.radiobutton

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
internal class RadioButtonsFragmentDirections private constructor() {
    companion object {

        fun actionBSToBottomSheetDialogFragment(): NavDirections = CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        fun actionGlobalToThemeSettings(): NavDirections = CatalogNavDirections.actionGlobalToThemeSettings()
    }
}
