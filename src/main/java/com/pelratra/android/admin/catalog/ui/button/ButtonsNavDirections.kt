package com.pelratra.android.admin.catalog.ui.button

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

/**
 * Never instantiated. Both functions forward to CatalogNavDirections unchanged.
 */
internal class ButtonsNavDirections private constructor() {

    companion object {

        fun actionBSToBottomSheetDialogFragment(): NavDirections = CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        fun actionGlobalToThemeSettings(): NavDirections = CatalogNavDirections.actionGlobalToThemeSettings()

    }

}
