/*
 * Maps the component catalog's navigation actions onto NavController calls and reports whether
 * each was handled, returning false for any action it does not know. Section actions become
 * list-to-section directions through the private toDirections extension. The bottom sheet and
 * theme settings actions use CatalogNavDirections, and the top bar's Dismiss pops the back stack.
 */
package com.pelratra.android.admin.catalog.ui

import androidx.navigation.NavController
import app.navigation2.ActionNavigator
import app.navigation2.NavigationAction
import app.navigation2.navigateSafe
import catalog.CatalogNavDirections
import navigation.CatalogNavigation
import navigation.CatalogNavigationAction

/**
 * An [ActionNavigator] that handles the component catalog's [CatalogNavigation] and
 * [CatalogNavigationAction] actions.
 */
class CatalogActionNavigator : ActionNavigator {
    /**
     * Returns true for every matched branch, whatever navigateSafe does. The Boolean from
     * popBackStack is not passed on, so Dismiss reports true even with nothing to pop.
     */
    override fun navigate(navController: NavController, action: NavigationAction): Boolean {
        // The when is a statement here, so it need not be exhaustive; the else branch returns
        // false straight out of navigate and never reaches the true below.
        when (action) {
            is CatalogNavigation.Section -> navController.navigateSafe(action.toDirections())
            // Sheets.BottomSheetDialog, Settings.ThemeSettings and TopAppBar.Dismiss are matched
            // by equality as single values, while Section is matched by type so that every one of
            // its values reaches toDirections.
            CatalogNavigation.Sheets.BottomSheetDialog -> navController.navigateSafe(CatalogNavDirections.actionBSToBottomSheetDialogFragment())
            CatalogNavigation.Settings.ThemeSettings -> navController.navigateSafe(CatalogNavDirections.actionGlobalToThemeSettings())
            // Dismiss comes from CatalogNavigationAction rather than CatalogNavigation and needs
            // no directions; it only leaves the current destination.
            CatalogNavigationAction.TopAppBar.Dismiss -> navController.popBackStack()
            else -> return false
        }
        // Reached only by the four matched branches above.
        return true
    }

    /**
     * The when is an expression with no else branch, so the compiler requires a case for each
     * Section value; a new Section without a case here stops the build.
     */
    private fun CatalogNavigation.Section.toDirections() = when (this) {
        // Each Section goes to the CatalogListDirections action for the same subject, for example
        // Colors to fromCatalogListToColors; ButtonStyle, CardStyle and Dialog map to plural
        // names.
        CatalogNavigation.Section.Colors -> CatalogListDirections.fromCatalogListToColors()
        CatalogNavigation.Section.Icons -> CatalogListDirections.fromCatalogListToIcons()
        CatalogNavigation.Section.Images -> CatalogListDirections.fromCatalogListToImages()
        CatalogNavigation.Section.ListItems -> CatalogListDirections.fromCatalogListToListItems()
        CatalogNavigation.Section.ButtonStyle -> CatalogListDirections.fromCatalogListToButtonStyles()
        CatalogNavigation.Section.CardStyle -> CatalogListDirections.fromCatalogListToCardStyles()
        CatalogNavigation.Section.TopAppBar -> CatalogListDirections.fromCatalogListToTopAppBar()
        CatalogNavigation.Section.Typography -> CatalogListDirections.fromCatalogListToTypography()
        CatalogNavigation.Section.TextAppearance -> CatalogListDirections.fromCatalogListToTextAppearance()
        CatalogNavigation.Section.Messages -> CatalogListDirections.fromCatalogListToMessages()
        CatalogNavigation.Section.TextFields -> CatalogListDirections.fromCatalogListToTextFields()
        CatalogNavigation.Section.Chips -> CatalogListDirections.fromCatalogListToChips()
        CatalogNavigation.Section.Text -> CatalogListDirections.fromCatalogListToText()
        CatalogNavigation.Section.Charts -> CatalogListDirections.fromCatalogListToCharts()
        CatalogNavigation.Section.BottomSheet -> CatalogListDirections.fromCatalogListToBottomSheet()
        CatalogNavigation.Section.Dialog -> CatalogListDirections.fromCatalogListToDialogs()
        CatalogNavigation.Section.Switch -> CatalogListDirections.fromCatalogListToSwitch()
        CatalogNavigation.Section.Checkbox -> CatalogListDirections.fromCatalogListToCheckbox()
        CatalogNavigation.Section.RadioButtons -> CatalogListDirections.fromCatalogListToRadioButtons()
        CatalogNavigation.Section.Tabs -> CatalogListDirections.fromCatalogListToTabs()
        CatalogNavigation.Section.ProgressIndicators -> CatalogListDirections.fromCatalogListToProgressIndicators()
        CatalogNavigation.Section.RecyclerViewLazyList -> CatalogListDirections.fromCatalogListToRecyclerViewLazyList()
    }
}
