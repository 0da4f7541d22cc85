/*
 * Contract for URL utilities covering domain extraction, validation, adding a scheme, opening a
 * URL with a failure action, and building a complete URL asynchronously as a Single.
 */
package com.pelratra.android.core.util

import android.content.Context
import functions.Action

interface UrlHelper {
    fun getDomain(url: String): String
    fun isValidUrl(url: String): Boolean
    fun gatherLink(link: String): String
    fun openUrl(
        url: String,
        context: Context,
        failureAction: Action
    )

    fun generateCompleteURL(initialUrl: String): io.reactivex.rxjava3.core.Single<String>

    fun urlWithScheme(original: String): String
}
