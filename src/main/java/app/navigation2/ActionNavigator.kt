package app.navigation2

import androidx.navigation.NavController

/**
 * Allows handling of navigation using the nav controller
 *
 */
interface ActionNavigator {

    /**
     * Handle the given Action using the nav controller.
     *
     * @return whether the navigation was handled
     */
    fun navigate(
        navController: NavController, action: NavigationAction
    ): Boolean
}
