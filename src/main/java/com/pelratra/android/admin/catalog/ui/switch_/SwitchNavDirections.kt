/*
 * Forwards two navigation actions to CatalogNavDirections and returns the NavDirections it builds
 * unchanged.
 */
package com.pelratra.android.admin.catalog.ui.switch_

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class SwitchNavDirections private constructor() {
    companion object {
        public fun actionBSToBottomSheetDialogFragment(): NavDirections = CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        public fun actionGlobalToThemeSettings(): NavDirections = CatalogNavDirections.actionGlobalToThemeSettings()
    }
}
