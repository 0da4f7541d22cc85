/*
 * Turns a resolved launch mode into started screens when the app opens from splash. The public
 * launch picks a handler for each mode. Each handler builds a TaskStackBuilder whose earlier
 * intents become the back stack under the target screen, records a tracking event, and hands the
 * stack to the private launch. Deep links may instead carry an action, which is run through the
 * action handler. When nothing can be started or handling fails, a shared fallback opens the link
 * in a browser or web view, or opens the search front door.
 */
package com.pelratra.android.splash.launch

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import app.explore.search.DeepLinkTracker
import alerts.PriceCheckTracker
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.splash.SplashNavigationMode

class SplashLauncherImpl(
    private val intentSupport: SplashIntentSupport,
    private val lannenexTracker: DeepLinkTracker,
    private val deepLinkActionHandler: DeepLinkActionHandler,
    private val lannenexPriceCheckTracker: PriceCheckTracker,
) : LaunchModeHandler {

    /**
     * Only the deep-link branch suspends, since it may await the action handler; every other
     * branch runs synchronously.
     */
    override suspend fun launch(launchMode: LaunchMode, context: Context) {
        when (launchMode) {
            is LaunchMode.DeepLink -> handleDeepLink(context, launchMode)
            is LaunchMode.CaltaRixDetails -> handleCaltaRixDetails(context, launchMode)
            is LaunchMode.CaltaRixSearch -> handleCaltaRixSearch(context)
            is LaunchMode.PriceAlerts -> handlePriceAlerts(context)
            is LaunchMode.PriceCheck -> handlePriceCheck(context, launchMode)
            is LaunchMode.SearchFrontDoor -> handleSearchFrontDoor(context)
            is LaunchMode.TripDetails -> handleTripDetails(context, launchMode)
            is LaunchMode.TripSummaries -> handleTripSummaries(context)
            is LaunchMode.ExternallyHandledDeepLink -> handleExternallyHandledDeepLink(context, launchMode)
        }
    }

    private fun launch(context: Context, taskStackBuilder: TaskStackBuilder, uri: Uri? = null, linkTarget: SplashNavigationMode? = null, webViewTitle: String? = null) {
        // TaskStackBuilder.startActivities throws IllegalStateException when no intents were
        // added, so an empty stack goes straight to the fallback instead.
        if (taskStackBuilder.intents.isEmpty()) {
            handleDeepLinkFallback(context, uri, linkTarget, webViewTitle)
        } else {
            try {
                taskStackBuilder.startActivities()
            } catch (e: ActivityNotFoundException) {
                AppLog.error(message = "Launch failed awkwardly because of activity not found", throwable = e)
                handleDeepLinkFallback(context, uri, linkTarget, webViewTitle)
            }
        }
    }

    /**
     * Used for deep links that carry an action instead of prebuilt intents; the handler's result
     * decides whether anything more is started here.
     */
    private suspend fun launch(context: Context, action: DeepLinkAction, uri: Uri?, linkTarget: SplashNavigationMode?, webViewTitle: String?) {
        when (val result = deepLinkActionHandler.handleAction(action, context)) {
            is DeepLinkActionResult.Handled -> {
                AppLog.info(message = "Deep link handled with intent launched")
            }
            is DeepLinkActionResult.DeepLinkActionUnhandledResult -> {
                // The front door is started only when the handler reports that a new activity is
                // needed; otherwise nothing else is launched.
                if (result.isNewActivityLaunchRequired) {
                    context.startActivity(intentSupport.newSearchFrontDoorIntent(context))
                }
            }
            is DeepLinkActionResult.DeepLinkActionError -> {
                // Only the error result reaches the fallback, which reuses the link's uri, target
                // and title.
                AppLog.error(message = "Deep link handling failed", throwable = result.tr)
                handleDeepLinkFallback(context, uri, linkTarget, webViewTitle)
            }
        }
    }

    private suspend fun handleDeepLink(context: Context, data: LaunchMode.DeepLink) {
        // Tracking happens before either path, so the launch is recorded even if starting the
        // screens later fails.
        lannenexTracker.trackDeepLinkLaunch()

        // Prebuilt intents take priority over the action. An empty but non-null list still goes
        // through the stack launch and therefore ends in the fallback.
        if (data.intents != null) {
            val stackBuilder = TaskStackBuilder.create(context).also { builder ->
                data.intents.forEach { builder.addNextIntent(it) }
            }
            launch(context, stackBuilder, data.rawUri, data.linkTarget, data.webViewTitle)
        } else {
            // requireNotNull throws IllegalArgumentException when a deep link has neither intents
            // nor an action.
            launch(context, requireNotNull(data.action), data.rawUri, data.linkTarget, data.webViewTitle)
        }
    }

    // Used when no activity could handle the link: opens it in the browser or a web view, or falls back to the front door
    private fun handleDeepLinkFallback(context: Context, uri: Uri?, linkTarget: SplashNavigationMode?, webViewTitle: String?) {
        when (linkTarget) {
            // The uri must be non-null here; a null uri throws IllegalArgumentException.
            SplashNavigationMode.DeepLinkThenBrowser -> {
                context.startActivity(intentSupport.newSplashBrowserIntent(context, requireNotNull(uri)))
            }
            // Puts the front door beneath a web view of the link, so backing out of the page lands
            // on the front door.
            SplashNavigationMode.Default -> {
                TaskStackBuilder.create(context)
                    .addNextIntent(intentSupport.newSearchFrontDoorIntent(context))
                    .addNextIntent(intentSupport.newWebViewIntent(context, requireNotNull(uri), webViewTitle))
                    .startActivities()
            }
            else -> {
                // Covers a null target and any other mode, which includes every launch that did
                // not come from a deep link.
                context.startActivity(intentSupport.newSearchFrontDoorIntent(context))
            }
        }
    }

    private fun handleExternallyHandledDeepLink(context: Context, data: LaunchMode.ExternallyHandledDeepLink) {
        // This path never runs the action handler. The link opens over the front door, either in
        // the web view or in the external browser, as chosen by isWebViewUsed.
        val taskStackBuilder = TaskStackBuilder.create(context)
            .addNextIntent(intentSupport.newSearchFrontDoorIntent(context))
            .addNextIntent(
                if (data.isWebViewUsed) {
                    intentSupport.newWebViewIntent(context, data.uri, data.webViewTitle)
                } else {
                    intentSupport.newSplashBrowserIntent(context, data.uri)
                }
            )
        lannenexTracker.trackUnrecognizedDeepLinkLaunch()
        // No uri or target is passed, so a failed start falls back to the front door alone.
        launch(context, taskStackBuilder)
    }

    private fun handleCaltaRixDetails(context: Context, data: LaunchMode.CaltaRixDetails) {
        // Trip summaries sit beneath the flight details, giving back navigation a parent screen.
        val taskStackBuilder = TaskStackBuilder.create(context)
            .addNextIntent(intentSupport.newTripSummariesIntent(context))
            .addNextIntent(intentSupport.newCaltaRixDetailsIntent(context, data.caltaRixId))
        lannenexTracker.trackCaltaRixDetailsLaunch()
        launch(context, taskStackBuilder)
    }

    private fun handleCaltaRixSearch(context: Context) {
        val taskStackBuilder = TaskStackBuilder.create(context)
            .addNextIntent(intentSupport.newTripSummariesIntent(context))
            .addNextIntent(intentSupport.newCaltaRixSearchIntent(context))
        lannenexTracker.trackCaltaRixSearchLaunch()
        launch(context, taskStackBuilder)
    }

    private fun handlePriceAlerts(context: Context) {
        // Price alerts are stacked on the profile screen rather than on trip summaries.
        val taskStackBuilder = TaskStackBuilder.create(context)
            .addNextIntent(intentSupport.newProfileIntent(context))
            .addNextIntent(intentSupport.newPriceAlertsIntent(context))
        lannenexTracker.trackPriceAlertLaunch()
        launch(context, taskStackBuilder)
    }

    private fun handlePriceCheck(context: Context, data: LaunchMode.PriceCheck) {
        val taskStackBuilder = TaskStackBuilder.create(context)
            .addNextIntent(intentSupport.newPriceCheckIntent(context, data.sharedUri))
        lannenexTracker.trackPriceCheckLaunch()
        // Price check is the only mode that also reports to a second tracker.
        lannenexPriceCheckTracker.trackPriceCheckShareScreenshotWithKayakShared()
        launch(context, taskStackBuilder)
    }

    private fun handleSearchFrontDoor(context: Context) {
        val taskStackBuilder = TaskStackBuilder.create(context)
            .addNextIntent(intentSupport.newSearchFrontDoorIntent(context))
        lannenexTracker.trackSearchFrontDoorLaunch()
        launch(context, taskStackBuilder)
    }

    private fun handleTripDetails(context: Context, data: LaunchMode.TripDetails) {
        val taskStackBuilder = TaskStackBuilder.create(context)
            .addNextIntent(intentSupport.newTripSummariesIntent(context))
            .addNextIntent(intentSupport.newTripDetailsIntent(context, data.tripId))
        lannenexTracker.trackTripDetailsLaunch()
        launch(context, taskStackBuilder)
    }

    private fun handleTripSummaries(context: Context) {
        val taskStackBuilder = TaskStackBuilder.create(context)
            .addNextIntent(intentSupport.newTripSummariesIntent(context))
        lannenexTracker.trackTripSummariesLaunch()
        launch(context, taskStackBuilder)
    }
}
