package com.pelratra.android.linking

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Handler for deeplinks starting with the Hermes prefix.
 * The target is read from the "url" query parameter and the experiment from "xp".
 */
internal class HermesDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    override fun getHermesXP(originalUri: Uri): String? = originalUri.getQueryParameter("xp")

    override fun handles(uri: Uri): Boolean = pathStartsWith(uri, buildConfigHelper.deepLinkHermesPrefix)

    /**
     * The target comes from the "url" query parameter; "hermes" labels the source.
     */
    override fun constructIntent(uri: Uri): Array<Intent>? {
        val url = uri.getQueryParameter("url")
        return constructIntentWithUrl(uri, url, "hermes")
    }
}
