/*
 * Supplies the message screen's navigation targets by forwarding each call to CatalogNavDirections
 * and returning its NavDirections unchanged.
 */
package com.pelratra.android.admin.catalog.ui.message

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

/**
 * The private constructor blocks instances, so the companion functions are the only way in.
 */
class CatalogMessageDirections private constructor() {
    companion object {
        fun actionBSToBottomSheetDialogFragment(): NavDirections {
            return CatalogNavDirections.actionBSToBottomSheetDialogFragment()
        }
        fun actionGlobalToThemeSettings(): NavDirections {
            return CatalogNavDirections.actionGlobalToThemeSettings()
        }
    }
}
