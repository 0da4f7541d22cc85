/*
 * Sealed set of splash user events, such as the download-link tap.
 */
package com.pelratra.android.splash

import com.pelratra.android.core.ui.state.UiEvent

sealed interface SplashUiEvent : UiEvent {
    data object DownloadKayakClicked : SplashUiEvent
}
