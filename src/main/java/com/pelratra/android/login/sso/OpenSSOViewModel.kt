/*
 * Exposes the SSO login choices as list items and the LiveData a screen observes for loading,
 * error and one-shot events. Each login type from the command's metadata becomes one item built
 * once, when the view model is created.
 */
package com.pelratra.android.login.sso

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import ui.action.UiAction

class OpenSSOViewModel(
    app: Application,
    private val openSSOCommand: OpenSSOCommand
) : BaseViewModel(app) {

    val loadingVisible = MutableLiveData(false)
    val errorVisible = MutableLiveData(false)
    val commandAction = SingleLiveEvent<UiAction>()
    val openSSOWebViewCommand = SingleLiveEvent<Triple<String, Int, String>>()

    val eventInvoker = openSSOCommand.eventInvoker
    val items = openSSOCommand.authMetadataLoginTypesResponse.loginType.map { loginType ->
        SsoListItem(loginType.loginDescription) {
            // A click emits the command's email and code verifier with that login type's
            // authentication URL, or an empty string when the type has no URL.
            openSSOWebViewCommand.value = Triple(openSSOCommand.email, openSSOCommand.codeVerifier, loginType.authenticationUIUrl ?: "")
        }
    }
}
