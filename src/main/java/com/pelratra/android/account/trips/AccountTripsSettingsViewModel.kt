package com.pelratra.android.account.trips

import androidx.lifecycle.ViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.trips.models.preferences.PreferencesOverview

/**
 * Shared by the trips settings screens of one activity: their requests (fetch, refresh), and the
 * answers to them, go through these events.
 */
class AccountTripsSettingsViewModel : ViewModel() {
    val authEmailSyncSuccessfulEvent = SingleLiveEvent<Void>()
    val fetchTripSettingsEvent = SingleLiveEvent<Void>()
    val refreshEvent = SingleLiveEvent<Void>()
    val tripsSettingsResponseEvent = SingleLiveEvent<PreferencesOverview?>()
    val tripsSettingsErrorEvent = SingleLiveEvent<Void>()
    val removeSubscriptionSuccessfulEvent = SingleLiveEvent<Void>()
    val removeSubscriptionErrorEvent = SingleLiveEvent<String?>()
}
