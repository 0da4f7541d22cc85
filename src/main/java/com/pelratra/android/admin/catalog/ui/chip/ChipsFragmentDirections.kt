/*
 * Exposes the chips fragment's navigation actions by forwarding each one to the matching
 * CatalogNavDirections factory. The private constructor leaves only the companion functions
 * callable.
 */
package com.pelratra.android.admin.catalog.ui.chip

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

class ChipsFragmentDirections private constructor() {
    companion object {
        fun actionBSToBottomSheetDialogFragment(): NavDirections = CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        fun actionGlobalToThemeSettings(): NavDirections = CatalogNavDirections.actionGlobalToThemeSettings()
    }
}
