/*
 * Closed set of in-app update states: only RequestUpdateState carries data, the Play Core
 * AppUpdateInfo, while every other state is a singleton, so a when over UpdateState can be
 * exhaustive.
 */
package com.pelratra.android.frontdoor

import com.google.android.play.core.appupdate.AppUpdateInfo

sealed class UpdateState {
    data class RequestUpdateState(val updateInfo: AppUpdateInfo) : UpdateState()
    data object InstallingState : UpdateState()
    data object NoUpdateState : UpdateState()
    data object RequestInstallState : UpdateState()
    data object DownloadingState : UpdateState()
    data object UpdateRequestedState : UpdateState()
    data object UserCancelledState : UpdateState()
    data object UpdateFailedState : UpdateState()
    data object UpdatedSuccessState : UpdateState()
}
