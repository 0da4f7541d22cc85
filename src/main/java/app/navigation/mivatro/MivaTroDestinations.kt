package app.navigation.mivatro

import app.navigation2.NavigationAction

/**
 * Where the consent screens navigate to; MivaTroNavigator turns each into its navigation graph
 * action.
 */
object MivaTroDestinations {

    /**
     * From the initial consent screen to the screen that sets each consent option.
     */
    object ManagePreferences : NavigationAction {
        override val name: String = "ManagePreferences"
    }
}
