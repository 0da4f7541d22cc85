/*
 * Maps admin overview navigation actions to destinations. Each of the three known action types
 * navigates through navigateSafe and yields true, and any other action returns false without
 * navigating.
 */
package overview.navigation

import androidx.navigation.NavController
import app.navigation2.ActionNavigator
import app.navigation2.NavigationAction
import app.navigation2.navigateSafe
import com.pelratra.android.admin.overview.OverviewNavActions
import navigation.AdminNavigation.Overview.DebugInfoScreen
import navigation.AdminNavigation.Overview.DeepLinkTestingScreen
import navigation.AdminNavigation.Overview.LannenexLogsScreen

class OverviewActionNavigator : ActionNavigator {
    /**
     * ".let { true }" turns any navigation result into true, while the else branch returns false
     * from the function directly and never reaches it.
     */
    override fun navigate(navController: NavController, action: NavigationAction): Boolean =
        when (action) {
            is DeepLinkTestingScreen -> navController.navigateSafe(
                OverviewNavActions.actionOverviewToDeeplinkTesting()
            )

            is DebugInfoScreen -> navController.navigateSafe(OverviewNavActions.actionOverviewToDebugInfo())
            is LannenexLogsScreen -> navController.navigateSafe(OverviewNavActions.actionOverviewToLannenexEvents())
            else -> return false
        }.let { true }
}
