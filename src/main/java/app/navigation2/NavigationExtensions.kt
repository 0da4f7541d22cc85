package app.navigation2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils

/**
 * Perform safe navigation using the given destination and options.
 *
 * @param destination the destination to navigate to
 * @param navOptions the nav options to use for this navigation
 */
fun NavController.navigateSafe(
    destination: NavDirections, navOptions: NavOptions? = null
) {
    // Only IllegalArgumentException is caught and reported to crashlytics; any other exception
    // still reaches the caller.
    try {
        this.navigate(destination, navOptions)
    } catch (e: IllegalArgumentException) {
        AppLog.crashlytics(e)
    }
}

/**
 * Handle navigation action
 *
 * @param navigator the navigator to use to perform the action
 * @param action the Navigation action to be performed
 */
fun Fragment.onNavigation(navigator: ActionNavigator, action: NavigationAction?) {
    navigate(navigator, this.findNavController(), action, this)
}

private fun navigate(
    navigator: ActionNavigator,
    navController: NavController,
    action: NavigationAction?,
    fragment: Fragment
) {
    // A null action does nothing. If the navigator reports the action unhandled, the hosting
    // BaseActivity navigates up instead; a context that is not a BaseActivity gets no fallback.
    action?.let {
        if (!navigator.navigate(navController, it)) {
            val activity = ContextUtils.castContextTo(fragment.context, BaseActivity::class.java)
            activity?.navigateUp()
        }
    }
}

/**
 * This will pop the top option of the back stack and return the user to the
 * destination underneath that.
 *
 * If there is no destination on the back stack outside of the current one, it
 * will navigateUp on the BaseActivity.
 */
fun Fragment.navigateBack() {
    val parentFragment = parentFragment
    // True only when the fragment sits directly in a NavHostFragment whose child back stack is
    // empty, so there is nothing below it to pop back to.
    val isAtStartOfNavHost = parentFragment is NavHostFragment
            && parentFragment.childFragmentManager.backStackEntryCount == 0
    if (isAtStartOfNavHost) {
        val activity = ContextUtils.castContextTo(context, BaseActivity::class.java)
        activity?.navigateUp()
    } else {
        this.findNavController().popBackStack()
    }
}

internal fun Fragment.getBackStackLiveData(): MutableLiveData<Bundle>? {
    // Keyed by NAVIGATION_BUNDLE on the current entry; null when the controller has no current
    // back stack entry.
    return this.findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData("NAVIGATION_BUNDLE")
}

internal fun Fragment.clearBackStackLiveData() {
    val backStackEntry = this.findNavController().currentBackStackEntry
    backStackEntry?.savedStateHandle?.let {
        // Writes only when the stored bundle has keys, so an absent or empty bundle leaves the
        // handle and its live data observers untouched.
        if (!it.get<Bundle>("NAVIGATION_BUNDLE")?.keySet().isNullOrEmpty()) {
            backStackEntry.savedStateHandle.set("NAVIGATION_BUNDLE", Bundle.EMPTY)
        }
    }
}

internal fun Intent.hasNavigationExtras(actionExtra: String,deepLinkExtra: String): Boolean {
    return extras?.run {
        // A missing action key or a stored -1 counts as absent. API 33 and up use the typed
        // getParcelable overload; older versions use the deprecated one.
        getInt(actionExtra, -1) != -1 || if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(deepLinkExtra, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable<Uri>(deepLinkExtra)
        } != null
    } ?: false
}

internal fun NavController.isStartDestination(): Boolean {
    // With no current destination the result is false.
    val startDestination = this.currentDestination ?: return false
    return this.graph.findStartDestination().id == startDestination.id
}
