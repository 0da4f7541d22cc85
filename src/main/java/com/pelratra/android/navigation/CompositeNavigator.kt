/*
 * Routes a navigation action for a NavController. Back and deep-link actions are handled here.
 * Every other action is offered to the wrapped navigators in list order until one accepts it.
 */
package com.pelratra.android.navigation

import android.os.Bundle
import androidx.navigation.NavController
import app.navigation2.ActionNavigator
import app.navigation2.NavigateBackAction
import app.navigation2.NavigateToDeepLinkAction
import app.navigation2.NavigationAction
import app.navigation2.UnknownNavigationActionException
import org.koin.core.component.KoinComponent

class CompositeNavigator(private val navigators: List<ActionNavigator>) : ActionNavigator, KoinComponent {

    override fun navigate(navController: NavController, action: NavigationAction): Boolean {
        // Deep-link navigation always reports true. The back case returns whatever popBackStack
        // reports.
        return when (action) {
            is NavigateBackAction -> return navigateBack(action, navController)
            is NavigateToDeepLinkAction -> navigateToDeepLink(action, navController).let { true }
            else -> {
                // The first navigator that returns true wins, so list order sets precedence and
                // later navigators are not asked.
                navigators.forEach {
                    if (it.navigate(navController, action)) {
                        return true
                    }
                }
                // Reached when no navigator accepted the action, including when the list is empty.
                throw UnknownNavigationActionException(navController, action)
            }
        }
    }

    private fun navigateBack(action: NavigateBackAction, navController: NavController): Boolean {
        // This has to run before popping, because after the pop previousBackStackEntry would point
        // at a different entry.
        saveBackStackEntry(navController, action.bundle)
        return navController.popBackStack()
    }

    private fun navigateToDeepLink(action: NavigateToDeepLinkAction, navController: NavController) {
        navController.navigate(action.navDeepLinkRequest)
    }

    // Hands the bundle back to the previous back stack entry.
    private fun saveBackStackEntry(navController: NavController, bundle: Bundle?) {
        // A null bundle leaves saved state untouched. Otherwise the bundle is stored under the
        // "NAVIGATION_BUNDLE" key of the previous entry, if that entry exists.
        bundle?.let { returnedBundle ->
            navController.previousBackStackEntry?.savedStateHandle?.set("NAVIGATION_BUNDLE", returnedBundle)
        }
    }
}
