/*
 * Extension that lets an activity act on each update state the view model emits. It launches the
 * Play update flow, shows the restart snackbar or logs a failure, and ignores the remaining
 * states.
 */
package com.pelratra.android.frontdoor

import android.app.Activity
import com.pelratra.android.core.util.AppLog

fun InAppUpdateViewModel.handleInAppUpdate(state: UpdateState, activity: Activity) {
    when (state) {
        is UpdateState.RequestUpdateState -> {
            // If the launch throws, it is treated like a declined dialog, so the state becomes
            // UserCancelledState and the denial is tracked.
            runCatching {
                appUpdateManager.startUpdateFlowForResult(
                    state.updateInfo,
                    appUpdateType(),
                    activity,
                    InAppUpdateViewModel.IN_APP_UPDATE_REQUEST_CODE
                )
            }.onFailure {
                AppLog.warn("InAppUpdate", "Couldn't show update dialog.", it)
                updateDialogResponded(false)
            }.onSuccess {
                val requestedDialog = it

                // Only a flow that actually started moves the state to UpdateRequestedState, which
                // updateDialogResponded later checks. A false return leaves RequestUpdateState in
                // place.
                if (requestedDialog) {
                    updateDialogShown()
                }
            }
        }
        UpdateState.RequestInstallState -> {
            popUpForUpdateComplete()
        }
        UpdateState.UpdateFailedState -> {
            AppLog.warn("InAppUpdate", "Update failed.", null)
        }
        UpdateState.UpdatedSuccessState,
        UpdateState.InstallingState,
        UpdateState.UserCancelledState,
        UpdateState.NoUpdateState,
        UpdateState.DownloadingState,
        UpdateState.UpdateRequestedState -> Unit
    }.let { } // exhaustive branches
}
