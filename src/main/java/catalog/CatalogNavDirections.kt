package catalog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The catalog navigation graph's global actions, which every catalog screen may take: to the theme
 * settings and to the bottom sheet dialog. Neither passes arguments.
 */
object CatalogNavDirections {

    fun actionGlobalToThemeSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_theme_settings)

    fun actionBSToBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BS_to_bottomSheetDialogFragment)
}
