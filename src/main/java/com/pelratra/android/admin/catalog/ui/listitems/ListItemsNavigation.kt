/*
 * Exposes two catalog navigation actions as companion functions that return CatalogNavDirections'
 * actions unchanged; the private constructor keeps the class from being instantiated.
 */
package com.pelratra.android.admin.catalog.ui.listitems

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

class ListItemsNavigation private constructor() {

    companion object {

        fun actionBSToBottomSheetDialogFragment(): NavDirections {
            return CatalogNavDirections.actionBSToBottomSheetDialogFragment()
        }
        fun actionGlobalToThemeSettings(): NavDirections {
            return CatalogNavDirections.actionGlobalToThemeSettings()
        }
    }
}
