/*
 * Implements the inbox-connection controller. Email sync counts as supported only when two feature
 * flags allow it and a custom tabs package is available. Expired subscriptions and their
 * expiration prompts are read from user preferences, with the cache allowed, and compared against
 * prompts the user has hidden, which are stored locally. Subscription removal runs two server
 * calls in sequence inside rxSingle.
 */
package com.pelratra.android.trips.controllers

import android.content.Context
import app.ixdefen.ChallengePlatform
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.toolkit.web.CustomTabHelper
import com.pelratra.android.trips.models.base.TripsResponse
import com.pelratra.android.trips.models.preferences.InboxSubscription
import com.pelratra.android.trips.models.preferences.PreferencesOverview
import com.pelratra.android.trips.preferences.ExpiredEmailPopupPreferences
import com.pelratra.android.trips.preferences.TripsPreferencesApi
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle
import trips.api2.TripSubscriptionApi

class TripsConnectYourInboxControllerImpl(
    private val context: Context,
    private val preferencesController: TripsPreferencesApi,
    private val service: TripSubscriptionApi,
    private val appConfig: AppConfig,
    private val customTabsHelper: CustomTabHelper,
) : ConnectYourInboxController {

    private fun isEmailSyncFeatureEnabled(): Boolean {
        // Sync needs the trips email sync flag on and the no-personal-data server flag off.
        return appConfig.Feature_Trips_Email_Sync() && appConfig.Feature_Server_NoPersonalData().not()
    }

    private fun isChromeTabsSupported(): Boolean {
        // A null package name means no package could be picked for custom tabs, so sync is
        // unsupported.
        return customTabsHelper.packageNameToUse != null
    }

    override fun hasExpiredSubscriptions(): Single<Boolean> = rxSingle {
        // An empty Optional2 or a null overview yields false instead of an error.
        preferencesController.getUserPreferences(skipCache = false).await()
            .takeIf { it.isPresent() }?.get()?.overview?.hasExpiredSubscription() ?: false
    }

    override fun isEmailSyncSupported(): Boolean {
        return isEmailSyncFeatureEnabled() && isChromeTabsSupported()
    }

    override fun isRefreshEmailConnectionPopupNotShownYet(preferencesOverview: PreferencesOverview): Boolean {
        // With no expired subscription there is no prompt to show, so the result is false.
        val expiredSubscription: InboxSubscription = preferencesOverview.getExpiredSubscription() ?: return false

        val preExpiredPopup = expiredSubscription.activePreExpirationCTA
        val postExpiredPopup = expiredSubscription.activePostExpirationCTA
        val hiddenExpiredConnectionPopups: Set<String?> =
            ExpiredEmailPopupPreferences.getHiddenExpiredEmailConnectionPopups(context)
        // True if either prompt exists and its name is not hidden; for example, a hidden
        // pre-expiration prompt plus a visible post-expiration prompt still gives true.
        return ((preExpiredPopup != null && !hiddenExpiredConnectionPopups.contains(preExpiredPopup.name))
                || (postExpiredPopup != null && !hiddenExpiredConnectionPopups.contains(postExpiredPopup.name)))
    }

    override fun removeInboxSubscription(email: String, platform: ChallengePlatform): Single<TripsResponse> = rxSingle {
        // The signed content returned by the first call is required as input to the completing
        // call.
        val signedContent = service.initiateSubscriptionRemoval(platform.platform, email)
        service.completeSubscriptionRemoval(platform.platform, signedContent)
    }

    override fun shouldShowExpiredEmailConnectionPopup(): Single<Boolean> = rxSingle {
        preferencesController.getUserPreferences(skipCache = false).await()
            .takeIf { it.isPresent() }?.get()?.overview?.let {
                isRefreshEmailConnectionPopupNotShownYet(it)
            } ?: false
    }
}
