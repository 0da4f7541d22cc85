/*
 * Exposes navigation actions for the checkbox screen as companion factories that only forward to
 * the shared catalog directions, and the private constructor leaves the companion as the only
 * entry point.
 */
package com.pelratra.android.admin.catalog.ui.checkbox

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

class CheckboxFragmentDirections private constructor() {
    companion object {
        fun actionBSToBottomSheetDialogFragment(): NavDirections =
            CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        fun actionGlobalToThemeSettings(): NavDirections =
            CatalogNavDirections.actionGlobalToThemeSettings()
    }
}
