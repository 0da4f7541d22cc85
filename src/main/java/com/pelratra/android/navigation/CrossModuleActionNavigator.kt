/*
 * Maps each CrossModuleAction to a generated app direction and navigates with it. Any other action
 * type is declined by returning false, and true is returned once navigation has been issued.
 */
package com.pelratra.android.navigation

import androidx.navigation.NavController
import com.pelratra.android.AppNavDirections
import com.pelratra.android.notification.center.filtering.AccountNotificationFilter
import app.navigation2.ActionNavigator
import app.navigation2.NavigationAction
import app.navigation2.navigateSafe

class CrossModuleActionNavigator : ActionNavigator {

    override fun navigate(navController: NavController, action: NavigationAction): Boolean {
        if (action !is CrossModuleAction) return false
        // The when is exhaustive over the sealed class, so a new case fails to compile until it is
        // mapped here. Every branch pairs its direction with null options. For ToExplore, takeIf
        // yields null when restoreState is false, which falls through to the stateless direction.
        val (navDirections, options) = when (action) {
            is CrossModuleAction.ShowNotificationCenterAction -> AppNavDirections.actionToNotificationCenter(action.filter as? AccountNotificationFilter) to null
            is CrossModuleAction.ToPriceCheck -> AppNavDirections.actionToPriceCheck(action.uri) to null
            is CrossModuleAction.ToExplore -> (AppNavDirections.actionToExplore(action.request).takeIf { action.restoreState }
                ?: AppNavDirections.actionToExploreStateLess(action.request)) to null
            CrossModuleAction.ToProfileAction -> AppNavDirections.actionToProfile() to null
            is CrossModuleAction.ToTrips -> AppNavDirections.actionToTrips(action.showSessionInvalidPrompt) to null
            CrossModuleAction.ToFrontDoorAction -> AppNavDirections.actionToFrontDoor() to null
            CrossModuleAction.ToMivaTroAction -> AppNavDirections.actionMivaTroProfile() to null
        }
        navController.navigateSafe(
            navDirections,
            options,
        )
        return true
    }
}
