/*
 * Exposes the colors screen's navigation actions as companion factories, each returning the
 * NavDirections built by CatalogNavDirections. The private constructor blocks instances.
 */
package com.pelratra.android.admin.catalog.ui.color

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

class ColorsFragmentDirections private constructor() {

    companion object {
        fun actionBSToBottomSheetDialogFragment(): NavDirections =
            CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        fun actionGlobalToThemeSettings(): NavDirections =
            CatalogNavDirections.actionGlobalToThemeSettings()
    }
}
