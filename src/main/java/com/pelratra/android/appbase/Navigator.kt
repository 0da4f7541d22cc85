/*
 * Declares the navigation contract: callers request moves through these methods, and the resulting
 * actions appear on navigationCommand for an observer to perform.
 */
package com.pelratra.android.appbase

import android.net.Uri
import android.os.Bundle
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import app.navigation2.NavigationAction

interface Navigator {

    val navigationCommand: SingleLiveEvent<NavigationAction>

    fun navigateBack(result: Bundle? = null)

    fun navigateTo(action: NavigationAction)

    fun navigateToDeepLink(deepLink: Uri)

}
