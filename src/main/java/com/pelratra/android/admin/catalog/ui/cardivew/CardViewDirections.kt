/*
 * Exposes navigation actions for the card view screen by forwarding each call to the shared
 * CatalogNavDirections; the private constructor leaves only the companion functions usable.
 */
package com.pelratra.android.admin.catalog.ui.cardivew

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

class CardViewDirections private constructor() {
    companion object {
        fun actionGlobalToThemeSettings(): NavDirections {
            return CatalogNavDirections.actionGlobalToThemeSettings()
        }

        fun actionBSToBottomSheetDialogFragment(): NavDirections {
            return CatalogNavDirections.actionBSToBottomSheetDialogFragment()
        }
    }
}
