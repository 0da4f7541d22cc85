/*
 * Offers the same two catalog-wide forwards as TopAppBarDirections, plus a third direction that
 * leads from the top app bar list to the demo screen.
 */
package com.pelratra.android.admin.catalog.ui.topappbar

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import catalog.CatalogNavDirections
import catalog.R

class TopAppBarNavigationDirections private constructor() {
    companion object {
        fun actionBSToBottomSheetDialogFragment(): NavDirections {
            return CatalogNavDirections.actionBSToBottomSheetDialogFragment()
        }

        fun actionGlobalToThemeSettings(): NavDirections {
            return CatalogNavDirections.actionGlobalToThemeSettings()
        }

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle, so the
         * demo destination gets no arguments.
         */
        fun fromTopAppBarToDemo(): NavDirections {
            return ActionOnlyNavDirections(R.id.from_top_app_bar_to_demo)
        }
    }
}
