package navigation

import app.navigation2.NavigationAction

/**
 * Navigation taken from inside a catalog screen.
 */
sealed class CatalogNavigationAction(override val name: String) : NavigationAction {

    sealed class TopAppBar(name: String) : CatalogNavigationAction(name) {
        /**
         * Leaves the top app bar sample screen.
         */
        data object Dismiss : TopAppBar("TopAppBarDismiss")
    }
}
