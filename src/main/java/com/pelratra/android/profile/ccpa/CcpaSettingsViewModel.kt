package com.pelratra.android.profile.ccpa

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.preferences.AppPreferences
import com.pelratra.android.AppResources
import com.pelratra.android.account.privacy.DataSharingRepository
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.Clearable
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.preferences.SettingsEditor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider

class CcpaSettingsViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    loginController: LoginManager,
    private val userPersonalDataStorage: Clearable,
    private val dataSharingRepository: DataSharingRepository,
    private val applicationSettings: AppPreferences,
    private val applicationSettingsRepository: SettingsEditor,
    private val sessionManager: SessionManager3,

) : BaseViewModel(app) {

    val loadingViewVisibility = MutableLiveData(View.GONE)

    /**
     * Computed once from the sign-in state at creation; afterwards only a confirmed deletion
     * changes it.
     */
    val deleteMyInformationButtonVisibility = MutableLiveData(!loginController.isUserSignedIn)

    val showDeletePersonalInfoConfirmationDialogCommand = SingleLiveEvent<Unit>()

    val showPersonalInfoDeletedDialogCommand = SingleLiveEvent<Unit>()

    val doNotSellMyInfo = MutableLiveData(false)

    val switchHint = MutableLiveData(getString(AppResources.StringResources.CCPA_SELL_INFO_OFF))

    /**
     * Set only after a successful fetch; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var privacyUrl: String

    init {
        // set initial state of switch based upon current value
        updateSwitchState(applicationSettings.isDataSharingOptOut)

        // try to fetch new privacy url
        fetchDataSharingPrivacyUrl()
    }

    private fun fetchDataSharingPrivacyUrl() {
        // fetch
        val disposable = dataSharingRepository
            .getDataSharingPrivacyUrl()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            // show loading spinner
            .doOnSubscribe { loadingViewVisibility.postValue(View.VISIBLE) }
            .flatMap { dataSharingOptOutResponse ->
                // store the server's opt out value
                updateSharingOptOut(!dataSharingOptOutResponse.allowDataSharing)
                    .andThen(Single.just(dataSharingOptOutResponse))
            }
            // hide loading spinner if the fetch fails
            .doOnError { loadingViewVisibility.postValue(View.GONE) }
            .subscribe({ dataSharingOptOutResponse ->
                // update the url for the privacy link
                // set switch if required
                privacyUrl = requireNotNull(applicationSettings.getServerUrl(dataSharingOptOutResponse.privacyUrl))
                // Read back the stored setting rather than the response so the switch shows what
                // was actually saved by updateSharingOptOut above.
                updateSwitchState(applicationSettings.isDataSharingOptOut)

                // hide loading spinner
                loadingViewVisibility.postValue(View.GONE)
            }, handleError())
        addSubscription(disposable)
    }

    /**
     * The local setting is written first; the session update runs only after that write completes,
     * so a failed session update leaves the local value changed.
     */
    private fun updateSharingOptOut(isDataSharingOptOut: Boolean): Completable =
        Completable.fromCallable {
            applicationSettingsRepository.setDataSharingOptOut(isDataSharingOptOut)
        }
            .andThen(sessionManager.updateSessionForDataSharingOptOut(isDataSharingOptOut))

    private fun updateSwitchState(flag: Boolean) {
        // postValue lets this run from any thread; observers get the value later on the main
        // thread.
        doNotSellMyInfo.postValue(flag)

        val string = getString(
            if (flag) AppResources.StringResources.CCPA_SELL_INFO_ON
            else AppResources.StringResources.CCPA_SELL_INFO_OFF
        )
        switchHint.postValue(string)
    }

    /**
     * Display CCPA deletion confirmation dialog
     */
    fun deleteMyInformationClick() {
        showDeletePersonalInfoConfirmationDialogCommand.call()
    }

    /**
     * Try to update the data sharing opt-out preference, optimistically updating the ui.
     * If there are errors, revert and show an error message.
     * @param b - whether the user opts out of data sharing
     */
    fun onCCPAStateChanged(b: Boolean) {
        // Order matters: save the choice locally and on the session, refresh the switch, then tell
        // the server. If any step fails, the saved value is set back to !b and the switch
        // refreshed before the error dialog shows.
        val disposable = updateSharingOptOut(b)
            .observeOn(schedulersProvider.main())
            // update ui to reflect change
            .andThen(Completable.fromCallable {
                updateSwitchState(applicationSettings.isDataSharingOptOut)
            })
            // send new value to the server
            .andThen(
                dataSharingRepository
                    .allowDataSharing(!b)
                    .subscribeOn(schedulersProvider.io())
            )
            .onErrorResumeNext { throwable ->
                AppLog.error(message = "setting data sharing opt out failed. Reverting", throwable = throwable)
                // revert opt out value
                updateSharingOptOut(!b)
                    .observeOn(schedulersProvider.main())
                    .andThen(Completable.fromCallable {
                        // update ui to reflect change
                        updateSwitchState(applicationSettings.isDataSharingOptOut)
                        showUnexpectedErrorDialogCommand.call()
                    })
            }
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
        addSubscription(disposable)
    }

    /**
     * Clear userPersonalDataStorage
     */
    fun onDeletePersonalInformationConfirmed() {
        // Nothing changes in the UI until clear() completes; on failure only the error dialog is
        // shown.
        val disposable = userPersonalDataStorage
            .clear()
            .observeOn(schedulersProvider.main())
            .subscribe({
                // setValue needs the main thread, hence observeOn(main) above.
                deleteMyInformationButtonVisibility.value = false
                showPersonalInfoDeletedDialogCommand.call()
            }, RxUtils.rx3LogExceptions { showUnexpectedErrorDialogCommand.call() })
        addSubscription(disposable)
    }


    fun onSwitcherClicked(isChecked: Boolean){
        // Ignore the event when the value is unchanged
        if (isChecked == doNotSellMyInfo.value) {
            return
        }

        // Handle servicing the change
        onCCPAStateChanged(isChecked)
    }
}
