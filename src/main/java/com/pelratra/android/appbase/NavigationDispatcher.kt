/*
 * Turns navigation requests into NavigationAction values posted on navigationCommand for an
 * observer to carry out. A back request carries an optional result Bundle. A deep link URI is
 * wrapped as a NavDeepLinkRequest.
 */
package com.pelratra.android.appbase

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDeepLinkRequest
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import app.navigation2.NavigateBackAction
import app.navigation2.NavigateToDeepLinkAction
import app.navigation2.NavigationAction

class NavigationDispatcher : Navigator {
    override val navigationCommand = SingleLiveEvent<NavigationAction>()

    override fun navigateBack(result: Bundle?) {
        navigationCommand.postValue(NavigateBackAction(result))
    }

    override fun navigateTo(action: NavigationAction) {
        navigationCommand.postValue(action)
    }

    override fun navigateToDeepLink(deepLink: Uri) {
        // Only the URI is set on the request, so matching depends on the link alone, with no
        // action or MIME type.
        val request = NavDeepLinkRequest.Builder
                .fromUri(deepLink)
                .build()
        navigationCommand.postValue(NavigateToDeepLinkAction(request))
    }
}
