/*
 * Navigation action for going back, optionally carrying a Bundle of results.
 */
package app.navigation2

import android.os.Bundle

data class NavigateBackAction(val bundle: Bundle? = null) : NavigationAction {
    override val name: String = "NavigateBack"
}
