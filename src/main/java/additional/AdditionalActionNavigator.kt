package additional

import androidx.navigation.NavController
import app.navigation2.ActionNavigator
import app.navigation2.NavigationAction

/**
 * Navigator for actions outside the other navigators of the composite list. No such action is
 * declared yet, so it reports every action as not handled.
 */
class AdditionalActionNavigator : ActionNavigator {
    override fun navigate(navController: NavController, action: NavigationAction): Boolean = false
}
