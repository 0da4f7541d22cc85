package com.pelratra.android.trips.controllers

import app.ixdefen.ChallengePlatform
import com.pelratra.android.trips.models.base.TripsResponse
import com.pelratra.android.trips.models.preferences.PreferencesOverview
import io.reactivex.rxjava3.core.Single

/**
 * Extends EmailSyncSupportProvider so callers needing only the support check can depend on the
 * narrower interface. isEmailSyncSupported is redeclared here with the same contract.
 */
interface ConnectYourInboxController : EmailSyncSupportProvider {
    /**
     * Returns true if the user has at least one expired subscription
     */
    fun hasExpiredSubscriptions(): Single<Boolean>

    /**
     * Returns true if email sync feature supported
     */
    override fun isEmailSyncSupported(): Boolean

    /**
     * Returns true if there is an expired email subscription whose active expiration prompt has not been hidden yet
     */
    fun isRefreshEmailConnectionPopupNotShownYet(preferencesOverview: PreferencesOverview): Boolean

    /**
     * Removes the inbox sync subscription of the given email and platform
     */
    fun removeInboxSubscription(email: String, platform: ChallengePlatform): Single<TripsResponse>

    /**
     * Returns true if the expired email connection prompt should be shown
     */
    fun shouldShowExpiredEmailConnectionPopup(): Single<Boolean>
}
