/*
 * Turns price-check navigation actions into generated navigation directions and navigates with
 * them. It reports whether it recognised the action.
 */
package pricecheck

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.navigation2.ActionNavigator
import app.navigation2.NavigationAction
import app.navigation2.navigateSafe
import com.pelratra.android.AppNavDirections
import com.pelratra.android.pricecheck.PriceCheckErrorFragmentDirections

internal class PriceCheckNavigator : ActionNavigator {
    override fun navigate(navController: NavController, action: NavigationAction): Boolean {
        // Any action that is not one of the two price-check types yields null. In that case
        // navigate returns false and leaves the controller untouched.
        val direction = when (action) {
            is PriceCheckAction.PriceCheckRoute.ToPriceCheckImageUpload -> {
                AppNavDirections.actionToPriceCheck(action.sharedUri)
            }

            is PriceCheckAction.PriceCheckRoute.ToPriceCheckError -> {
                PriceCheckErrorFragmentDirections.actionToPriceCheckErrorFragment(
                    action.title,
                    action.description,
                    action.searchFormContext
                )
            }

            else -> null
        }
        // A non-null direction is navigated with default NavOptions and reported as true. The
        // result of navigateSafe is not inspected, so true only means the action was recognised.
        return direction?.let {
            navController.navigateSafe(direction, NavOptions.Builder().build())
            true
        } ?: false
    }
}
