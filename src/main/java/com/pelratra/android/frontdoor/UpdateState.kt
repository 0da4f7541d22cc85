package com.pelratra.android.frontdoor

import appupdate.UpdateInfo

/**
 * Sealed, so an exhaustive when needs no else; only RequestUpdate carries data.
 */
sealed class UpdateState {
    data class RequestUpdate(val updateInfo: UpdateInfo) : UpdateState()
    data object Installing : UpdateState()
    data object NoUpdate : UpdateState()
    data object RequestInstall : UpdateState()
    data object Downloading : UpdateState()
    data object UpdateRequested : UpdateState()
    data object UserCancelled : UpdateState()
    data object UpdateFailed : UpdateState()
    data object UpdatedSuccess : UpdateState()
}
