/*
 * Navigation action that carries a deep-link request for the nav controller.
 */
package app.navigation2

import androidx.navigation.NavDeepLinkRequest

data class NavigateToDeepLinkAction(val navDeepLinkRequest: NavDeepLinkRequest) : NavigationAction {
    override val name: String = "NavigateToDeepLink"
}
