package com.pelratra.android.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelratra.android.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.view.BaseActivity
import menu.setMenuItemVisible
import app.preferences.AppPreferences
import app.tracking.events.TrackingCallbacks

/**
 * Reports the id of the touched menu item view to the tracker without consuming the touch event.
 */
private fun BottomNavigationView.clearAndSetItemOnTouchListener(menuId: Int, bottomNavigationTracker: (Int) -> Unit) {
    // Returning false leaves the touch unconsumed, so item selection by the nav controller still
    // happens.
    setItemOnTouchListener(menuId) { v, _ ->
        bottomNavigationTracker.invoke(v.id)
        false
    }
}

@SuppressLint("RestrictedApi")
fun NavController.setupNavigation(intent: Intent, activity: BaseActivity, trackingCallbacks: TrackingCallbacks, appConfig: AppConfig, applicationSettings: AppPreferences) {
    val mainGraphArguments = IntentCompat.getParcelableExtra(intent, "MainActivity.Bundle", Bundle::class.java)
    // The same bundle serves as the start destination arguments here and as the action arguments
    // in handleInitialNavigation.
    setGraph(R.navigation.main_navigation, mainGraphArguments)
    // NavController calls a newly added listener at once for the current destination, so the start
    // destination is tracked and synced too.
    addOnDestinationChangedListener { _, destination, _ ->
        trackingCallbacks.fragmentViewTracker.invoke(destination.label?.toString().orEmpty())
        syncBottomNavigation(destination, activity, appConfig, applicationSettings)
    }
    // The bar is bound before the initial navigation so its selection follows the destination
    // reached by it.
    setupBottomNavigation(this, activity, trackingCallbacks.bottomNavigationTracker)
    handleInitialNavigation(intent, mainGraphArguments)
}

/**
 * Binds the bottom navigation view to the nav controller and tracks touches on its items.
 */
private fun setupBottomNavigation(navController: NavController, activity: Activity, bottomNavigationTracker: (Int) -> Unit) {
    // The view may be absent; every step below is then a no-op.
    val bottomNavView: BottomNavigationView? = activity.findViewById(R.id.bottomNavigation)
    bottomNavView?.let { bottomNavigationView ->
        bottomNavigationView.setupWithNavController(navController)
    }
    bottomNavView?.clearAndSetItemOnTouchListener(R.id.frontDoorFragment, bottomNavigationTracker)
    bottomNavView?.clearAndSetItemOnTouchListener(R.id.profileFragment, bottomNavigationTracker)
    bottomNavView?.clearAndSetItemOnTouchListener(R.id.exploreMapFragment, bottomNavigationTracker)
    bottomNavView?.clearAndSetItemOnTouchListener(R.id.tripSummariesContainerFragment, bottomNavigationTracker)
}

/**
 * Handles the navigation requested by the intent's action id or deep link.
 */
fun NavController.handleInitialNavigation(intent: Intent, bundle: Bundle?) {
    val destId = graph.startDestinationId
    // -1 means no action id. An action id takes priority over a deep link.
    val actionId = intent.getIntExtra("MainActivity.EXTRA_ACTION_ID", -1)
    val uri = IntentCompat.getParcelableExtra(intent, "MainActivity.EXTRA_DEEP_LINK", Uri::class.java)

    val clearNavStack = intent.getBooleanExtra("MainActivity.ClearNavStack", false)
    // Pops the start destination inclusively so the target becomes the only entry. This is built
    // only when there is a target to navigate to.
    val navOptions = if (clearNavStack && (actionId != -1 || uri != null)) NavOptions.Builder().setPopUpTo(destId, true).build() else null

    if (actionId != -1) {
        navigate(actionId, bundle, navOptions)
    } else if (uri != null) {
        navigate(uri, navOptions)
    } else {
        // With no target, clearing the stack pops frontDoorFragment inclusively instead.
        if (clearNavStack) {
            popBackStack(R.id.frontDoorFragment, true)
        }
    }
}

/**
 * Only a default value of Boolean true counts; a missing argument or any other value is false.
 */
private val NavDestination.isRootDestination: Boolean
    get() = arguments["isRootDestination"]?.defaultValue == true

/**
 * Indicates whether the current destination is of root level.
 *
 * A destination is a root level destination when it contains a NavArgument defined with the
 * name "isRootDestination" and its defaultValue is `true`.
 *
 * @return true if the current destination is a root level destination.
 */
val NavController.isRootLevelDestination: Boolean
    get() = currentDestination?.isRootDestination == true

/**
 * Controls the visibility of the bottom navigation items depending on enabled features / accounts support, and
 * of the bottom navigation itself depending on whether the destination is a root destination.
 */
fun syncBottomNavigation(destination: NavDestination?, activity: BaseActivity, appConfig: AppConfig, applicationSettings: AppPreferences) {
    val bottomNavView = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
    val isExploreEnabled = appConfig.Feature_Explore()
    bottomNavView.setMenuItemVisible(R.id.exploreMapFragment, isExploreEnabled)
    // The trips item needs both the trips feature and accounts enabled.
    val isUserAuthenticationEnabled = appConfig.Feature_Trips() && applicationSettings.isAccountEnabled
    bottomNavView.setMenuItemVisible(R.id.tripSummariesContainerFragment, isUserAuthenticationEnabled)
    // Runs on every destination change; a null or non-root destination hides the whole bar.
    bottomNavView?.visibility = if (destination == null || !destination.isRootDestination) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
