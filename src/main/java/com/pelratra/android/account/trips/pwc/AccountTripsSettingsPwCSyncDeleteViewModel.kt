package com.pelratra.android.account.trips.pwc

import android.app.Application
import android.content.Context
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.trips.models.preferences.TripsPreferencesInboxSubscription
import com.pelratra.android.trips.preferences.TripsPreferencesSyncApi
import schedulers.SchedulersProvider

/**
 * ViewModel that removes a synced inbox subscription and exposes the appropriate UI responses for the view.
 *
 * @param app                       the application.
 * @param tripsPreferencesRepository  repository used to remove the synced email.
 * @param schedulersProvider        SchedulersProvider instance.
 * @param subscription              specific details of the account associated with the provided email.
 */
class AccountTripsSettingsPwCSyncDeleteViewModel(
        app: Application,
        private val tripsPreferencesRepository : TripsPreferencesSyncApi,
        private val schedulersProvider: SchedulersProvider,
        private val subscription : TripsPreferencesInboxSubscription,
) : BaseViewModel(app) {
    /**
     * @return explanation of what removing a sync account entails.
     */
    fun getExplanation(context: Context): CharSequence =
            context.getString(R.string.TRIPS_EMAIL_SYNC_REMOVING_ACCOUNT_CONFIRMATION_DIALOG_BODY, subscription.email)

    /**
     * This closes the screen without removing anything.
     */
    fun onCloseClicked() {
        finishActivityCommand.call()
    }

    /**
     * Results arrive on the main scheduler because both outcomes drive UI. On success the screen
     * closes; on failure it stays open and shows an error dialog, so the user can retry.
     */
    fun onDisableClicked() {
        tripsPreferencesRepository.removeSyncEmail(subscription)
                .observeOn(schedulersProvider.main())
                .subscribe({ finishActivityCommand.call() }, RxUtils.rx3LogExceptions { showUnexpectedErrorDialogCommand.call() })
    }
}
