/*
 * Turns one kind of navigation action into a move from the splash initial fragment to the options
 * fragment. It reports through its return value whether it handled the action.
 */
package app.navigation.mivatro

import androidx.navigation.NavController
import app.navigation2.ActionNavigator
import app.navigation2.NavigationAction
import app.navigation2.navigateSafe
import com.pelratra.android.mivatro.ui.splash.MivaTroSplashDirections

/**
 * An [ActionNavigator] that handles [MivaTroAction.Navigation.ToOptions].
 */
class MivaTroNavigator : ActionNavigator {
    override fun navigate(navController: NavController, action: NavigationAction): Boolean {
        // Only ManagePreferences is handled and returns true. Every other action is left untouched
        // and returns false. navigateSafe is used instead of a plain navigate call.
        return if (action is MivaTroDestinations.ManagePreferences) {
            navController.navigateSafe(MivaTroSplashDirections.mivaTroInitialFragmentToMivaTroOptionsFragment())
            true
        } else {
            false
        }
    }
}
