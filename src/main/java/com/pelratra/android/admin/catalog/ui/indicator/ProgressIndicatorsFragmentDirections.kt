/*
 * Exposes the catalog's shared navigation actions under this fragment's name by forwarding each
 * call to CatalogNavDirections; the private constructor leaves only the companion functions.
 */
package com.pelratra.android.admin.catalog.ui.indicator

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

class ProgressIndicatorsFragmentDirections private constructor() {
    companion object {
        fun actionBSToBottomSheetDialogFragment(): NavDirections = CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        fun actionGlobalToThemeSettings(): NavDirections = CatalogNavDirections.actionGlobalToThemeSettings()
    }
}
