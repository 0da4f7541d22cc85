/*
 * Backs a confirmation screen that removes one automatic trip share, identified by the email in
 * newTripsShare. getExplanation puts that email into the dialog body text. keepTripsAccess holds
 * the user's choice and starts false. onDeleteClicked sends the deletion and closes the activity
 * on success, or logs the error and shows an unexpected-error dialog. onCloseClicked closes
 * without deleting anything.
 */
package com.pelratra.android.account.trips.pwc

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.trips.models.preferences.TripsPreferencesNewTripShare
import com.pelratra.android.trips.preferences.TripsPreferencesSyncApi
import schedulers.SchedulersProvider

class AutoShareDeleteViewModel(
    app: Application,
    private val tripsPreferencesRepository: TripsPreferencesSyncApi,
    private val schedulersProvider: SchedulersProvider,
    private val newTripsShare: TripsPreferencesNewTripShare
) : BaseViewModel(app) {

    val keepTripsAccess = MutableLiveData(false)

    fun getExplanation(context: Context): CharSequence =
        context.getString(
            AppResources.StringResources.TRIPS_SETTINGS_AUTO_SHARE_REMOVE_DIALOG_BODY,
            newTripsShare.email
        )

    fun onCloseClicked() {
        finishActivityCommand.call()
    }

    fun onDeleteClicked() {
        // The flag is inverted: keepTripsAccess true sends revokeAccess false, while false or an
        // unset value sends true.
        val revokeAccess = !(keepTripsAccess.value ?: false)
        tripsPreferencesRepository.deleteNewTripShare(
            newTripsShare.email,
            revokeAccess
        )
            .observeOn(schedulersProvider.main())
            .subscribe(
                { finishActivityCommand.call() },
                RxUtils.rx3LogExceptions { showUnexpectedErrorDialogCommand.call() })
    }

}
