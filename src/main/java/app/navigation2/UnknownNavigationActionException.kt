package app.navigation2

import androidx.navigation.NavController

/**
 * Thrown when the given action is unknown from the destination provided by the nav controller
 *
 */
class UnknownNavigationActionException(navController: NavController, action: NavigationAction) :
    IllegalStateException("Unknown action: ${action.name} from destination: ${navController.currentDestination}")
