package app.debuginfo

import androidx.navigation.NavController
import app.debuginfo.DebugInfoActions.FromDebugInfo
import app.navigation2.ActionNavigator
import app.navigation2.NavigationAction
import app.navigation2.navigateSafe
import com.pelratra.android.admin.debuginfo.DebugInfoSummaryActions

class DebugInfoActionNavigator : ActionNavigator {

    override fun navigate(navController: NavController, action: NavigationAction): Boolean {
        return when {
            action is FromDebugInfo.ToDebugInfoDetails -> {
                val navigationAction = DebugInfoSummaryActions.actionInfoSummaryToInfoDetails(
                    title = action.title,
                    details = action.details
                )
                navController.navigateSafe(navigationAction)
                true
            }

            action is FromDebugInfo.ToLogcat -> {
                val navigationAction = DebugInfoSummaryActions.actionInfoSummaryToLogCat()
                navController.navigateSafe(navigationAction)
                true
            }

            else -> false
        }
    }
}
