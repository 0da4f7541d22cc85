/*
 * Holds the editable display name, seeded from the current user profile, and saves it through the
 * profile repository when save is clicked. The screen binds to displayName and observes the finish
 * and error commands that the save result raises.
 */
package com.pelratra.android.profile.account.displayname

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.RxUtils
import schedulers.SchedulersProvider
import user.UserProfileRepository
import user.resources.UserResourcesProvider

class ChangeDisplayNameViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    kayakContext: UserResourcesProvider,
    private val userProfileController: UserProfileRepository
) : BaseViewModel(app) {

    /**
     * Starts as null when there is no current profile.
     */
    val displayName: MutableLiveData<String?> = MutableLiveData(kayakContext.userResources.currentUserProfile?.publicName)

    fun onSaveClick() {
        val publicName: String? = displayName.value
        // Null or blank input is sent as null; otherwise surrounding whitespace is trimmed, so "
        // Ann " is sent as "Ann".
        var value: String? = null
        if (publicName != null && !publicName.isBlank()) {
            value = publicName.trim()
        }
        // Saves on io and reports on main; success finishes the screen, failure is logged and then
        // raises the unexpected error dialog command, which the screen observes.
        addSubscription(
            userProfileController
                .setPublicName(value)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { finishActivityCommand.call() },
                    RxUtils.rx3LogExceptions { showUnexpectedErrorDialogCommand.call() }
                )
        )
    }
}
