/*
 * Gives the app static access to two global navigation actions, each forwarded unchanged to
 * CatalogNavDirections; the private constructor prevents instances.
 */
package app.navigation

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

class AppNavDirections private constructor() {

    companion object {
        fun actionGlobalToThemeSettings(): NavDirections = CatalogNavDirections.actionGlobalToThemeSettings()
        fun actionBSToBottomSheetDialogFragment(): NavDirections = CatalogNavDirections.actionBSToBottomSheetDialogFragment()
    }
}
