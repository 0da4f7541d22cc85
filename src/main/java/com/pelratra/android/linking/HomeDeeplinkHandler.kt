/*
 * Routes links that point at the app's home to the main activity, whatever their path or query.
 */
package com.pelratra.android.linking

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelratra.android.elvavo.params.FrontDoorHelper

class HomeDeeplinkHandler(context: Context) : DeepLinkHandler2(context) {

    override fun handles(uri: Uri): Boolean {
        val expectedScheme = buildConfigHelper.appExpectedScheme
        val isExpectedScheme = uri.scheme == expectedScheme

        val isEmptyHost = uri.host.isNullOrEmpty()
        val isEmptyPath = uri.path.run { this != null && (isEmpty() || this == "/") }

        return (!isExpectedScheme && !isEmptyHost && isEmptyPath) || (isExpectedScheme && isEmptyHost)
    }

    override fun constructIntent(uri: Uri): Array<Intent> {
        // The uri is ignored; every handled link opens the same single intent.
        return asSingleIntentArray(Intent(applicationContext, FrontDoorHelper.getMainActivityClass()))
    }
}
