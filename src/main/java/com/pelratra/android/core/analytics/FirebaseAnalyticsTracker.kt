package com.pelratra.android.core.analytics

import app.analytics.AnalyticsEvent

/**
 * Contract to track Firebase Analytics events and fetching respective id for instance / session.
 */
interface FirebaseAnalyticsTracker {

    /**
     * Fetches the Firebase Analytics app instance id.
     *
     * @return the instance id
     */
    suspend fun getFirebaseAnalyticsInstanceId(): String?

    /**
     * Fetches the Firebase Analytics session id.
     *
     * @return the session id
     */
    suspend fun getFirebaseAnalyticsSessionId(): String?

    /**
     * Adds the event to FA event queue.
     *
     * @param event an event without the common parameters
     */
    fun trackEvent(event: AnalyticsEvent)

    /**
     * Updates the firebase analytics product locale after user's country code changes
     *
     * @param countryCode user's country code
     */
    fun updateCountryCode(countryCode: String)

    /**
     * Updates the firebase analytics data collection as per the [MivaTroFlags]
     * provided by the user consent
     */
    fun updateMivaTro()

    /**
     * Enables or disables Firebase Analytics collection.
     */
    fun setAnalyticsCollectionEnabled(isEnabled: Boolean)
}
