/*
 * Exposes two catalog navigation actions from a class that cannot be instantiated, forwarding each
 * to CatalogNavDirections.
 */
package com.pelratra.android.admin.catalog.ui.recyclerview

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

class RecyclerViewExampleFragmentDirections private constructor() {
    companion object {
        public fun actionBSToBottomSheetDialogFragment(): NavDirections =
            CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        public fun actionGlobalToThemeSettings(): NavDirections =
            CatalogNavDirections.actionGlobalToThemeSettings()
    }
}
