/*
 * Sealed navigation actions for the admin screens. Each data object hands NavigationAction a name
 * string equal to its own simple name.
 */
package navigation

import app.navigation2.NavigationAction

/**
 * Where the admin screens navigate to.
 */
sealed class AdminNavigation(override val name: String) : NavigationAction {

    sealed class Overview(name: String) : AdminNavigation(name) {
        data object DebugInfoScreen : Overview("DebugInfoScreen")
        data object LannenexLogsScreen : Overview("LannenexLogsScreen")
        data object DeepLinkTestingScreen : Overview("DeepLinkTestingScreen")
    }
}
