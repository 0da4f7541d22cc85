/*
 * Exposes catalog navigation actions for the images screen by forwarding each call to
 * CatalogNavDirections.
 */
package com.pelratra.android.admin.catalog.ui.image

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

/**
 * The private constructor leaves only the companion functions usable.
 */
class ImagesDirections private constructor() {
    companion object {
        fun actionBSToBottomSheetDialogFragment(): NavDirections = CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        fun actionGlobalToThemeSettings(): NavDirections = CatalogNavDirections.actionGlobalToThemeSettings()
    }
}
