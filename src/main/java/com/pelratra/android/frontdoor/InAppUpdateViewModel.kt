/*
 * Drives the Play Core in-app update. init fetches AppUpdateInfo once, when the feature is on and
 * Play Services are present, and handleResult maps it to an UpdateState posted on a single-live
 * event. The activity reacts through handleInAppUpdate, which reports back through
 * updateDialogShown and updateDialogResponded. One shared install-state listener is registered
 * when a download is accepted or already finished; it turns Play install status into states and is
 * removed by handleRequestCode or onCleared. installUpdateClicked, called from the restart
 * snackbar, completes the update and ignores repeated taps.
 */
package com.pelratra.android.frontdoor

import android.app.Application
import androidx.lifecycle.LiveData
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.view.SnackbarAction
import com.pelratra.android.core.ui.tooling.view.SnackbarDuration
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.common.asLannenexVertical
import com.pelratra.android.search.common.storageKey
import com.pelratra.android.elvavo.params.SearchParamsStorage
import app.pending.GoogleServicesChecker

class InAppUpdateViewModel(
    app: Application,
    val appUpdateManager: AppUpdateManager,
    private val buildConfigHelper: com.pelratra.android.AppConfig,
    private val appConfig: AppConfig,
    private val tracker: FrontDoorTracker,
    private val verticalsProvider: FrontDoorVerticals,
    private val playServicesAvailability: GoogleServicesChecker
) : BaseViewModel(app) {

    companion object {
        /**
         * Minimum clientVersionStalenessDays for a flexible update to be offered. With a staleness
         * of 45, the first branch fails and only an allowed immediate update can still be
         * requested.
         */
        const val UPDATE_STALENESS_DAYS = 60

        /**
         * Request code passed to startUpdateFlowForResult and matched in handleRequestCode.
         */
        const val IN_APP_UPDATE_REQUEST_CODE = 1343
    }

    /**
     * Stays null until the first result, which init uses to avoid fetching update info again.
     */
    private val _inAppUpdateState = SingleLiveEvent<UpdateState>()
    val inAppUpdateState: LiveData<UpdateState> = _inAppUpdateState

    // one instance, so that unregistering removes the listener that was registered
    private val installStateListener = InstallStateUpdatedListener { state -> updateInstallStatusListener(state) }

    /**
     * Snackbar [message] event the activity shows once an update download has completed.
     */
    val message = SingleLiveEvent<SnackbarMessage>()

    /**
     * Falls back to the first enabled vertical, or to null when none are enabled. The trackers
     * then receive an empty name.
     */
    private fun getLastSelectedVertical(): SearchVertical? {
        return verticalsProvider.getOrderedEnabledVerticals()
            .find { it.storageKey == SearchParamsStorage.getSearchTab(context) }
            ?: verticalsProvider.getOrderedEnabledVerticals().firstOrNull()
    }

    private fun handleResult(result: Task<AppUpdateInfo>) {
        if (result.isSuccessful) {
            val appUpdateInfo = result.result!!

            // Branch order matters. A flexible update needs a staleness of at least
            // UPDATE_STALENESS_DAYS, and a null staleness counts as -1 and fails. An update that
            // allows the immediate type qualifies at any staleness. A downloaded update is checked
            // only when neither request branch matched.
            val newState =
                when {
                    // 1 of the 2 accepted states for showing update dialog.
                    appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) &&
                            (appUpdateInfo.clientVersionStalenessDays() ?: -1) >= UPDATE_STALENESS_DAYS ->
                        UpdateState.RequestUpdateState(updateInfo = appUpdateInfo)
                    // 2nd of the 2 accepted states for showing update dialog.
                    appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ->
                        UpdateState.RequestUpdateState(updateInfo = appUpdateInfo)
                    // Download has completed and needs install
                    appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                        // Registers the listener so that later install-status changes keep
                        // updating the state.
                        appUpdateManager.registerListener(installStateListener); UpdateState.RequestInstallState
                    }
                    else -> UpdateState.NoUpdateState
                }
            _inAppUpdateState.value = newState
        } else {
            // something went wrong grabbing the app update info:
            AppLog.crashlytics(result.exception)
            // A failed fetch ends as NoUpdateState. Since the value is no longer null, init will
            // not query again for this view model.
            _inAppUpdateState.value = UpdateState.NoUpdateState
        }
    }

    /**
     * @return     true if Google Play Services are available on the device,
     *             false otherwise
     */
    private fun hasGooglePlay(): Boolean {
        // Refreshes the checker before its flag is read.
        playServicesAvailability.checkAvailability()
        return playServicesAvailability.isGooglePlayServicesAvailable
    }

    private fun isInAppUpdateFeatureOff(): Boolean {
        // Debug builds never run in-app updates, whatever the config flag says.
        return buildConfigHelper.isDebugBuild || !appConfig.Feature_InApp_Update()
    }

    /**
     * Maps Play install status to states. Any status other than these four leaves the state
     * unchanged.
     */
    private fun updateInstallStatusListener(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> _inAppUpdateState.value = UpdateState.RequestInstallState
            InstallStatus.DOWNLOADING -> _inAppUpdateState.value = UpdateState.DownloadingState
            InstallStatus.FAILED, InstallStatus.CANCELED -> _inAppUpdateState.value =
                UpdateState.UpdateFailedState
            else -> {
                // no op
            }
        }
    }

    /**
     * The config flag picks immediate over flexible. handleInAppUpdate passes this value to
     * startUpdateFlowForResult.
     */
    fun appUpdateType(): Int = if (appConfig.Feature_Immediate_App_Update()) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE

    /**
     * Called with an activity result's request code. Only the update request code removes the
     * install listener.
     */
    fun handleRequestCode(requestCode: Int) {
        if (requestCode == IN_APP_UPDATE_REQUEST_CODE) {
            appUpdateManager.unregisterListener(installStateListener)
        }
    }

    fun init() {
        if (isInAppUpdateFeatureOff()) return

        // Fetches at most once per view model: any earlier state, including NoUpdateState, skips
        // the query.
        if (_inAppUpdateState.value == null && hasGooglePlay()) {
            appUpdateManager.appUpdateInfo.addOnCompleteListener(::handleResult)
        }
    }

    fun installUpdateClicked() {
        if (isInAppUpdateFeatureOff()) {
            return
        }

        // Taps during or after an install attempt are ignored. A DownloadingState or
        // RequestInstallState value still proceeds.
        val shouldNotRepeatState = listOf(
            UpdateState.InstallingState,
            UpdateState.UpdatedSuccessState,
            UpdateState.UpdateFailedState
        )
        if (_inAppUpdateState.value in shouldNotRepeatState) {
            return
        }

        tracker.trackInAppUpdateInstallAction(vertical = getLastSelectedVertical()?.asLannenexVertical?.trackingName ?: "")
        // Set before completeUpdate, so a second tap while the task runs returns early.
        _inAppUpdateState.value = UpdateState.InstallingState

        // The task result sets the final state. A failure becomes UpdateFailedState, which then
        // blocks further install attempts.
        appUpdateManager.completeUpdate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                _inAppUpdateState.value = UpdateState.UpdatedSuccessState
            } else {
                AppLog.warn("InAppUpdate", "Update installation failed.", task.exception)
                _inAppUpdateState.value = UpdateState.UpdateFailedState
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the shared listener so that no install-state callbacks reach a cleared view
        // model.
        appUpdateManager.unregisterListener(installStateListener)
    }

    fun popUpForUpdateComplete() {
        message.value = SnackbarMessage(
            text = context.getString(AppResources.StringResources.IN_APP_UPDATE_DOWNLOAD_COMPLETE),
            duration = SnackbarDuration.DURATION_INDEFINITE,
            action = SnackbarAction(
                text = context.getString(AppResources.StringResources.IN_APP_UPDATE_DOWNLOAD_COMPLETE_RESTART)
            ) {
                // The snackbar's restart action takes the same guarded path as any other install
                // request.
                installUpdateClicked()
            }
        )
    }

    /**
     * Call only if update is available, regardless of if the user accepted or dismissed it.
     */
    fun updateDialogResponded(didAccept: Boolean) {
        if (didAccept) {
            // A mismatch is only logged. The listener is still registered and the acceptance is
            // tracked.
            if (_inAppUpdateState.value !is UpdateState.UpdateRequestedState) {
                AppLog.warn("InAppUpdate", "Dialog responded but no state that dialog was ever shown.", null)
            }
            appUpdateManager.registerListener(installStateListener)
            tracker.trackInAppUpdateDownloadAcceptedAction(
                vertical = getLastSelectedVertical()?.asLannenexVertical?.trackingName ?: ""
            )
        } else {
            // UserCancelledState is ignored by handleInAppUpdate and does not block
            // installUpdateClicked.
            _inAppUpdateState.value = UpdateState.UserCancelledState
            tracker.trackInAppUpdateDownloadDeniedAction(
                vertical = getLastSelectedVertical()?.asLannenexVertical?.trackingName ?: ""
            )
        }
    }

    fun updateDialogShown() {
        // Only a pending request advances, so a repeated or late call cannot overwrite later
        // states such as DownloadingState.
        if (_inAppUpdateState.value is UpdateState.RequestUpdateState) {
            _inAppUpdateState.value = UpdateState.UpdateRequestedState
        }
    }

}
