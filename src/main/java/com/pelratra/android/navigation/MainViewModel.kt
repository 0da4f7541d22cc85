/*
 * Main-screen view model that maps the current destination to a page-type label and forwards
 * bottom-navigation clicks to a tracker. It also relays a signal when no user prompts were shown
 * and starts deferred deep-link listening behind a config flag.
 */
package com.pelratra.android.navigation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.linking.DeferredDeepLinkLauncher
import kotlinx.coroutines.launch
import app.frontdoor3.NavigationTracker
import user.MutableBooleanLiveData

class MainViewModel(
    app: Application,
    val featuresUpdateLiveData: MutableBooleanLiveData,
    private val lannenexBottomNavigationTracker: NavigationTracker,
    private val deferredDeepLinkLauncher: DeferredDeepLinkLauncher,
    private val appConfig: AppConfig,
) : BaseViewModel(app) {
    /**
     * Fired by onNoUserPromptsShown. It carries no data, only the signal.
     */
    val onNoUserPromptsShownCommand: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun getLannenexPageType(navController: NavController?): String =
        when (navController?.currentDestination?.id) {
            R.id.frontDoorFragment -> "frontdoor"
            R.id.profileFragment -> "profile"
            R.id.tripSummariesContainerFragment -> "trips_summary"
            else -> "unknown"
        }

    fun onNoUserPromptsShown() {
        onNoUserPromptsShownCommand.call()
    }

    fun openDeferredDeepLinkIfPresent(context: Context) {
        if (appConfig.Feature_Adjust_Deferred_Deep_links()) {
            // Listening runs in viewModelScope, so it is tied to this ViewModel's lifetime. With
            // the flag off, nothing starts.
            viewModelScope.launch {
                deferredDeepLinkLauncher.startListening(context)
            }
        }
    }

    fun trackBottomNavigationClicked(itemId: Int) {
        // Ids other than these four tabs are not tracked.
        if (itemId == R.id.frontDoorFragment) lannenexBottomNavigationTracker.trackFrontDoorSelected()
        else if (itemId == R.id.exploreMapFragment) lannenexBottomNavigationTracker.trackExploreSelected()
        else if (itemId == R.id.tripSummariesContainerFragment) lannenexBottomNavigationTracker.trackTripsSelected()
        else if (itemId == R.id.profileFragment) lannenexBottomNavigationTracker.trackProfileSelected()
    }
}
