package com.pelratra.android.navigation

import android.app.Application
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.net.toUri

/**
 * This class allows to create deeplink Uris.
 */
class DeepLinkBuilder(val appContext: Application) {

    /**
     * Builds a deeplink
     * @param deeplinkRes deeplink to parse, as a string resource
     * @param paths Path segments joined with [PATH_SEPARATOR]; they replace the path of the parsed deeplink, keeping its scheme and authority.
     * @param parameters Values for the query parameters listed in the deeplink. They must follow the order of the deeplink parameters,
     * i.e. for a deeplink with `?param1=true&param2=false` the values are given as parameters=["TRUE","TRUE"]. A null value skips its parameter.
     */
    fun buildDeepLink(@StringRes deeplinkRes: Int, paths: Collection<String> = emptyList(), parameters: Collection<Any?> = emptyList()): Uri {
        // Only the scheme and authority of this deeplink are kept. Its path and query values are
        // dropped, and its query names only name the slots filled by parameters.
        val uri = appContext.getString(deeplinkRes).toUri()
        // Example: paths ["flights", "search"] gives "flights/search"; no paths gives an empty
        // path.
        val pathsListString = paths.joinToString(PATH_SEPARATOR)
        val newUri = Uri.Builder()
            .scheme(uri.scheme)
            .authority(uri.authority)
            .path(pathsListString)
        // The names come in order of first occurrence, and a name repeated in the deeplink counts
        // as one slot.
        appendQueryParameters(parameters,newUri, uri.queryParameterNames.toList())
        return newUri.build()
    }

    /**
     * Appends each of the [parameters] under the query parameter name at the same position in [queryParameterNames].
     * The [parameters] order has to be the same as the [queryParameterNames]; null values and missing or empty names are skipped.
     */
    private fun appendQueryParameters(parameters: Collection<Any?>, uriBuilder: Uri.Builder, queryParameterNames: List<String>) {
        // Example: names [a, b] with parameters [null, 5] give "?b=5". Values beyond the last name
        // are dropped.
        parameters.forEachIndexed { index, value ->
            val queryParam = queryParameterNames.getOrNull(index)
            if (queryParam != null && queryParam.isNotEmpty() && value != null) {
                uriBuilder.appendQueryParameter(queryParam, value.toString())
            }
        }
    }

    companion object {
        const val PATH_SEPARATOR = "/"
    }
}
